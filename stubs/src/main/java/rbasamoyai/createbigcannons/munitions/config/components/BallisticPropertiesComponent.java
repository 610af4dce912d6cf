// Stands in for CBC's ballistic properties.
package rbasamoyai.createbigcannons.munitions.config.components;

import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;

public record BallisticPropertiesComponent(float gravity, float drag, boolean isQuadraticDrag, float durabilityMass,
                                           float penetration, float toughness, float deflection) {
    public static BallisticPropertiesComponent read(PropertiesReader r) {
        return new BallisticPropertiesComponent(r.number("gravity", -0.05f), r.number("drag", 0), r.bool("quadratic_drag", false),
            r.number("durability_mass", 1), r.number("penetration", 1), r.number("toughness", 1), r.number("deflection", 1));
    }
}
