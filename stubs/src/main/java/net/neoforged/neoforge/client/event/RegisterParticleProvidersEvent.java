// Stands in for NeoForge's RegisterParticleProvidersEvent: particle providers go to the client's particle engine.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.bus.api.Event;
import standin.Client;

public class RegisterParticleProvidersEvent extends Event {
    public <T extends ParticleOptions> void registerSpecial(ParticleType<T> type, ParticleProvider<T> provider) {
        Client.PARTICLE_PROVIDERS.put(type, provider);
    }
}
