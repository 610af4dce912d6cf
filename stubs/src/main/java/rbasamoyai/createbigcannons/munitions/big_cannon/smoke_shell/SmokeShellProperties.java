// Stands in for CBC's smoke shell properties.
package rbasamoyai.createbigcannons.munitions.big_cannon.smoke_shell;

import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonFuzePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonProjectilePropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;
import rbasamoyai.createbigcannons.munitions.config.components.BallisticPropertiesComponent;
import rbasamoyai.createbigcannons.munitions.config.components.EntityDamagePropertiesComponent;

public record SmokeShellProperties(BallisticPropertiesComponent ballistics, EntityDamagePropertiesComponent damage,
                                   BigCannonProjectilePropertiesComponent bigCannonProperties, BigCannonFuzePropertiesComponent fuze,
                                   float smokeScale, int smokeDuration) {
    public static SmokeShellProperties read(PropertiesReader r) {
        return new SmokeShellProperties(BallisticPropertiesComponent.read(r), EntityDamagePropertiesComponent.read(r),
            BigCannonProjectilePropertiesComponent.read(r), BigCannonFuzePropertiesComponent.read(r),
            Math.max(1, Math.min(20, r.number("smoke_scale", 10))), r.integer("smoke_duration", 300));
    }
}
