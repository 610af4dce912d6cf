// Stands in for CBC's mortar stone properties.
package rbasamoyai.createbigcannons.munitions.big_cannon.mortar_stone;

import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonProjectilePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;
import rbasamoyai.createbigcannons.munitions.config.components.BallisticPropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.EntityDamagePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.ExplosionPropertiesComponent;

public record MortarStoneProperties(BallisticPropertiesComponent ballistics, EntityDamagePropertiesComponent damage,
                                    BigCannonProjectilePropertiesComponent bigCannonProperties, ExplosionPropertiesComponent explosion,
                                    float maxCharges) {
    public static MortarStoneProperties read(PropertiesReader r) {
        return new MortarStoneProperties(BallisticPropertiesComponent.read(r), EntityDamagePropertiesComponent.read(r),
            BigCannonProjectilePropertiesComponent.read(r), ExplosionPropertiesComponent.read(r), r.number("max_charges", 2));
    }
}
