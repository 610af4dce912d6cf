// Stands in for CBC's shrapnel shell: a small explosion and a cone burst of shrapnel.
package rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel;

import net.minecraft.core.Position;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import standin.Events;
import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBigCannonProjectile;

public class ShrapnelShellProjectile extends FuzedBigCannonProjectile {
    public ShrapnelShellProjectile(EntityType<? extends ShrapnelShellProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected void detonate(Position position) {
        ShrapnelShellProperties properties = this.getAllProperties();
        this.shellExplosion(position, properties.explosion().explosivePower());
        // Only logs the burst as an event after the explosion, while CBC's shrapnel shell spawns
        // shrapnel projectiles in that spread.
        Events.add(this, "bursts: " + properties.shrapnelBurst().burstProjectileCount() + " shrapnel, spread "
            + Events.number(properties.shrapnelBurst().burstSpread()));
    }

    protected ShrapnelShellProperties getAllProperties() {
        return CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL.getPropertiesOf(this.getType());
    }
}
