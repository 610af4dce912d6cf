// Stands in for CBC's bag of grapeshot properties.
package rbasamoyai.createbigcannons.munitions.big_cannon.grapeshot;

import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonProjectilePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;
import rbasamoyai.createbigcannons.munitions.config.components.ProjectileBurstParentPropertiesComponent;

public record GrapeshotBagProperties(BigCannonProjectilePropertiesComponent bigCannonProperties, ProjectileBurstParentPropertiesComponent grapeshotBurst) {
    public static GrapeshotBagProperties read(PropertiesReader r) {
        return new GrapeshotBagProperties(BigCannonProjectilePropertiesComponent.read(r), ProjectileBurstParentPropertiesComponent.read(r, "grapeshot_"));
    }
}
