/*
 * Projectile for the mini shell. On detonation it runs a Create Big Cannons shell explosion and
 * then, on the server only, sends the mini dome particle to every player, plays the explosion
 * sound and schedules three rings of TNT-style explosions around the blast point. The ring radii
 * and delays (30, 60 and 90 blocks at 32, 47 and 62 ticks) line up with the dome particle's
 * expansion steps, and the particle, scale and power hooks override the parent's.
 */
package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESParticleTypes;
import com.example.cbcenhancedshells.CBCESSoundEvents;

import net.minecraft.core.Position;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

import rbasamoyai.createbigcannons.CreateBigCannons;
import rbasamoyai.createbigcannons.munitions.ShellExplosion;
import rbasamoyai.createbigcannons.munitions.big_cannon.he_shell.HEShellProjectile;

public class HBombMiniShellProjectile extends NukeShellProjectile {

    public HBombMiniShellProjectile(EntityType<? extends HEShellProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected SimpleParticleType getMushroomCloudParticle() {
        return CBCESParticleTypes.H_BOMB_MINI_DOME.get();
    }

    @Override
    protected float getShockwaveScale() {
        return 1.0f;
    }

    @Override
    protected float getShockwavePower() {
        // Power of each single explosion placed on a shockwave ring.
        return 10.0f;
    }

    @Override
    protected void spawnShockwaveRings(Position position, ServerLevel serverLevel) {
        MinecraftServer server = serverLevel.getServer();
        // Captured once so every ring delay counts from the detonation tick.
        int baseTick = server.getTickCount();
        double cx = position.x();
        double cy = position.y();
        double cz = position.z();

        double[] radii = {30, 60, 90};
        int[] delays = {32, 47, 62};

        for (int ring = 0; ring < radii.length; ring++) {
            double radius = radii[ring];
            int delay = delays[ring];

            // Explosions are placed roughly every 12 blocks along the ring
            double spacing = 12.0;
            // Circumference divided by 12, with a floor of 6: radius 30 gives round(15.7) = 16, 60
            // gives 31 and 90 gives 47.
            int explosionCount = Math.max(6, (int) Math.round(2 * Math.PI * radius / spacing));

            // Each ring is scheduled as one task for baseTick + delay; the lambda captures that
            // ring's own radius and count.
            runAtTick(server, new TickTask(baseTick + delay, () -> {
                for (int i = 0; i < explosionCount; i++) {
                    // Evenly spaced angles, so explosion i of 16 sits at i * 22.5 degrees.
                    double angle = 2 * Math.PI * i / explosionCount;
                    double ex = cx + Math.cos(angle) * radius;
                    double ez = cz + Math.sin(angle) * radius;
                    // Every explosion has no source entity and is placed at the detonation height.
                    serverLevel.explode(null, ex, cy, ez, getShockwavePower(),
                            Level.ExplosionInteraction.TNT);
                }
            }));
        }
    }

    @Override
    protected void detonate(Position position) {
        ShellExplosion explosion = new ShellExplosion(level(), this, indirectArtilleryFire(false),
                position.x(), position.y(), position.z(), this.getAllProperties().explosion().explosivePower(),
                false, Explosion.BlockInteraction.DESTROY, true);
        CreateBigCannons.handleCustomExplosion(level(), explosion);

        // Particles, sound and rings need a server level; on a client level only the shell
        // explosion runs.
        if (level() instanceof ServerLevel serverLevel) {
            for (ServerPlayer player : serverLevel.players()) {
                // One particle per player, with force set and zero spread and speed, so each
                // client spawns exactly one dome emitter at the blast point.
                serverLevel.sendParticles(player, this.getMushroomCloudParticle(), true,
                        position.x(), position.y(), position.z(), 1, 0, 0, 0, 0);
            }

            // Volume 4 and pitch 0.6, played with no excluded player.
            serverLevel.playSound(null, position.x(), position.y(), position.z(),
                    CBCESSoundEvents.H_BOMB_EXPLOSION.get(), SoundSource.BLOCKS, 4.0F, 0.6F);

            spawnShockwaveRings(position, serverLevel);
        }
    }
}
