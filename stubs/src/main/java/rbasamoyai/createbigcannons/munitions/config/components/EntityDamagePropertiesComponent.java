// Stands in for CBC's entity damage properties.
package rbasamoyai.createbigcannons.munitions.config.components;

import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;

public record EntityDamagePropertiesComponent(float entityDamage, boolean rendersInvulnerable, boolean ignoresInvulnerability,
                                              boolean ignoresEntityArmor, float knockback) {
    public static EntityDamagePropertiesComponent read(PropertiesReader r) {
        return new EntityDamagePropertiesComponent(r.number("entity_damage", 1), r.bool("renders_invulnerable", true),
            r.bool("ignores_invulnerability", false), r.bool("ignores_entity_armor", false), r.number("knockback", 2));
    }
}
