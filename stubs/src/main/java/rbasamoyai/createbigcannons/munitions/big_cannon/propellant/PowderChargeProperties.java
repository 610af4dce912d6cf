// Stands in for CBC's powder charge properties.
package rbasamoyai.createbigcannons.munitions.big_cannon.propellant;

import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;

public record PowderChargeProperties(BigCannonPropellantPropertiesComponent propellantProperties) {
    public static PowderChargeProperties read(PropertiesReader r) {
        return new PowderChargeProperties(BigCannonPropellantPropertiesComponent.read(r));
    }
}
