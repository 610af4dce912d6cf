/*
 * Draws a mushroom-cloud explosion on the client without rendering anything itself: each tick it
 * emits CBC shell-explosion smoke particles, choosing what to emit only by its own age. Five
 * phases run over fixed age windows that overlap, so several of them can spawn on the same tick,
 * and most phases lay their particles over a shape whose size grows with age. Every distance,
 * particle size and speed is multiplied by the scale given at construction. Every particle count
 * is multiplied by a factor read from the player's particle setting on each tick.
 */
package com.example.cbcenhancedshells.client;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.NoRenderParticle;
import net.minecraft.util.Mth;

import rbasamoyai.createbigcannons.effects.particles.smoke.ShellExplosionSmokeParticleData;

public class NukeMushroomCloudParticle extends NoRenderParticle {

    /**
     * One generator per emitter feeds every random position, size, lifetime and velocity below,
     * including those drawn through gaussian.
     */
    private final Random rand = new Random();
    /**
     * Set once at construction; a scale of 2 doubles each dimension, particle size and speed of
     * the cloud, but not the particle counts or lifetimes.
     */
    private final float scale;

    // Unscaled dimensions (blocks); multiplied by scale at use
    private static final double CAP_HEIGHT = 40.0;
    private static final double STEM_RADIUS = 4.0;
    private static final double CAP_START_RADIUS = 8.0;
    private static final double CAP_END_RADIUS = 24.0;
    private static final double GROUND_RING_RADIUS = 50.0;

    public NukeMushroomCloudParticle(ClientLevel level, double x, double y, double z, float scale) {
        super(level, x, y, z);
        this.scale = scale;
        // The last phase stops one tick before this, because it checks age < lifetime.
        this.lifetime = 200;
    }

    @Override
    public void tick() {
        // Read once per tick and handed to every phase, so a change to the particle setting shows
        // from the next tick.
        float mult = getParticleMultiplier();

        // 1. FLASH (0-4 ticks)
        if (this.age <= 4) {
            spawnFlash(mult);
        }

        // 2. RISING STEM (4-60 ticks)
        if (this.age >= 4 && this.age <= 60) {
            // At age 4 both flash and stem spawn, from 6 to 60 the stem runs alongside the ground
            // ring, and from 30 the cap joins them.
            spawnStem(mult);
        }

        // 3. SPREADING CAP (30-110 ticks)
        if (this.age >= 30 && this.age <= 110) {
            spawnCap(mult);
        }

        // 4. GROUND RING (6-80 ticks)
        if (this.age >= 6 && this.age <= 80) {
            spawnGroundRing(mult);
        }

        // 5. DISSIPATION (110-200 ticks)
        if (this.age >= 110 && this.age < lifetime) {
            spawnDissipation(mult);
        }

        // Called after spawning so every phase sees this tick's age; the parent then advances the
        // age.
        super.tick();
    }

    // 1. FLASH
    private void spawnFlash(float mult) {
        // At full settings this is 40 particles per flash tick; Math.max keeps at least one when
        // the multiplier would round the count to zero. Each starts near the centre and rises at
        // 0.3 to 0.6 times scale.
        int count = Math.max(1, Math.round(40 * mult));
        for (int i = 0; i < count; i++) {
            smoke(30 + rand.nextInt(21),
                    10.0f * scale,
                    this.x + gaussian(2.0 * scale),
                    this.y + gaussian(2.0 * scale),
                    this.z + gaussian(2.0 * scale),
                    gaussian(0.1 * scale),
                    (0.3 + rand.nextDouble() * 0.3) * scale,
                    gaussian(0.1 * scale));
        }
    }

    // 2. RISING STEM
    private void spawnStem(float mult) {
        // Progress is 0 at age 4 and 1 at age 60, so the stem's top climbs from the base to
        // CAP_HEIGHT: at age 32 progress is 0.5 and particles are placed up to 20 × scale blocks
        // up.
        float progress = (this.age - 4) / 56.0f;
        double height = Mth.lerp(progress, 0.0, CAP_HEIGHT) * scale;
        double stemRadius = STEM_RADIUS * scale;

        // With DECREASED, 25 × 0.5 = 12.5 rounds to 13 particles; with MINIMAL, 6.25 rounds to 6.
        int count = Math.max(1, Math.round(25 * mult));
        for (int i = 0; i < count; i++) {
            double angle = rand.nextDouble() * Math.PI * 2;
            // A radius drawn uniformly rather than by square root packs more particles near the
            // stem's axis.
            double r = rand.nextDouble() * stemRadius;

            smoke(180 + rand.nextInt(101),
                    (6.0f + rand.nextFloat() * 3.0f) * scale,
                    this.x + Math.cos(angle) * r,
                    this.y + rand.nextDouble() * height,
                    this.z + Math.sin(angle) * r,
                    gaussian(0.01 * scale),
                    (0.05 + rand.nextDouble() * 0.05) * scale,
                    gaussian(0.01 * scale));
        }
    }

    // 3. SPREADING CAP
    private void spawnCap(float mult) {
        // Progress is 0 at age 30 and 1 at age 110; at age 70 the ring radius is 16 × scale and
        // the tube around it 5.6 × scale.
        float progress = (this.age - 30) / 80.0f;
        double ringRadius = Mth.lerp(progress, CAP_START_RADIUS, CAP_END_RADIUS) * scale;
        double tubeRadius = ringRadius * 0.35;
        // The cap sits at full CAP_HEIGHT from its first tick, even while the stem is still rising
        // toward it.
        double capY = this.y + CAP_HEIGHT * scale;

        int count = Math.max(1, Math.round(40 * mult));
        for (int i = 0; i < count; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            double phi = rand.nextDouble() * Math.PI * 2;
            // The square root of a uniform draw spreads points evenly over the tube's circular
            // cross-section instead of bunching them at its centre.
            double tube = tubeRadius * Math.sqrt(rand.nextDouble());

            // Points fill a torus: theta picks the place around the ring, and phi with tube the
            // offset inside the cross-section, whose vertical extent is squashed to 0.6 below.
            double r = ringRadius + Math.cos(phi) * tube;
            double nx = Math.cos(theta);
            double nz = Math.sin(theta);

            // Each cap particle drifts outward along its own ring direction at 0.04 × scale, so
            // the cap keeps widening after spawn.
            smoke(200 + rand.nextInt(101),
                    (12.0f + rand.nextFloat() * 6.0f) * scale,
                    this.x + nx * r,
                    capY + Math.sin(phi) * tube * 0.6,
                    this.z + nz * r,
                    (nx * 0.04 + gaussian(0.01)) * scale,
                    gaussian(0.01 * scale),
                    (nz * 0.04 + gaussian(0.01)) * scale);
        }
    }

    // 4. GROUND RING
    private void spawnGroundRing(float mult) {
        // Progress is 0 at age 6 and 1 at age 80, so the ring grows from the centre out to
        // GROUND_RING_RADIUS; at age 43 it has reached 25 × scale.
        float progress = (this.age - 6) / 74.0f;
        double ringRadius = Mth.lerp(progress, 0.0, GROUND_RING_RADIUS) * scale;

        int count = Math.max(1, Math.round(20 * mult));
        for (int i = 0; i < count; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            // Particles sit in the band from 85 to 100 percent of the current radius and are
            // pushed outward at 0.1 to 0.15 × scale, giving a thin expanding wall rather than a
            // filled disc.
            double r = ringRadius * (0.85 + rand.nextDouble() * 0.15);
            double radialSpeed = (0.1 + rand.nextDouble() * 0.05) * scale;

            smoke(150 + rand.nextInt(101),
                    (6.0f + rand.nextFloat() * 2.0f) * scale,
                    this.x + Math.cos(theta) * r,
                    this.y + rand.nextDouble() * 2.0 * scale,
                    this.z + Math.sin(theta) * r,
                    Math.cos(theta) * radialSpeed + gaussian(0.02 * scale),
                    gaussian(0.01 * scale),
                    Math.sin(theta) * radialSpeed + gaussian(0.02 * scale));
        }
    }

    // 5. DISSIPATION
    private void spawnDissipation(float mult) {
        // Progress is 0 at age 110 and about 0.99 at age 199, the last tick that spawns; baseCount
        // falls from 10 toward 2, so at age 155 it is 6 before the setting's multiplier.
        float progress = (this.age - 110) / 90.0f;
        int baseCount = Math.round(Mth.lerp(progress, 10.0f, 2.0f));
        int count = Math.max(1, Math.round(baseCount * mult));

        for (int i = 0; i < count; i++) {
            double theta = rand.nextDouble() * Math.PI * 2;
            double rx;
            double ry;
            double rz;

            // An even coin flip puts each particle in either the cap's volume or the stem's.
            if (rand.nextBoolean()) {
                // Cap volume
                double r = Math.sqrt(rand.nextDouble()) * CAP_END_RADIUS * 1.2 * scale;
                rx = this.x + Math.cos(theta) * r;
                ry = this.y + (CAP_HEIGHT + gaussian(6.0)) * scale;
                rz = this.z + Math.sin(theta) * r;
            } else {
                // Stem volume
                double r = rand.nextDouble() * STEM_RADIUS * 1.5 * scale;
                rx = this.x + Math.cos(theta) * r;
                ry = this.y + rand.nextDouble() * CAP_HEIGHT * scale;
                rz = this.z + Math.sin(theta) * r;
            }

            smoke(250 + rand.nextInt(151),
                    (5.0f + rand.nextFloat() * 3.0f) * scale,
                    rx, ry, rz,
                    gaussian(0.01 * scale),
                    (0.01 + rand.nextDouble() * 0.02) * scale,
                    gaussian(0.01 * scale));
        }
    }

    /**
     * Every phase spawns through here; lifetime and size go into CBC's smoke data, and the true
     * argument is the level's force flag, asking for the particle to be shown even far from the
     * camera.
     */
    private void smoke(int lifetime, float size, double x, double y, double z, double vx, double vy, double vz) {
        this.level.addParticle(new ShellExplosionSmokeParticleData(lifetime, size), true, x, y, z, vx, vy, vz);
    }

    private double gaussian(double scale) {
        return this.rand.nextGaussian() * scale;
    }

    /**
     * The switch covers all three values of the particle setting: ALL gives full counts, DECREASED
     * half and MINIMAL a quarter.
     */
    private static float getParticleMultiplier() {
        return switch (Minecraft.getInstance().options.particles().get()) {
            case ALL -> 1.0f;
            case DECREASED -> 0.5f;
            case MINIMAL -> 0.25f;
        };
    }
}
