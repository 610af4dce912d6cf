// Stands in for CBC's burst properties (keys prefixed shrapnel_ or grapeshot_).
package rbasamoyai.createbigcannons.munitions.config.components;

import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;

public record ProjectileBurstParentPropertiesComponent(float burstSpread, int burstProjectileCount) {
    public static ProjectileBurstParentPropertiesComponent read(PropertiesReader r, String prefix) {
        return new ProjectileBurstParentPropertiesComponent(r.number(prefix + "spread", 1), r.integer(prefix + "count", 1));
    }
}
