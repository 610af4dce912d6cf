// Stands in for CBC's smoke shell: a smoke cloud.
package rbasamoyai.createbigcannons.munitions.big_cannon.smoke_shell;

import net.minecraft.core.Position;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import standin.Events;
import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBigCannonProjectile;

public class SmokeShellProjectile extends FuzedBigCannonProjectile {
    public SmokeShellProjectile(EntityType<? extends SmokeShellProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected void detonate(Position position) {
        SmokeShellProperties properties = this.getAllProperties();
        // Only logs an event, while CBC's smoke shell spawns a smoke cloud in the world.
        Events.add(this, "smoke cloud: scale " + Events.number(properties.smokeScale()) + ", " + properties.smokeDuration() + " ticks");
    }

    protected SmokeShellProperties getAllProperties() {
        return CBCMunitionPropertiesHandlers.SMOKE_SHELL.getPropertiesOf(this.getType());
    }
}
