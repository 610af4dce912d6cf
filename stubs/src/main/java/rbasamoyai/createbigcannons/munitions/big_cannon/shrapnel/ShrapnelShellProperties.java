// Stands in for CBC's shrapnel shell properties.
package rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel;

import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonFuzePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonProjectilePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;
import rbasamoyai.createbigcannons.munitions.config.components.BallisticPropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.EntityDamagePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.ExplosionPropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.ProjectileBurstParentPropertiesComponent;

public record ShrapnelShellProperties(BallisticPropertiesComponent ballistics, EntityDamagePropertiesComponent damage,
                                      BigCannonProjectilePropertiesComponent bigCannonProperties, BigCannonFuzePropertiesComponent fuze,
                                      ExplosionPropertiesComponent explosion, ProjectileBurstParentPropertiesComponent shrapnelBurst) {
    public static ShrapnelShellProperties read(PropertiesReader r) {
        return new ShrapnelShellProperties(BallisticPropertiesComponent.read(r), EntityDamagePropertiesComponent.read(r),
            BigCannonProjectilePropertiesComponent.read(r), BigCannonFuzePropertiesComponent.read(r), ExplosionPropertiesComponent.read(r),
            ProjectileBurstParentPropertiesComponent.read(r, "shrapnel_"));
    }
}
