// Stands in for CBC's drop mortar shell properties.
package rbasamoyai.createbigcannons.munitions.big_cannon.drop_mortar_shell;

import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonFuzePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonProjectilePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;
import rbasamoyai.createbigcannons.munitions.config.components.BallisticPropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.EntityDamagePropertiesComponent;

public record DropMortarShellProperties(BallisticPropertiesComponent ballistics, EntityDamagePropertiesComponent damage,
                                        BigCannonProjectilePropertiesComponent bigCannonProperties, BigCannonFuzePropertiesComponent fuze,
                                        DropMortarProjectileProperties dropMortarProperties, float entityDamagingExplosivePower,
                                        float blockDamagingExplosivePower) {
    public static DropMortarShellProperties read(PropertiesReader r) {
        return new DropMortarShellProperties(BallisticPropertiesComponent.read(r), EntityDamagePropertiesComponent.read(r),
            BigCannonProjectilePropertiesComponent.read(r), BigCannonFuzePropertiesComponent.read(r), DropMortarProjectileProperties.read(r),
            r.number("entity_damaging_explosive_power", 4), r.number("block_damaging_explosive_power", 2));
    }
}
