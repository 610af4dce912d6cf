// Stands in for CBC's solid shot: hits with its damage and penetration.
package rbasamoyai.createbigcannons.munitions.big_cannon.solid_shot;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.AbstractBigCannonProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.InertBigCannonProjectileProperties;

public class SolidShotProjectile extends AbstractBigCannonProjectile {
    public SolidShotProjectile(EntityType<? extends SolidShotProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected void land() {
        this.recordHit(this.getAllProperties());
    }

    protected InertBigCannonProjectileProperties getAllProperties() {
        return CBCMunitionPropertiesHandlers.INERT_BIG_CANNON_PROJECTILE.getPropertiesOf(this.getType());
    }
}
