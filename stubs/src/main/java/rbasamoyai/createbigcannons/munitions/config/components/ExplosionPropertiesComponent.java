// Stands in for CBC's explosion properties.
package rbasamoyai.createbigcannons.munitions.config.components;

import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;

public record ExplosionPropertiesComponent(float explosivePower) {
    public static ExplosionPropertiesComponent read(PropertiesReader r) {
        return new ExplosionPropertiesComponent(r.number("explosive_power", 2));
    }
}
