/*
 * Drives a large blast effect on the client by spawning smoke particles from an emitter that draws
 * nothing itself. Each tick, tick() checks the current age against several overlapping tick
 * windows and calls the matching spawn method for each one. The phases are flash, dome formation,
 * compression, eight stepped expansion rings, a ground ring, a fire pillar and a slow dissipation.
 * Every phase scales its particle count by the client's particle setting. All phases share one
 * Random and send their particles through smoke(), so the age advanced by super.tick() is the only
 * timeline state.
 */
package com.example.cbcenhancedshells.client;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.NoRenderParticle;
import net.minecraft.util.Mth;

import rbasamoyai.createbigcannons.effects.particles.smoke.ShellExplosionSmokeParticleData;

/**
 * Acts as an invisible emitter that lives for a fixed number of ticks; all visible output comes
 * from the smoke particles it adds to the level.
 */
public class HBombDomeParticle extends NoRenderParticle {

    /**
     * Shared by every spawn method and by gaussian(), so all random positions, velocities,
     * lifetimes and scales come from this one sequence.
     */
    private final Random rand = new Random();

    /* ---------------------------------------------------------------------------------
       Ring radius values (blocks) for each expansion step.
       Total 8 rings.
       --------------------------------------------------------------------------------- */
    private static final double[] RING_RADII = {30.0, 60.0, 90.0, 120.0, 150.0, 180.0, 210.0, 240.0};

    /* ---------------------------------------------------------------------------------
       Expansion timeline constants:
       - Each step lasts 15 ticks
       --------------------------------------------------------------------------------- */
    private static final int EXPANSION_START = 32; // Expansion starts at tick 32
    /**
     * Each ring index gets exactly one burst tick, when the tick within the expansion is a
     * multiple of this spacing.
     */
    private static final int RING_SPACING = 15;    // 15 ticks between rings
    /**
     * Evaluates to 32 + 7 * 15 = 137, so the window holds the burst ticks 32, 47, ..., 137 for
     * ring indices 0 through 7; tick 137 is the only tick spent in the last segment.
     */
    private static final int EXPANSION_END = EXPANSION_START + (RING_RADII.length - 1) * RING_SPACING; // 137

    public HBombDomeParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
        // At 20 ticks per second this is 12 seconds; the dissipation check below uses age <
        // lifetime, so it ends on the last tick before this value.
        this.lifetime = 240; // 12 seconds total
    }

    @Override
    public void tick() {
        // Read again on every tick, so a change to the particle setting alters the remaining
        // phases of an effect that is already running.
        float mult = getParticleMultiplier();

        /* ---------------------------------------------------------------------------------
           0-4 ticks: Bright initial flash
           --------------------------------------------------------------------------------- */
        if (age <= 4)
            spawnFlash(mult);

        /* ---------------------------------------------------------------------------------
           3-28 ticks: Dome formation - expanding dome / bubble
           --------------------------------------------------------------------------------- */
        if (age >= 3 && age <= 28)
            spawnDomeFormation(mult);

        /* ---------------------------------------------------------------------------------
           22-32 ticks: Brief compression before explosion
           --------------------------------------------------------------------------------- */
        if (age >= 22 && age <= 32)
            spawnCompression(mult);

        /* ---------------------------------------------------------------------------------
           32-137 ticks: Pyroclastic rings expand
           --------------------------------------------------------------------------------- */
        if (age >= EXPANSION_START && age <= EXPANSION_END)
            spawnExpansion(mult);

        /* ---------------------------------------------------------------------------------
           8-128 ticks: Ground-hugging explosion ring - fast outward propagation
           --------------------------------------------------------------------------------- */
        if (age >= 8 && age <= 128)
            spawnGroundRing(mult);

        /* ---------------------------------------------------------------------------------
           38-160 ticks: Fire pillar
           --------------------------------------------------------------------------------- */
        if (age >= 38 && age <= 160)
            spawnFirePillar(mult);

        /* ---------------------------------------------------------------------------------
           140+ ticks: Dissipation until the end of the lifetime
           --------------------------------------------------------------------------------- */
        if (age >= 140 && age < lifetime)
            spawnDissipation(mult);

        // Runs after the phase checks, so each phase sees the age before it advances and the very
        // first call spawns the flash at age 0.
        super.tick();
    }

    /* =====================================================================================
       FLASH PHASE - Ticks 0-4
       Initial explosion flash
       ===================================================================================== */

    private void spawnFlash(float mult) {
        // The floor of 1 keeps each phase visible at the lowest setting; for example 50 * 0.25 =
        // 12.5 rounds to 13 particles.
        int count = Math.max(1, Math.round(50 * mult));

        for (int i = 0; i < count; i++) {

            // Large spawn radius for a bright burst
            double rx = x + gaussian(3.0);
            double ry = y + gaussian(3.0);
            double rz = z + gaussian(3.0);

            // Fast burst motion
            double vx = gaussian(0.1);
            // Always positive, between 0.5 and 0.8, so the flash rises while only drifting
            // sideways.
            double vy = 0.5 + rand.nextDouble() * 0.3; // Upward velocity
            double vz = gaussian(0.1);

            // nextInt(21) returns 0 to 20, which gives the 40 to 60 range.
            int life = 40 + rand.nextInt(21); // 40-60 tick lifespan

            smoke(life, 15f, rx, ry, rz, vx, vy, vz);
        }
    }

    /* =====================================================================================
       DOME FORMATION PHASE - Ticks 3-28
       Expanding dome/bubble before main explosion
       ===================================================================================== */
    private void spawnDomeFormation(float mult) {
        // At the ALL setting this adds 60 surface particles on each of the 26 ticks from 3 to 28.
        int count = Math.max(1, Math.round(60 * mult));

        // Dome expands over time (ticks 3-28)
        float progress = (this.age - 3) / 25.0f; // 0 to 1 over 25 ticks
        // Progress goes from 0 at age 3 to 1 at age 28; at age 15, for example, progress is 12 /
        // 25 = 0.48 and the radius is 24 blocks.
        double radius = Mth.lerp(progress, 0.0, 50.0);

        for (int i = 0; i < count; i++) {
            // Spherical dome distribution
            double theta = rand.nextDouble() * Math.PI * 2;
            // Theta is the angle around the vertical axis and phi is measured from straight up.
            // Because phi is drawn uniformly, points gather more densely near the top and bottom
            // than around the middle.
            double phi = rand.nextDouble() * Math.PI;

            // Dome surface
            double r = radius * (0.9 + rand.nextDouble() * 0.1); // 90-100% of radius

            // Spherical to Cartesian conversion with y as the polar axis; phi near π places points
            // below the origin, so the shell is a full sphere rather than a half dome.
            double rx = x + Math.cos(theta) * Math.sin(phi) * r;
            double ry = y + Math.cos(phi) * r;
            double rz = z + Math.sin(theta) * Math.sin(phi) * r;

            // Outward velocity calculation (normalized direction from center)
            double nx = Math.cos(theta) * Math.sin(phi);
            // This is the same unit vector as the position offset, without the radius, so the
            // velocity points straight away from the centre.
            double ny = Math.cos(phi);
            double nz = Math.sin(theta) * Math.sin(phi);

            // Dome spreads outward slowly
            double vx = nx * 0.05 + gaussian(0.01);
            double vy = ny * 0.05 + gaussian(0.01);
            double vz = nz * 0.05 + gaussian(0.01);

            // Lifespan: 200-300 ticks
            int life = 200 + rand.nextInt(101);
            float scale = 16f + rand.nextFloat() * 4f;

            smoke(life, scale, rx, ry, rz, vx, vy, vz);
        }

        // Fill interior of dome
        int fillCount = Math.max(1, Math.round(15 * mult));
        // Interior points are drawn with a uniform radius up to 80% of the shell, so they
        // concentrate toward the centre rather than filling the volume evenly.
        for (int i = 0; i < fillCount; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            double phi = rand.nextDouble() * Math.PI;
            double r = rand.nextDouble() * radius * 0.8; // Inner dome

            double rx = x + Math.cos(theta) * Math.sin(phi) * r;
            double ry = y + Math.cos(phi) * r;
            double rz = z + Math.sin(theta) * Math.sin(phi) * r;

            // Lifespan: 180-260 ticks
            int life = 180 + rand.nextInt(81);
            float scale = 12f + rand.nextFloat() * 4f;

            smoke(life, scale, rx, ry, rz, gaussian(0.01), gaussian(0.01), gaussian(0.01));
        }
    }

    /* =====================================================================================
       COMPRESSION PHASE - Ticks 22-32
       Brief compression before explosion
       ===================================================================================== */
    private void spawnCompression(float mult) {
        // Spawns a shell at 48 to 58 blocks, near the 50-block radius the dome reaches at tick 28,
        // and gives it a velocity that points back toward the centre.
        int count = Math.max(1, Math.round(40 * mult));

        for (int i = 0; i < count; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            double phi = rand.nextDouble() * Math.PI;

            // Shell compresses inward
            double r = 48 + rand.nextDouble() * 10;

            double rx = x + Math.cos(theta) * Math.sin(phi) * r;
            double ry = y + Math.cos(phi) * r;
            double rz = z + Math.sin(theta) * Math.sin(phi) * r;

            // Inward velocity
            double nx = Math.cos(theta) * Math.sin(phi);
            double ny = Math.cos(phi);
            double nz = Math.sin(theta) * Math.sin(phi);

            // The direction is negated, so these particles move inward at 0.03 blocks per tick,
            // the reverse of the dome's outward motion.
            double vx = -nx * 0.03 + gaussian(0.005);
            double vy = -ny * 0.03 + gaussian(0.005);
            double vz = -nz * 0.03 + gaussian(0.005);

            // Lifespan: 30-50 ticks
            int life = 30 + rand.nextInt(21);
            float scale = 18f + rand.nextFloat() * 4f;

            smoke(life, scale, rx, ry, rz, vx, vy, vz);
        }
    }

    /* =====================================================================================
       EXPANSION PHASE - Ticks 32-137
       8 rings with smooth interpolation
       ===================================================================================== */

    private void spawnExpansion(float mult) {
        // The age maps to a ring segment and the offset within it. For example, at age 70 the tick
        // in expansion is 38, ringIndex is 2, tickInSegment is 8 and segmentProgress is about
        // 0.53.
        int tickInExpansion = this.age - EXPANSION_START;
        int ringIndex = tickInExpansion / RING_SPACING;
        int tickInSegment = tickInExpansion % RING_SPACING;
        float segmentProgress = tickInSegment / (float)RING_SPACING; // 0.0 to 1.0

        // Ensure we stay within bounds
        ringIndex = Math.min(ringIndex, RING_RADII.length - 1);

        // Get starting radius (previous ring or base)
        double prevRadius = ringIndex > 0 ? RING_RADII[ringIndex - 1] : 30.0;
        // For ring 0 the previous radius and the target are both 30, so the radius stays at 30
        // during the first segment. Continuing the age 70 example, the radius is interpolated
        // between 60 and 90, giving about 76 blocks.
        double targetRadius = RING_RADII[ringIndex];

        // Smooth interpolation for continuous expansion
        double currentRadius = Mth.lerp(segmentProgress, prevRadius, targetRadius);

        // Particle size increases with each ring
        float scale = Mth.lerp((float)ringIndex / (RING_RADII.length - 1), 40f, 150f);

        /* ---------------------------------------------------------------------------------
           Continuous shell particles
           --------------------------------------------------------------------------------- */
        int contCount = 0; // Disabled
        double outwardSpeed = (targetRadius - prevRadius) / 300.0;
        for (int i = 0; i < contCount; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            double phi = rand.nextDouble() * Math.PI;

            double r = currentRadius * (0.9 + rand.nextDouble() * 0.1); // 90-100% of radius

            double rx = x + Math.cos(theta) * Math.sin(phi) * r;
            double ry = y + Math.cos(phi) * r;
            double rz = z + Math.sin(theta) * Math.sin(phi) * r;

            // Normalized direction
            double nx = Math.cos(theta) * Math.sin(phi);
            double ny = Math.cos(phi);
            double nz = Math.sin(theta) * Math.sin(phi);

            double vx = nx * outwardSpeed + gaussian(0.02);
            double vy = ny * outwardSpeed + gaussian(0.02);
            double vz = nz * outwardSpeed + gaussian(0.02);

            // Lifespan: 200-350 ticks
            int life = 200 + rand.nextInt(151);

            smoke(life, scale + rand.nextFloat() * 10f, rx, ry, rz, vx, vy, vz);
        }

        /* ---------------------------------------------------------------------------------
           Spawn new particle burst at start of each ring segment
           --------------------------------------------------------------------------------- */
        if (tickInSegment == 0) {
            // Only runs at tickInSegment 0, giving eight bursts of up to 300 particles. Ring sizes
            // follow the ring index, from 40 to 150; ring 2, for example, is about 71.4, so its
            // bursts measure roughly 107 to 117.
            int burstCount = Math.max(1, Math.round(300 * mult));

            for (int i = 0; i < burstCount; i++) {
                double theta = rand.nextDouble() * Math.PI * 2;
                double phi = rand.nextDouble() * Math.PI;

                // Spawn at target radius
                double r = targetRadius * (0.95 + rand.nextDouble() * 0.05);

                double rx = x + Math.cos(theta) * Math.sin(phi) * r;
                double ry = y + Math.cos(phi) * r;
                double rz = z + Math.sin(theta) * Math.sin(phi) * r;

                // Outward velocity
                double nx = Math.cos(theta) * Math.sin(phi);
                double ny = Math.cos(phi);
                double nz = Math.sin(theta) * Math.sin(phi);

                double vx = nx * 0.08 + gaussian(0.02);
                double vy = ny * 0.08 + gaussian(0.02);
                double vz = nz * 0.08 + gaussian(0.02);

                // Lifespan: 250-400 ticks
                int life = 250 + rand.nextInt(151);
                float burstScale = scale * 1.5f + rand.nextFloat() * 10f;

                smoke(life, burstScale, rx, ry, rz, vx, vy, vz);
            }
        }

        /* ---------------------------------------------------------------------------------
           Continuous fill particles to maintain smooth transitions
           --------------------------------------------------------------------------------- */
        int fillCount = Math.max(1, Math.round(30 * mult));
        // Runs on every expansion tick, unlike the burst. It keeps the inside of the sphere
        // populated between bursts, up to 70% of the interpolated radius.
        for (int i = 0; i < fillCount; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            double phi = rand.nextDouble() * Math.PI;

            // Fill the interior up to 70% of the current radius
            double r = rand.nextDouble() * currentRadius * 0.7;

            double rx = x + Math.cos(theta) * Math.sin(phi) * r;
            double ry = y + Math.cos(phi) * r;
            double rz = z + Math.sin(theta) * Math.sin(phi) * r;

            // Lifespan: 180-300 ticks
            int life = 180 + rand.nextInt(121);
            float fillScale = 14f + rand.nextFloat() * 6f;

            smoke(life, fillScale, rx, ry, rz, gaussian(0.02), gaussian(0.02), gaussian(0.02));
        }
    }

    /* =====================================================================================
       GROUND RING - Ticks 8-128
       Fast outward propagation along the ground
       ===================================================================================== */

    private void spawnGroundRing(float mult) {
        // The ring stays flat in the horizontal plane: points use a single angle, and their height
        // comes from the origin's y rather than from terrain.
        int count = Math.max(1, Math.round(20 * mult));

        // Ring expands fast - reaches r=300 by tick 128
        float progress = (this.age - 8) / 120.0f;
        // Grows linearly from 0 at age 8 to 300 blocks at age 128; at age 68 it is 150 blocks.
        double ringRadius = Mth.lerp(progress, 0.0, 300.0);

        for (int i = 0; i < count; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            // Spreads the points across a band from 85 to 100% of the current radius, which gives
            // the ring its thickness.
            double r = ringRadius * (0.85 + rand.nextDouble() * 0.15); // Thick ring band

            double rx = x + Math.cos(theta) * r;
            double ry = y + rand.nextDouble() * 3; // Slightly above ground
            double rz = z + Math.sin(theta) * r;

            // Fast horizontal outward velocity
            double radialSpeed = 0.15 + rand.nextDouble() * 0.05;
            double vx = Math.cos(theta) * radialSpeed + gaussian(0.02);
            double vy = gaussian(0.01); // Minimal vertical motion
            double vz = Math.sin(theta) * radialSpeed + gaussian(0.02);

            // Lifespan: 150-250 ticks
            int life = 150 + rand.nextInt(101);
            float scale = 8f + rand.nextFloat() * 2f;

            smoke(life, scale, rx, ry, rz, vx, vy, vz);
        }
    }

    /* =====================================================================================
       FIRE PILLAR - Ticks 38-160
       ===================================================================================== */

    private void spawnFirePillar(float mult) {
        // The column top rises linearly from the origin to 100 blocks; at age 99, for example,
        // progress is 0.5 and the top sits at 50 blocks.
        float progress = (this.age - 38) / 122f; // 0 to 1 over ticks 38-160
        double currentHeight = progress * 100.0;
        double pillarRadius = 8.0;

        // Top particles
        int topCount = Math.max(1, Math.round(15 * mult));
        for (int i = 0; i < topCount; i++) {
            double angle = rand.nextDouble() * Math.PI * 2;
            double r = rand.nextDouble() * pillarRadius;

            double rx = x + Math.cos(angle) * r;
            // Top particles cluster around the current top height and are launched upward at 1 to
            // 2 blocks per tick, so they climb well above it.
            double ry = y + currentHeight + gaussian(2.0);
            double rz = z + Math.sin(angle) * r;

            double vx = gaussian(0.02);
            double vy = 1.0 + rand.nextDouble() * 1.0; // Fast upward
            double vz = gaussian(0.02);

            int life = 200 + rand.nextInt(201);
            float scale = 6f + rand.nextFloat() * 2f;

            smoke(life, scale, rx, ry, rz, vx, vy, vz);
        }

        // Particle reduction: Lower particles (only every other tick)
        if (this.age % 2 == 0) {
            // Only even ages reach this block, so the body of the column gets half as many spawn
            // ticks as the top. These particles are spread over the whole height from the origin
            // to the current top.
            int bodyCount = Math.max(1, Math.round(5 * mult));
            for (int i = 0; i < bodyCount; i++) {
                double angle = rand.nextDouble() * Math.PI * 2;
                double r = rand.nextDouble() * pillarRadius;

                double rx = x + Math.cos(angle) * r;
                double ry = y + rand.nextDouble() * currentHeight;
                double rz = z + Math.sin(angle) * r;

                double vx = gaussian(0.01);
                double vy = 0.15 + rand.nextDouble() * 0.1;
                double vz = gaussian(0.01);

                int life = 250 + rand.nextInt(151);
                float scale = 6f + rand.nextFloat() * 2f;

                smoke(life, scale, rx, ry, rz, vx, vy, vz);
            }
        }
    }

    /* =====================================================================================
       DISSIPATION - Ticks 140+
       ===================================================================================== */
    private void spawnDissipation(float mult) {
        // Progress runs from 0 at age 140 to 0.99 at age 239, so the base count falls from 8 to
        // about 2. At age 190 the base is 5, which becomes Math.round(2.5f) = 3 at the DECREASED
        // setting.
        float progress = (this.age - 140) / 100f; // 0 to 1 over ticks 140-240
        // Spawn count falls from 8 to 2 over the phase
        int baseCount = Math.round(Mth.lerp(progress, 8f, 2f));
        int count = Math.max(1, Math.round(baseCount * mult));

        for (int i = 0; i < count; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            double phi = rand.nextDouble() * Math.PI;
            // The radius is uniform up to 250 blocks, so this drifting haze covers most of the
            // area the rings reached, with denser coverage near the centre.
            double r = rand.nextDouble() * 250;

            double rx = x + Math.cos(theta) * Math.sin(phi) * r;
            double ry = y + Math.cos(phi) * r;
            double rz = z + Math.sin(theta) * Math.sin(phi) * r;

            double vx = gaussian(0.01);
            double vy = 0.01 + rand.nextDouble() * 0.02;
            double vz = gaussian(0.01);

            // Lifespan: 300-500 ticks
            int life = 300 + rand.nextInt(201);
            float scale = 5f + rand.nextFloat() * 3f;

            smoke(life, scale, rx, ry, rz, vx, vy, vz);
        }
    }

    /* =====================================================================================
       UTILITIES
       ===================================================================================== */

    private void smoke(int lifetime, float scale, double x, double y, double z,
                       double vx, double vy, double vz)
    {
        // Every phase spawns through this one method. The true argument is the level's force flag,
        // which lets particles appear beyond the usual distance limit for this large effect.
        level.addParticle(new ShellExplosionSmokeParticleData(lifetime, scale),
                true, x, y, z, vx, vy, vz);
    }

    private double gaussian(double scale) {
        // Returns a normally distributed value with mean 0 and standard deviation equal to scale,
        // used for jitter on both positions and velocities.
        return rand.nextGaussian() * scale;
    }

    private static float getParticleMultiplier() {
        // Exhaustive over the client's particle setting, so each of the three levels maps to a
        // fixed multiplier and no default branch is needed.
        return switch (Minecraft.getInstance().options.particles().get()) {
            case ALL -> 1.0F;
            case DECREASED -> 0.5F;
            case MINIMAL -> 0.25F;
        };
    }
}
