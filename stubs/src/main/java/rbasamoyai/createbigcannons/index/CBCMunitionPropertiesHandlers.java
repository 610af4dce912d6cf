// Stands in for CBC's munition properties handlers: each reads its components from a munition's data file.
package rbasamoyai.createbigcannons.index;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonCommonShellProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.InertBigCannonProjectileProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.drop_mortar_shell.DropMortarShellProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.grapeshot.GrapeshotBagProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.mortar_stone.MortarStoneProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.propellant.PowderChargeProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel.ShrapnelShellProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.smoke_shell.SmokeShellProperties;
import rbasamoyai.createbigcannons.munitions.config.PropertiesTypeHandler;

public class CBCMunitionPropertiesHandlers {
    public static final PropertiesTypeHandler<EntityType<?>, BigCannonCommonShellProperties> COMMON_SHELL_BIG_CANNON_PROJECTILE =
        new PropertiesTypeHandler<>(BigCannonCommonShellProperties::read);
    public static final PropertiesTypeHandler<EntityType<?>, InertBigCannonProjectileProperties> INERT_BIG_CANNON_PROJECTILE =
        new PropertiesTypeHandler<>(InertBigCannonProjectileProperties::read);
    public static final PropertiesTypeHandler<EntityType<?>, ShrapnelShellProperties> SHRAPNEL_SHELL =
        new PropertiesTypeHandler<>(ShrapnelShellProperties::read);
    public static final PropertiesTypeHandler<EntityType<?>, SmokeShellProperties> SMOKE_SHELL =
        new PropertiesTypeHandler<>(SmokeShellProperties::read);
    public static final PropertiesTypeHandler<EntityType<?>, DropMortarShellProperties> DROP_MORTAR_SHELL =
        new PropertiesTypeHandler<>(DropMortarShellProperties::read);
    public static final PropertiesTypeHandler<EntityType<?>, GrapeshotBagProperties> BAG_OF_GRAPESHOT =
        new PropertiesTypeHandler<>(GrapeshotBagProperties::read);
    public static final PropertiesTypeHandler<EntityType<?>, MortarStoneProperties> MORTAR_STONE =
        new PropertiesTypeHandler<>(MortarStoneProperties::read);
    public static final PropertiesTypeHandler<Block, PowderChargeProperties> POWDER_CHARGE =
        new PropertiesTypeHandler<>(PowderChargeProperties::read);
}
