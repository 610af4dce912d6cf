// Stands in for Minecraft's ClientLevel: counts the particles it is given (nothing is drawn).
package net.minecraft.client.multiplayer;

import net.minecraft.core.particles.ParticleOptions;

public class ClientLevel {
    private int particlesAdded;

    public void addParticle(ParticleOptions options, boolean force, double x, double y, double z, double vx, double vy, double vz) {
        // Only counts, where Minecraft would create and show the particle.
        this.particlesAdded++;
    }

    public int particlesAdded() {
        return this.particlesAdded;
    }
}
