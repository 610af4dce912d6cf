// Stands in for CBC's shell explosion smoke particle data.
package rbasamoyai.createbigcannons.effects.particles.smoke;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public record ShellExplosionSmokeParticleData(int lifetime, float scale) implements ParticleOptions {
    public static final ParticleType<ShellExplosionSmokeParticleData> TYPE = new ParticleType<>(false) {};

    @Override
    public ParticleType<ShellExplosionSmokeParticleData> getType() {
        return TYPE;
    }
}
