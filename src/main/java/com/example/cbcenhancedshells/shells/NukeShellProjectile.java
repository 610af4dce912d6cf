/*
 * Replaces the HE shell's detonation with a bigger sequence: a block-destroying CBC shell
 * explosion using the shell's configured explosive power, then, on the server only, one
 * mushroom-cloud particle per player, a loud sound and rings of explosions scheduled for later
 * ticks. Three protected hooks supply the cloud particle type, the ring-radius multiplier and the
 * power of each ring explosion, so subclasses change the effect only by overriding them. Each ring
 * waits in runAtTick on NeoForge post-tick events until the server reaches its tick.
 */
package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESParticleTypes;
import com.example.cbcenhancedshells.CBCESSoundEvents;

import java.util.function.Consumer;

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
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import rbasamoyai.createbigcannons.CreateBigCannons;
import rbasamoyai.createbigcannons.munitions.ShellExplosion;
import rbasamoyai.createbigcannons.munitions.big_cannon.he_shell.HEShellProjectile;

public class NukeShellProjectile extends HEShellProjectile {

    public NukeShellProjectile(EntityType<? extends HEShellProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * Hook read by detonate when sending the cloud to each player.
     */
    protected SimpleParticleType getMushroomCloudParticle() {
        return CBCESParticleTypes.NUKE_MUSHROOM_CLOUD.get();
    }

    /**
     * Multiplies the ring radii; 1 keeps rings at 15 and 30 blocks.
     */
    protected float getShockwaveScale() {
        return 1.0f;
    }

    /**
     * Read when a ring fires rather than when it is scheduled.
     */
    protected float getShockwavePower() {
        return 6.0f;
    }

    // The server runs told tasks as soon as it has time, whatever their tick, so each ring waits here for its own tick
    protected static void runAtTick(MinecraftServer server, TickTask task) {
        // Every call registers its own anonymous listener, so pending rings each check the tick
        // count on their own.
        NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, new Consumer<>() {
            @Override
            public void accept(ServerTickEvent.Post event) {
                if (event.getServer() != server) {
                    NeoForge.EVENT_BUS.unregister(this); // its server has stopped: the ring goes with it
                } else if (server.getTickCount() >= task.getTick()) {
                    // Removed before running, so the task runs once and the listener is gone even
                    // if the task throws.
                    NeoForge.EVENT_BUS.unregister(this);
                    task.run();
                }
            }
        });
    }

    protected void spawnShockwaveRings(Position position, ServerLevel serverLevel) {
        MinecraftServer server = serverLevel.getServer();
        // Both delays count from this tick, the tick of detonation.
        int baseTick = server.getTickCount();
        double cx = position.x();
        double cy = position.y();
        double cz = position.z();

        // Fewer and nearer rings than the H-bombs', spread by the shockwave scale
        double[] radii = {15, 30};
        // Paired with radii by index, so both arrays must keep the same length: ring 0 fires 20
        // ticks after detonation and ring 1 after 35.
        int[] delays = {20, 35};

        for (int ring = 0; ring < radii.length; ring++) {
            double radius = radii[ring] * getShockwaveScale();
            int delay = delays[ring];

            // Explosions are placed roughly every 12 blocks along the ring
            int count = Math.max(6, (int) Math.round(2 * Math.PI * radius / 12.0));

            runAtTick(server, new TickTask(baseTick + delay, () -> {
                for (int i = 0; i < count; i++) {
                    // Explosions are evenly spaced round the circle at the detonation height, with
                    // no source entity and TNT-style block interaction.
                    double angle = 2 * Math.PI * i / count;
                    double ex = cx + Math.cos(angle) * radius;
                    double ez = cz + Math.sin(angle) * radius;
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
        // Hands the explosion to CBC's own handling instead of running it directly.
        CreateBigCannons.handleCustomExplosion(level(), explosion);

        if (level() instanceof ServerLevel serverLevel) {
            // The long-distance flag on each per-player send lets the cloud reach players beyond
            // normal particle range.
            for (ServerPlayer player : serverLevel.players()) {
                serverLevel.sendParticles(player, this.getMushroomCloudParticle(), true,
                        position.x(), position.y(), position.z(), 1, 0, 0, 0, 0);
            }

            // A null player makes the sound play for everyone nearby; volume 4 widens how far it
            // carries.
            serverLevel.playSound(null, position.x(), position.y(), position.z(),
                    CBCESSoundEvents.NUKE_EXPLOSION.get(), SoundSource.BLOCKS, 4.0F, 0.8F);

            // Scheduled last, only on the server, after the main explosion has been handled.
            spawnShockwaveRings(position, serverLevel);
        }
    }
}
