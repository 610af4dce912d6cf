// Stands in for CBC's bag of grapeshot: bursts into a cone of grapeshot on its first tick.
package rbasamoyai.createbigcannons.munitions.big_cannon.grapeshot;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import standin.Events;
import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.AbstractBigCannonProjectile;

public class GrapeshotBagProjectile extends AbstractBigCannonProjectile {
    public GrapeshotBagProjectile(EntityType<? extends GrapeshotBagProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected void land() {
        GrapeshotBagProperties properties = this.getAllProperties();
        // Only logs the count and spread as an event, while CBC's bag of grapeshot spawns that
        // many grapeshot projectiles.
        Events.add(this, "bursts: " + properties.grapeshotBurst().burstProjectileCount() + " grapeshot, spread "
            + Events.number(properties.grapeshotBurst().burstSpread()));
    }

    protected GrapeshotBagProperties getAllProperties() {
        return CBCMunitionPropertiesHandlers.BAG_OF_GRAPESHOT.getPropertiesOf(this.getType());
    }
}
