// Stands in for CBC's AbstractBigCannonProjectile: flight is not simulated, the projectile acts where it is on its first tick, then is removed.
package rbasamoyai.createbigcannons.munitions.big_cannon;

import net.minecraft.core.Position;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import rbasamoyai.createbigcannons.CreateBigCannons;
import rbasamoyai.createbigcannons.munitions.ShellExplosion;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.InertBigCannonProjectileProperties;
import standin.Events;

public abstract class AbstractBigCannonProjectile extends Entity {
    protected AbstractBigCannonProjectile(EntityType<? extends AbstractBigCannonProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        this.land();
        this.discard();
    }

    /** Stand-in: what the projectile does where it lands (detonates, hits, bursts). */
    protected abstract void land();

    /** Stand-in: one explosion of CBC's, as its detonations make them. */
    protected void shellExplosion(Position position, float power) {
        CreateBigCannons.handleCustomExplosion(this.level(), new ShellExplosion(this.level(), this, this.indirectArtilleryFire(false),
            position.x(), position.y(), position.z(), power, false, Explosion.BlockInteraction.DESTROY, true));
    }

    /** Stand-in: an inert projectile's hit, with its damage and penetration. */
    protected void recordHit(InertBigCannonProjectileProperties properties) {
        Events.add(this, "hits: damage " + Events.number(properties.damage().entityDamage()) + ", penetration "
            + Events.number(properties.ballistics().penetration()));
    }

    public DamageSource indirectArtilleryFire(boolean bypassArmor) {
        return new DamageSource("createbigcannons.artillery", this);
    }
}
