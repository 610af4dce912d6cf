/*
 * An invisible client particle that, over a 160-tick life, emits shell-explosion smoke around its
 * own position in overlapping timed phases: a flash, a growing sphere, an inward pull, a stepwise
 * outward push through three radii, a flat ground ring, a rising column and a slow fade. tick
 * picks the phases by age. Each spawn method derives a radius or height from the current age,
 * samples random spherical or circular positions, and sends every particle through smoke with
 * counts scaled by the client's particle setting. The expansion timing (ticks 32, 47, 62 at radii
 * 30, 60, 90) matches the delays and radii of the server-side shockwave rings in the mini
 * projectile.
 */
package com.example.cbcenhancedshells.client;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.NoRenderParticle;
import net.minecraft.util.Mth;

import rbasamoyai.createbigcannons.effects.particles.smoke.ShellExplosionSmokeParticleData;

public class HBombMiniDomeParticle extends NoRenderParticle {

    /**
     * One generator per particle instance; gaussian and every spawn method draw from it.
     */
    private final Random rand = new Random();

    /**
     * Radii the outward expansion steps through; the first entry equals the radius the dome
     * formation reaches at age 28.
     */
    private static final double[] RING_RADII = {30, 60, 90};
    private static final int EXPANSION_START = 32;
    private static final int RING_SPACING = 15;
    /**
     * 32 + 2 * 15 = 62, so expansion runs for ages 32 to 62 inclusive; each added radius lengthens
     * it by 15 ticks.
     */
    private static final int EXPANSION_END = EXPANSION_START + (RING_RADII.length - 1) * RING_SPACING;

    public HBombMiniDomeParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
        // The dissipation phase is bounded by this value, so it ends at age 159.
        this.lifetime = 160;
    }

    @Override
    public void tick() {
        // Read once per tick and passed to every phase, so a settings change applies from the next
        // tick.
        float mult = getParticleMultiplier();

        // 1. INITIAL FLASH (0-4 ticks)
        if (this.age <= 4) {
            spawnFlash(mult);
        }

        // 2. DOME FORMATION (3-28 ticks)
        if (this.age >= 3 && this.age <= 28) {
            spawnDomeFormation(mult);
        }

        // 3. INWARD COMPRESSION (22-32 ticks)
        if (this.age >= 22 && this.age <= 32) {
            spawnCompression(mult);
        }

        // 4. OUTWARD EXPANSION (32-62 ticks)
        if (this.age >= EXPANSION_START && this.age <= EXPANSION_END) {
            spawnExpansion(mult);
        }

        // 5. GROUND SHOCKWAVE (8-80 ticks)
        if (this.age >= 8 && this.age <= 80) {
            spawnGroundRing(mult);
        }

        // 6. FIRE PILLAR (38-100 ticks)
        if (this.age >= 38 && this.age <= 100) {
            spawnFirePillar(mult);
        }

        // 7. DISSIPATION (80-160 ticks)
        if (this.age >= 80 && this.age < lifetime) {
            spawnDissipation(mult);
        }

        // Spawning happens before the base tick advances age, so the first tick sees age 0 and the
        // flash covers five ticks (ages 0 to 4).
        super.tick();
    }

    // 1. INITIAL FLASH
    private void spawnFlash(float mult) {
        // At least one particle is always emitted; ALL gives 50, DECREASED 25, MINIMAL
        // Math.round(12.5f) = 13.
        int count = Math.max(1, Math.round(50 * mult));
        for (int i = 0; i < count; i++) {
            double rx = this.x + gaussian(3.0);
            double ry = this.y + gaussian(3.0);
            double rz = this.z + gaussian(3.0);

            smoke(40 + rand.nextInt(21),
                    15.0f,
                    rx, ry, rz,
                    gaussian(0.1),
                    0.5 + rand.nextDouble() * 0.3,
                    gaussian(0.1));
        }
    }

    // 2. DOME FORMATION
    private void spawnDomeFormation(float mult) {
        int count = Math.max(1, Math.round(60 * mult));

        // Progress runs from 0 at age 3 to 1 at age 28, so the radius grows linearly to 30; at age
        // 15 it is 12/25 * 30 = 14.4.
        float progress = (this.age - 3) / 25.0f;
        double radius = Mth.lerp(progress, 0.0, 30.0);

        for (int i = 0; i < count; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            // phi is drawn uniformly in [0, π], so samples are denser near the top and bottom of
            // the sphere than around its equator.
            double phi = rand.nextDouble() * Math.PI;

            // Keeps the shell particles between 90% and 100% of the current radius, giving a thin
            // surface.
            double r = radius * (0.9 + rand.nextDouble() * 0.1);

            double rx = this.x + Math.cos(theta) * Math.sin(phi) * r;
            double ry = this.y + Math.cos(phi) * r;
            double rz = this.z + Math.sin(theta) * Math.sin(phi) * r;

            // Unit outward direction of the sampled point, used to push the particle outward at
            // 0.05 per tick plus jitter.
            double nx = Math.cos(theta) * Math.sin(phi);
            double ny = Math.cos(phi);
            double nz = Math.sin(theta) * Math.sin(phi);

            smoke(200 + rand.nextInt(101),
                    16.0f + rand.nextFloat() * 4.0f,
                    rx, ry, rz,
                    nx * 0.05 + gaussian(0.01),
                    ny * 0.05 + gaussian(0.01),
                    nz * 0.05 + gaussian(0.01));
        }

        // Filled interior
        int fillCount = Math.max(1, Math.round(15 * mult));
        // Interior filler stays within 80% of the current radius and only drifts slightly, so it
        // sits inside the shell.
        for (int i = 0; i < fillCount; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            double phi = rand.nextDouble() * Math.PI;
            double r = rand.nextDouble() * radius * 0.8;

            double rx = this.x + Math.cos(theta) * Math.sin(phi) * r;
            double ry = this.y + Math.cos(phi) * r;
            double rz = this.z + Math.sin(theta) * Math.sin(phi) * r;

            smoke(180 + rand.nextInt(81),
                    12.0f + rand.nextFloat() * 4.0f,
                    rx, ry, rz,
                    gaussian(0.01), gaussian(0.01), gaussian(0.01));
        }
    }

    // 3. INWARD COMPRESSION
    private void spawnCompression(float mult) {
        int count = Math.max(1, Math.round(40 * mult));

        for (int i = 0; i < count; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            double phi = rand.nextDouble() * Math.PI;
            // Fixed shell at 28 to 36 blocks, just outside the finished dome; negating the outward
            // normal makes these short-lived particles drift toward the centre.
            double r = 28.0 + rand.nextDouble() * 8.0;

            double rx = this.x + Math.cos(theta) * Math.sin(phi) * r;
            double ry = this.y + Math.cos(phi) * r;
            double rz = this.z + Math.sin(theta) * Math.sin(phi) * r;

            double nx = Math.cos(theta) * Math.sin(phi);
            double ny = Math.cos(phi);
            double nz = Math.sin(theta) * Math.sin(phi);

            smoke(30 + rand.nextInt(21),
                    18.0f + rand.nextFloat() * 4.0f,
                    rx, ry, rz,
                    -nx * 0.03 + gaussian(0.005),
                    -ny * 0.03 + gaussian(0.005),
                    -nz * 0.03 + gaussian(0.005));
        }
    }

    // 4. OUTWARD EXPANSION
    private void spawnExpansion(float mult) {
        // Example at age 50: tickInExpansion 18, ringIndex 1, tickInSegment 3, segmentProgress
        // 0.2, so the radius is lerp(0.2, 30, 60) = 36.
        int tickInExpansion = this.age - EXPANSION_START;
        int ringIndex = tickInExpansion / RING_SPACING;
        int tickInSegment = tickInExpansion % RING_SPACING;
        float segmentProgress = tickInSegment / (float) RING_SPACING;

        // Keeps the index in bounds if the age passes the start of the last segment; at age 62 the
        // index is already 2.
        if (ringIndex >= RING_RADII.length) {
            ringIndex = RING_RADII.length - 1;
        }

        // Segment 0 interpolates from 30 to 30, so the radius holds at 30 for ages 32 to 46 before
        // growing.
        double prevRadius = ringIndex > 0 ? RING_RADII[ringIndex - 1] : 30.0;
        double targetRadius = RING_RADII[ringIndex];
        double currentRadius = Mth.lerp(segmentProgress, prevRadius, targetRadius);

        // Scale is 40, 60 and 80 for indices 0, 1 and 2.
        float scale = Mth.lerp(ringIndex / (float)(RING_RADII.length - 1), 40.0f, 80.0f);

        // The burst fires only on the first tick of segments 0 and 1, at ages 32 and 47; age 62
        // starts segment 2, which gets no burst.
        if (tickInSegment == 0 && ringIndex < 2) {
            int burstCount = Math.max(1, Math.round(300 * mult));

            for (int i = 0; i < burstCount; i++) {
                double theta = rand.nextDouble() * Math.PI * 2;
                double phi = rand.nextDouble() * Math.PI;

                // The burst shell is placed at the segment's target radius, not the interpolated
                // one, and sits in its outer 5%.
                double r = targetRadius * (0.95 + rand.nextDouble() * 0.05);

                double rx = this.x + Math.cos(theta) * Math.sin(phi) * r;
                double ry = this.y + Math.cos(phi) * r;
                double rz = this.z + Math.sin(theta) * Math.sin(phi) * r;

                double nx = Math.cos(theta) * Math.sin(phi);
                double ny = Math.cos(phi);
                double nz = Math.sin(theta) * Math.sin(phi);

                smoke(250 + rand.nextInt(151),
                        scale * 1.5f + rand.nextFloat() * 10.0f,
                        rx, ry, rz,
                        nx * 0.08 + gaussian(0.02),
                        ny * 0.08 + gaussian(0.02),
                        nz * 0.08 + gaussian(0.02));
            }
        }

        // Filler is spawned every expansion tick within 70% of the interpolated radius.
        int fillCount = Math.max(1, Math.round(30 * mult));
        for (int i = 0; i < fillCount; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            double phi = rand.nextDouble() * Math.PI;
            double r = rand.nextDouble() * currentRadius * 0.7;

            double rx = this.x + Math.cos(theta) * Math.sin(phi) * r;
            double ry = this.y + Math.cos(phi) * r;
            double rz = this.z + Math.sin(theta) * Math.sin(phi) * r;

            smoke(180 + rand.nextInt(121),
                    14.0f + rand.nextFloat() * 6.0f,
                    rx, ry, rz,
                    gaussian(0.02), gaussian(0.02), gaussian(0.02));
        }
    }

    // 5. GROUND SHOCKWAVE
    private void spawnGroundRing(float mult) {
        int count = Math.max(1, Math.round(20 * mult));

        // Progress runs from 0 at age 8 to 1 at age 80, so the ring radius grows linearly to 120;
        // at age 44 it is 60.
        float progress = (this.age - 8) / 72.0f;
        double ringRadius = Mth.lerp(progress, 0.0, 120.0);

        for (int i = 0; i < count; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            double r = ringRadius * (0.85 + rand.nextDouble() * 0.15);

            double rx = this.x + Math.cos(theta) * r;
            // The ring is flat: particles sit 0 to 3 blocks above the centre and move outward
            // along their own angle.
            double ry = this.y + rand.nextDouble() * 3.0;
            double rz = this.z + Math.sin(theta) * r;

            double radialSpeed = 0.15 + rand.nextDouble() * 0.05;
            double vx = Math.cos(theta) * radialSpeed + gaussian(0.02);
            double vy = gaussian(0.01);
            double vz = Math.sin(theta) * radialSpeed + gaussian(0.02);

            smoke(150 + rand.nextInt(101),
                    8.0f + rand.nextFloat() * 2.0f,
                    rx, ry, rz, vx, vy, vz);
        }
    }

    // 6. FIRE PILLAR
    private void spawnFirePillar(float mult) {
        // The column top rises from 0 at age 38 to 60 blocks at age 100; at age 69 it is 30.
        float progress = (this.age - 38) / 62.0f;
        double currentHeight = progress * 60.0;
        double pillarRadius = 6.0;

        int topCount = Math.max(1, Math.round(15 * mult));
        for (int i = 0; i < topCount; i++) {
            double angle = rand.nextDouble() * Math.PI * 2;
            double r = rand.nextDouble() * pillarRadius;

            double rx = this.x + Math.cos(angle) * r;
            // Particles at the current top get a strong upward speed of 1 to 2 blocks per tick.
            double ry = this.y + currentHeight + gaussian(2.0);
            double rz = this.z + Math.sin(angle) * r;

            double vx = gaussian(0.02);
            double vy = 1.0 + rand.nextDouble() * 1.0;
            double vz = gaussian(0.02);

            smoke(200 + rand.nextInt(201),
                    6.0f + rand.nextFloat() * 2.0f,
                    rx, ry, rz, vx, vy, vz);
        }

        // Column body particles are added only on even ages, spread over the full current height.
        if (age % 2 == 0) {
            int bodyCount = Math.max(1, Math.round(5 * mult));
            for (int i = 0; i < bodyCount; i++) {
                double angle = rand.nextDouble() * Math.PI * 2;
                double r = rand.nextDouble() * pillarRadius;

                double rx = this.x + Math.cos(angle) * r;
                double ry = this.y + rand.nextDouble() * currentHeight;
                double rz = this.z + Math.sin(angle) * r;

                double vx = gaussian(0.01);
                double vy = 0.15 + rand.nextDouble() * 0.1;
                double vz = gaussian(0.01);

                smoke(250 + rand.nextInt(151),
                        6.0f + rand.nextFloat() * 2.0f,
                        rx, ry, rz, vx, vy, vz);
            }
        }
    }

    // 7. DISSIPATION
    private void spawnDissipation(float mult) {
        // Progress runs from 0 at age 80 toward 1; the base count falls from 8 to 2, so at age 120
        // it is round(5.0) = 5 before scaling.
        float progress = (this.age - 80) / 80.0f;

        int baseCount = Math.round(Mth.lerp(progress, 8.0f, 2.0f));
        int count = Math.max(1, Math.round(baseCount * mult));

        for (int i = 0; i < count; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            double phi = rand.nextDouble() * Math.PI;
            // Scattered anywhere within 90 blocks, the outermost expansion radius, with a slight
            // upward drift.
            double r = rand.nextDouble() * 90.0;

            double rx = this.x + Math.cos(theta) * Math.sin(phi) * r;
            double ry = this.y + Math.cos(phi) * r;
            double rz = this.z + Math.sin(theta) * Math.sin(phi) * r;

            smoke(300 + rand.nextInt(201),
                    5.0f + rand.nextFloat() * 3.0f,
                    rx, ry, rz,
                    gaussian(0.01), 0.01 + rand.nextDouble() * 0.02, gaussian(0.01));
        }
    }

    private void smoke(int lifetime, float scale, double x, double y, double z, double vx, double vy, double vz) {
        // The true argument is the level's force flag for this particle, and the given lifetime
        // and scale go into the smoke particle data.
        this.level.addParticle(new ShellExplosionSmokeParticleData(lifetime, scale), true, x, y, z, vx, vy, vz);
    }

    private double gaussian(double scale) {
        // Zero-mean normal sample with standard deviation equal to scale.
        return this.rand.nextGaussian() * scale;
    }

    private static float getParticleMultiplier() {
        // The switch covers all three particle settings, so it needs no default branch.
        return switch (Minecraft.getInstance().options.particles().get()) {
            case ALL -> 1.0f;
            case DECREASED -> 0.5f;
            case MINIMAL -> 0.25f;
        };
    }
}
