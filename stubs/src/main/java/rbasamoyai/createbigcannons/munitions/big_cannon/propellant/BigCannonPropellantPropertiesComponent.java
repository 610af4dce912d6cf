// Stands in for CBC's propellant properties.
package rbasamoyai.createbigcannons.munitions.big_cannon.propellant;

import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;

public record BigCannonPropellantPropertiesComponent(float strength, float addedStress, float addedRecoil, float addedSpread) {
    public static BigCannonPropellantPropertiesComponent read(PropertiesReader r) {
        return new BigCannonPropellantPropertiesComponent(r.number("strength", 2), r.number("added_stress", 1),
            r.number("added_recoil", 2), r.number("added_spread", 1));
    }
}
