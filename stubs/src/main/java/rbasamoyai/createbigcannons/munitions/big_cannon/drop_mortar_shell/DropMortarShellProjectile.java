// Stands in for CBC's drop mortar shell: an entity damaging then a block damaging explosion.
package rbasamoyai.createbigcannons.munitions.big_cannon.drop_mortar_shell;

import net.minecraft.core.Position;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBigCannonProjectile;

public class DropMortarShellProjectile extends FuzedBigCannonProjectile {
    public DropMortarShellProjectile(EntityType<? extends DropMortarShellProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected void detonate(Position position) {
        DropMortarShellProperties properties = this.getAllProperties();
        this.shellExplosion(position, properties.entityDamagingExplosivePower());
        this.shellExplosion(position, properties.blockDamagingExplosivePower());
    }

    protected DropMortarShellProperties getAllProperties() {
        return CBCMunitionPropertiesHandlers.DROP_MORTAR_SHELL.getPropertiesOf(this.getType());
    }
}
