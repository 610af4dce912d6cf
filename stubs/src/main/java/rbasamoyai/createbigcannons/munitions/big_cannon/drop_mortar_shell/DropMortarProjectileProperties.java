// Stands in for CBC's drop mortar properties.
package rbasamoyai.createbigcannons.munitions.big_cannon.drop_mortar_shell;

import rbasamoyai.createbigcannons.munitions.config.PropertiesReader;

public record DropMortarProjectileProperties(float mortarPower, float mortarRecoil, float mortarSpread) {
    public static DropMortarProjectileProperties read(PropertiesReader r) {
        return new DropMortarProjectileProperties(r.number("mortar_power", 3), r.number("mortar_recoil", 1), r.number("mortar_spread", 0.1f));
    }
}
