// The stand-in host's client: its language, entity renderers, particle providers and particle engine, and the Shift key.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;

public class Client {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
    public static final Map<ParticleType<?>, ParticleProvider<?>> PARTICLE_PROVIDERS = new HashMap<>();
    public static boolean shiftDown;
    static ClientLevel level = new ClientLevel();
    static final List<Particle> PARTICLES = new ArrayList<>();

    /** A particle sent by the server, made with the provider registered for its type. */
    @SuppressWarnings("unchecked")
    public static <T extends ParticleOptions> void addParticle(T options, double x, double y, double z, double vx, double vy, double vz) {
        ParticleProvider<T> provider = (ParticleProvider<T>) PARTICLE_PROVIDERS.get(options.getType());
        Particle particle = provider == null ? null : provider.createParticle(options, level, x, y, z, vx, vy, vz);
        if (particle != null) PARTICLES.add(particle);
    }

    static void tick() {
        new ArrayList<>(PARTICLES).forEach(Particle::tick);
        PARTICLES.removeIf(particle -> !particle.isAlive());
    }

    static void reset() {
        level = new ClientLevel();
        PARTICLES.clear();
        shiftDown = false;
        Minecraft.getInstance().options.particles().set(ParticleStatus.ALL);
    }
}
