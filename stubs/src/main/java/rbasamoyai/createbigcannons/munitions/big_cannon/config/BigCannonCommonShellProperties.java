// Stands in for CBC's common shell properties (HE and AP shells).
package rbasamoyai.createbigcannons.munitions.big_cannon.config;

import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;
import rbasamoyai.createbigcannons.munitions.config.components.BallisticPropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.EntityDamagePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.ExplosionPropertiesComponent;

public record BigCannonCommonShellProperties(BallisticPropertiesComponent ballistics, EntityDamagePropertiesComponent damage,
                                             BigCannonProjectilePropertiesComponent bigCannonProperties, BigCannonFuzePropertiesComponent fuze,
                                             ExplosionPropertiesComponent explosion) {
    public static BigCannonCommonShellProperties read(PropertiesReader r) {
        return new BigCannonCommonShellProperties(BallisticPropertiesComponent.read(r), EntityDamagePropertiesComponent.read(r),
            BigCannonProjectilePropertiesComponent.read(r), BigCannonFuzePropertiesComponent.read(r), ExplosionPropertiesComponent.read(r));
    }
}
