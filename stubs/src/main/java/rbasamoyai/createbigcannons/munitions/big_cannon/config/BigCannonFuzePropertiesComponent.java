// Stands in for CBC's fuze properties.
package rbasamoyai.createbigcannons.munitions.big_cannon.config;

import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;

public record BigCannonFuzePropertiesComponent(boolean baseFuze) {
    public static BigCannonFuzePropertiesComponent read(PropertiesReader r) {
        return new BigCannonFuzePropertiesComponent(r.bool("base_fuze", false));
    }
}
