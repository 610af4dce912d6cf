// Stands in for Minecraft's ServerLevel: the one world, its server and player; ticks its entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import standin.Client;
import standin.Events;

public class ServerLevel extends Level {
    private final MinecraftServer server = new MinecraftServer();
    private final List<ServerPlayer> players = List.of(new ServerPlayer(this));

    public MinecraftServer getServer() {
        return this.server;
    }

    public List<ServerPlayer> players() {
        return this.players;
    }

    /** Hands the particle to the one client, which makes it with the provider registered for its type. */
    public <T extends ParticleOptions> boolean sendParticles(ServerPlayer player, T type, boolean longDistance, double x, double y, double z,
                                                             int count, double xDist, double yDist, double zDist, double speed) {
        Events.add("particle " + BuiltInRegistries.PARTICLE_TYPE.getKey(type.getType()) + " sent to the player");
        Client.addParticle(type, x, y, z, xDist, yDist, zDist);
        return true;
    }

    /** One server tick: every entity that was in the level when the tick began. */
    public void tick() {
        this.server.tickServer(() -> {
            for (Entity entity : new ArrayList<>(this.entities)) {
                if (!entity.isRemoved()) entity.tick();
            }
            this.entities.removeIf(Entity::isRemoved);
        });
    }
}
