// Stands in for CBC's inert projectile properties (solid shot, AP shot).
package rbasamoyai.createbigcannons.munitions.big_cannon.config;

import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;
import rbasamoyai.createbigcannons.munitions.config.components.BallisticPropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.EntityDamagePropertiesComponent;

public record InertBigCannonProjectileProperties(BallisticPropertiesComponent ballistics, EntityDamagePropertiesComponent damage,
                                                 BigCannonProjectilePropertiesComponent bigCannonProperties) {
    public static InertBigCannonProjectileProperties read(PropertiesReader r) {
        return new InertBigCannonProjectileProperties(BallisticPropertiesComponent.read(r), EntityDamagePropertiesComponent.read(r),
            BigCannonProjectilePropertiesComponent.read(r));
    }
}
