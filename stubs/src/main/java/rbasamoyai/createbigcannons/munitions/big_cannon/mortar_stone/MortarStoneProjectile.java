// Stands in for CBC's mortar stone: an explosion of its explosive power where it lands.
package rbasamoyai.createbigcannons.munitions.big_cannon.mortar_stone;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.AbstractBigCannonProjectile;

public class MortarStoneProjectile extends AbstractBigCannonProjectile {
    public MortarStoneProjectile(EntityType<? extends MortarStoneProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected void land() {
        this.shellExplosion(this.position(), this.getAllProperties().explosion().explosivePower());
    }

    protected MortarStoneProperties getAllProperties() {
        return CBCMunitionPropertiesHandlers.MORTAR_STONE.getPropertiesOf(this.getType());
    }
}
