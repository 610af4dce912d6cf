// Stands in for CBC's ShellExplosion: a shell's explosion.
package rbasamoyai.createbigcannons.munitions;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

public class ShellExplosion extends Explosion {
    public ShellExplosion(Level level, Entity source, DamageSource damageSource, double x, double y, double z, float power,
                          boolean fire, Explosion.BlockInteraction interaction, boolean spawnParticles) {
        // damageSource and spawnParticles are ignored here, unlike in CBC.
        super(level, source, x, y, z, power, fire, interaction);
    }
}
