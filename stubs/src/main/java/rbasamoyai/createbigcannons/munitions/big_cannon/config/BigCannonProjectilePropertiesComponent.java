// Stands in for CBC's big cannon projectile properties.
package rbasamoyai.createbigcannons.munitions.big_cannon.config;

import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;

public record BigCannonProjectilePropertiesComponent(float addedChargePower, float minimumChargePower, boolean canSquib, float addedRecoil) {
    public static BigCannonProjectilePropertiesComponent read(PropertiesReader r) {
        return new BigCannonProjectilePropertiesComponent(r.number("added_charge_power", 0), r.number("minimum_charge_power", 1),
            r.bool("can_squib", true), r.number("added_recoil", 1));
    }
}
