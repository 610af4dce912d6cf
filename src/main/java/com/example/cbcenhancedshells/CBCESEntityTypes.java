/*
 * Registers entity types for big-cannon projectiles in a deferred register, then maps each type,
 * and each powder charge block, to a Create Big Cannons munition properties handler. Most families
 * reuse Create Big Cannons projectile classes and are registered at five tiers each. The nuclear,
 * thermonuclear and shell holder types use this mod's own classes. The static fields only queue
 * suppliers, and the entity types are built when the registry event runs. registerHandlers
 * resolves every holder, so it must run after entity types and the blocks in CBCESBlocks are
 * registered.
 */
package com.example.cbcenhancedshells;

import com.example.cbcenhancedshells.shells.HBombMiniShellProjectile;
import com.example.cbcenhancedshells.shells.HBombShellProjectile;
import com.example.cbcenhancedshells.shells.NukeShellMk2Projectile;
import com.example.cbcenhancedshells.shells.NukeShellProjectile;
import com.example.cbcenhancedshells.shells.ShellHolderProjectile;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.AbstractBigCannonProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.ap_shell.APShellProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.ap_shot.APShotProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.drop_mortar_shell.DropMortarShellProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.grapeshot.GrapeshotBagProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.he_shell.HEShellProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.mortar_stone.MortarStoneProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel.ShrapnelShellProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.smoke_shell.SmokeShellProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.solid_shot.SolidShotProjectile;
import rbasamoyai.createbigcannons.munitions.config.MunitionPropertiesHandler;

/**
 * Holds only static state. Touching any field, including ENTITY_TYPES, runs every static
 * initializer below in textual order, so all entries are queued before the register can be
 * attached to an event bus. Entries added after the registry event has fired would not be
 * accepted.
 */
public class CBCESEntityTypes {
    /**
     * Tied to the vanilla entity type registry under the mod id, so an entry such as he_shell_mk1
     * gets that path under the mod's namespace. This field must stay above every holder field,
     * because those call projectile() during class initialization. If it were moved below them,
     * projectile() would read a still-null field and class loading would fail.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, CBCEnhancedShells.MOD_ID);

    /**
     * Shared factory for every entity type here. The bound on T limits it to Create Big Cannons
     * big-cannon projectile classes. It returns the holder right away, while the lambda that
     * builds the EntityType runs later, when the register fills the entity type registry. Since
     * every type comes through this method, a change to the builder settings changes them all at
     * once.
     */
    private static <T extends AbstractBigCannonProjectile> DeferredHolder<EntityType<?>, EntityType<T>> projectile(String name,
                                                                                                                   EntityType.EntityFactory<T> factory) {
        // Every projectile gets the same 0.8 by 0.8 hitbox, the misc category and fire immunity.
        // The tracking range is 16, counted in chunks, and the update interval is 1, so tracking
        // clients are sent the position every tick. build(name) passes the bare path, not the
        // namespaced id.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.of(factory, MobCategory.MISC)
                .sized(0.8F, 0.8F)
                .fireImmune()
                .clientTrackingRange(16)
                .updateInterval(1)
                .build(name));
    }

    /**
     * The five HE tiers share one class and one constructor, so the tier shows only in the
     * registry name and in whatever is keyed on the distinct EntityType object. Each tier is a
     * separate type and needs its own handler entry in registerHandlers.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HEShellProjectile>> HE_SHELL_MK1 =
            projectile("he_shell_mk1", HEShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<HEShellProjectile>> HE_SHELL_MK2 =
            projectile("he_shell_mk2", HEShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<HEShellProjectile>> HE_SHELL_MK3 =
            projectile("he_shell_mk3", HEShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<HEShellProjectile>> HE_SHELL_MK4 =
            projectile("he_shell_mk4", HEShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<HEShellProjectile>> HE_SHELL_MK5 =
            projectile("he_shell_mk5", HEShellProjectile::new);

    /**
     * The armour-piercing shell tiers use the same common shell handler as the HE tiers in
     * registerHandlers, not the inert handler used by the AP shot tiers below.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<APShellProjectile>> AP_SHELL_MK1 =
            projectile("ap_shell_mk1", APShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<APShellProjectile>> AP_SHELL_MK2 =
            projectile("ap_shell_mk2", APShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<APShellProjectile>> AP_SHELL_MK3 =
            projectile("ap_shell_mk3", APShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<APShellProjectile>> AP_SHELL_MK4 =
            projectile("ap_shell_mk4", APShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<APShellProjectile>> AP_SHELL_MK5 =
            projectile("ap_shell_mk5", APShellProjectile::new);

    /**
     * Solid shot tiers are later paired with the inert projectile handler, the same one used for
     * the AP shot tiers.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SolidShotProjectile>> SOLID_SHOT_MK1 =
            projectile("solid_shot_mk1", SolidShotProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<SolidShotProjectile>> SOLID_SHOT_MK2 =
            projectile("solid_shot_mk2", SolidShotProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<SolidShotProjectile>> SOLID_SHOT_MK3 =
            projectile("solid_shot_mk3", SolidShotProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<SolidShotProjectile>> SOLID_SHOT_MK4 =
            projectile("solid_shot_mk4", SolidShotProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<SolidShotProjectile>> SOLID_SHOT_MK5 =
            projectile("solid_shot_mk5", SolidShotProjectile::new);

    /**
     * Same class for all five AP shot tiers, and in registerHandlers the inert handler for each.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<APShotProjectile>> AP_SHOT_MK1 =
            projectile("ap_shot_mk1", APShotProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<APShotProjectile>> AP_SHOT_MK2 =
            projectile("ap_shot_mk2", APShotProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<APShotProjectile>> AP_SHOT_MK3 =
            projectile("ap_shot_mk3", APShotProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<APShotProjectile>> AP_SHOT_MK4 =
            projectile("ap_shot_mk4", APShotProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<APShotProjectile>> AP_SHOT_MK5 =
            projectile("ap_shot_mk5", APShotProjectile::new);

    /**
     * Shrapnel tiers pair with the shrapnel handler, which the shell holder tiers below also use.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ShrapnelShellProjectile>> SHRAPNEL_SHELL_MK1 =
            projectile("shrapnel_shell_mk1", ShrapnelShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ShrapnelShellProjectile>> SHRAPNEL_SHELL_MK2 =
            projectile("shrapnel_shell_mk2", ShrapnelShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ShrapnelShellProjectile>> SHRAPNEL_SHELL_MK3 =
            projectile("shrapnel_shell_mk3", ShrapnelShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ShrapnelShellProjectile>> SHRAPNEL_SHELL_MK4 =
            projectile("shrapnel_shell_mk4", ShrapnelShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ShrapnelShellProjectile>> SHRAPNEL_SHELL_MK5 =
            projectile("shrapnel_shell_mk5", ShrapnelShellProjectile::new);

    /**
     * Smoke shell tiers, each later given the smoke shell handler.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SmokeShellProjectile>> SMOKE_SHELL_MK1 =
            projectile("smoke_shell_mk1", SmokeShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<SmokeShellProjectile>> SMOKE_SHELL_MK2 =
            projectile("smoke_shell_mk2", SmokeShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<SmokeShellProjectile>> SMOKE_SHELL_MK3 =
            projectile("smoke_shell_mk3", SmokeShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<SmokeShellProjectile>> SMOKE_SHELL_MK4 =
            projectile("smoke_shell_mk4", SmokeShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<SmokeShellProjectile>> SMOKE_SHELL_MK5 =
            projectile("smoke_shell_mk5", SmokeShellProjectile::new);

    /**
     * Drop mortar shell tiers, each matched with the drop mortar handler.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DropMortarShellProjectile>> DROP_MORTAR_SHELL_MK1 =
            projectile("drop_mortar_shell_mk1", DropMortarShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<DropMortarShellProjectile>> DROP_MORTAR_SHELL_MK2 =
            projectile("drop_mortar_shell_mk2", DropMortarShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<DropMortarShellProjectile>> DROP_MORTAR_SHELL_MK3 =
            projectile("drop_mortar_shell_mk3", DropMortarShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<DropMortarShellProjectile>> DROP_MORTAR_SHELL_MK4 =
            projectile("drop_mortar_shell_mk4", DropMortarShellProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<DropMortarShellProjectile>> DROP_MORTAR_SHELL_MK5 =
            projectile("drop_mortar_shell_mk5", DropMortarShellProjectile::new);

    /**
     * Grapeshot bag tiers use the Create Big Cannons bag class. The names start with
     * bag_of_grapeshot, matching the handler constant they are later paired with.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GrapeshotBagProjectile>> BAG_OF_GRAPESHOT_MK1 =
            projectile("bag_of_grapeshot_mk1", GrapeshotBagProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<GrapeshotBagProjectile>> BAG_OF_GRAPESHOT_MK2 =
            projectile("bag_of_grapeshot_mk2", GrapeshotBagProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<GrapeshotBagProjectile>> BAG_OF_GRAPESHOT_MK3 =
            projectile("bag_of_grapeshot_mk3", GrapeshotBagProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<GrapeshotBagProjectile>> BAG_OF_GRAPESHOT_MK4 =
            projectile("bag_of_grapeshot_mk4", GrapeshotBagProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<GrapeshotBagProjectile>> BAG_OF_GRAPESHOT_MK5 =
            projectile("bag_of_grapeshot_mk5", GrapeshotBagProjectile::new);

    /**
     * Mortar stone tiers, each later registered with the mortar stone handler.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MortarStoneProjectile>> MORTAR_STONE_MK1 =
            projectile("mortar_stone_mk1", MortarStoneProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<MortarStoneProjectile>> MORTAR_STONE_MK2 =
            projectile("mortar_stone_mk2", MortarStoneProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<MortarStoneProjectile>> MORTAR_STONE_MK3 =
            projectile("mortar_stone_mk3", MortarStoneProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<MortarStoneProjectile>> MORTAR_STONE_MK4 =
            projectile("mortar_stone_mk4", MortarStoneProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<MortarStoneProjectile>> MORTAR_STONE_MK5 =
            projectile("mortar_stone_mk5", MortarStoneProjectile::new);

    // Nuclear / thermonuclear shells use the mod's own projectile classes
    public static final DeferredHolder<EntityType<?>, EntityType<NukeShellProjectile>> NUKE_SHELL =
            projectile("nuke_shell", NukeShellProjectile::new);
    /**
     * Unlike the tiered families, which share one class per family, the second nuclear shell has
     * its own class, NukeShellMk2Projectile, and one single type rather than five tiers.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<NukeShellMk2Projectile>> NUKE_SHELL_MK2 =
            projectile("nuke_shell_mk2", NukeShellMk2Projectile::new);
    /**
     * Single thermonuclear type with its own class. It still goes through projectile(), so it has
     * the same hitbox and tracking settings as the small shells.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HBombShellProjectile>> H_BOMB_SHELL =
            projectile("h_bomb_shell", HBombShellProjectile::new);
    /**
     * Separate class and type from H_BOMB_SHELL. Both get the common shell handler in
     * registerHandlers.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HBombMiniShellProjectile>> H_BOMB_MINI_SHELL =
            projectile("h_bomb_mini_shell", HBombMiniShellProjectile::new);

    /**
     * Shell holder tiers use this mod's ShellHolderProjectile. In registerHandlers they are given
     * the shrapnel handler rather than the common shell handler.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ShellHolderProjectile>> SHELL_HOLDER_MK1 =
            projectile("shell_holder_mk1", ShellHolderProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ShellHolderProjectile>> SHELL_HOLDER_MK2 =
            projectile("shell_holder_mk2", ShellHolderProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ShellHolderProjectile>> SHELL_HOLDER_MK3 =
            projectile("shell_holder_mk3", ShellHolderProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ShellHolderProjectile>> SHELL_HOLDER_MK4 =
            projectile("shell_holder_mk4", ShellHolderProjectile::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ShellHolderProjectile>> SHELL_HOLDER_MK5 =
            projectile("shell_holder_mk5", ShellHolderProjectile::new);

    /**
     * Calls get() on every holder, which only resolves once the registry event has bound the
     * value, so calling this earlier fails on the first line. Each line links one EntityType
     * object to one handler, and the tiers are separate objects. Any holder added above therefore
     * needs its own line here, or this method gives it no handler.
     */
    public static void registerHandlers() {
        // Projectile handlers
        MunitionPropertiesHandler.registerProjectileHandler(HE_SHELL_MK1.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(HE_SHELL_MK2.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(HE_SHELL_MK3.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(HE_SHELL_MK4.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(HE_SHELL_MK5.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);

        // The AP shells are paired with COMMON_SHELL_BIG_CANNON_PROJECTILE, the same handler as
        // the HE tiers, while the AP shots further down use INERT_BIG_CANNON_PROJECTILE.
        MunitionPropertiesHandler.registerProjectileHandler(AP_SHELL_MK1.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(AP_SHELL_MK2.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(AP_SHELL_MK3.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(AP_SHELL_MK4.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(AP_SHELL_MK5.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);

        // Solid shot tiers get the inert handler. Changing a family's handler changes which
        // properties handler the type is mapped to, for all five tiers only if all five lines are
        // edited.
        MunitionPropertiesHandler.registerProjectileHandler(SOLID_SHOT_MK1.get(), CBCMunitionPropertiesHandlers.INERT_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(SOLID_SHOT_MK2.get(), CBCMunitionPropertiesHandlers.INERT_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(SOLID_SHOT_MK3.get(), CBCMunitionPropertiesHandlers.INERT_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(SOLID_SHOT_MK4.get(), CBCMunitionPropertiesHandlers.INERT_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(SOLID_SHOT_MK5.get(), CBCMunitionPropertiesHandlers.INERT_BIG_CANNON_PROJECTILE);

        // AP shot tiers get the inert handler, the same one as solid shot.
        MunitionPropertiesHandler.registerProjectileHandler(AP_SHOT_MK1.get(), CBCMunitionPropertiesHandlers.INERT_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(AP_SHOT_MK2.get(), CBCMunitionPropertiesHandlers.INERT_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(AP_SHOT_MK3.get(), CBCMunitionPropertiesHandlers.INERT_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(AP_SHOT_MK4.get(), CBCMunitionPropertiesHandlers.INERT_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(AP_SHOT_MK5.get(), CBCMunitionPropertiesHandlers.INERT_BIG_CANNON_PROJECTILE);

        // Shrapnel tiers are bound to the shrapnel handler, the same handler the shell holder
        // tiers get at the end of this method.
        MunitionPropertiesHandler.registerProjectileHandler(SHRAPNEL_SHELL_MK1.get(), CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(SHRAPNEL_SHELL_MK2.get(), CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(SHRAPNEL_SHELL_MK3.get(), CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(SHRAPNEL_SHELL_MK4.get(), CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(SHRAPNEL_SHELL_MK5.get(), CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL);

        // Smoke tiers map to the smoke shell handler.
        MunitionPropertiesHandler.registerProjectileHandler(SMOKE_SHELL_MK1.get(), CBCMunitionPropertiesHandlers.SMOKE_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(SMOKE_SHELL_MK2.get(), CBCMunitionPropertiesHandlers.SMOKE_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(SMOKE_SHELL_MK3.get(), CBCMunitionPropertiesHandlers.SMOKE_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(SMOKE_SHELL_MK4.get(), CBCMunitionPropertiesHandlers.SMOKE_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(SMOKE_SHELL_MK5.get(), CBCMunitionPropertiesHandlers.SMOKE_SHELL);

        // Drop mortar tiers map to the drop mortar shell handler.
        MunitionPropertiesHandler.registerProjectileHandler(DROP_MORTAR_SHELL_MK1.get(), CBCMunitionPropertiesHandlers.DROP_MORTAR_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(DROP_MORTAR_SHELL_MK2.get(), CBCMunitionPropertiesHandlers.DROP_MORTAR_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(DROP_MORTAR_SHELL_MK3.get(), CBCMunitionPropertiesHandlers.DROP_MORTAR_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(DROP_MORTAR_SHELL_MK4.get(), CBCMunitionPropertiesHandlers.DROP_MORTAR_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(DROP_MORTAR_SHELL_MK5.get(), CBCMunitionPropertiesHandlers.DROP_MORTAR_SHELL);

        // Grapeshot bag tiers map to the bag of grapeshot handler.
        MunitionPropertiesHandler.registerProjectileHandler(BAG_OF_GRAPESHOT_MK1.get(), CBCMunitionPropertiesHandlers.BAG_OF_GRAPESHOT);
        MunitionPropertiesHandler.registerProjectileHandler(BAG_OF_GRAPESHOT_MK2.get(), CBCMunitionPropertiesHandlers.BAG_OF_GRAPESHOT);
        MunitionPropertiesHandler.registerProjectileHandler(BAG_OF_GRAPESHOT_MK3.get(), CBCMunitionPropertiesHandlers.BAG_OF_GRAPESHOT);
        MunitionPropertiesHandler.registerProjectileHandler(BAG_OF_GRAPESHOT_MK4.get(), CBCMunitionPropertiesHandlers.BAG_OF_GRAPESHOT);
        MunitionPropertiesHandler.registerProjectileHandler(BAG_OF_GRAPESHOT_MK5.get(), CBCMunitionPropertiesHandlers.BAG_OF_GRAPESHOT);

        // Mortar stone tiers map to the mortar stone handler.
        MunitionPropertiesHandler.registerProjectileHandler(MORTAR_STONE_MK1.get(), CBCMunitionPropertiesHandlers.MORTAR_STONE);
        MunitionPropertiesHandler.registerProjectileHandler(MORTAR_STONE_MK2.get(), CBCMunitionPropertiesHandlers.MORTAR_STONE);
        MunitionPropertiesHandler.registerProjectileHandler(MORTAR_STONE_MK3.get(), CBCMunitionPropertiesHandlers.MORTAR_STONE);
        MunitionPropertiesHandler.registerProjectileHandler(MORTAR_STONE_MK4.get(), CBCMunitionPropertiesHandlers.MORTAR_STONE);
        MunitionPropertiesHandler.registerProjectileHandler(MORTAR_STONE_MK5.get(), CBCMunitionPropertiesHandlers.MORTAR_STONE);

        // Nuclear / thermonuclear shells use the common shell handler
        MunitionPropertiesHandler.registerProjectileHandler(NUKE_SHELL.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
        // The nuclear and thermonuclear types have their own classes but share the common shell
        // handler with HE and AP shells.
        MunitionPropertiesHandler.registerProjectileHandler(NUKE_SHELL_MK2.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(H_BOMB_SHELL.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);
        MunitionPropertiesHandler.registerProjectileHandler(H_BOMB_MINI_SHELL.get(), CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE);

        // The shell holder tiers are read through the shrapnel handler, so they are mapped the
        // same way as the shrapnel shell tiers.
        MunitionPropertiesHandler.registerProjectileHandler(SHELL_HOLDER_MK1.get(), CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(SHELL_HOLDER_MK2.get(), CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(SHELL_HOLDER_MK3.get(), CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(SHELL_HOLDER_MK4.get(), CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL);
        MunitionPropertiesHandler.registerProjectileHandler(SHELL_HOLDER_MK5.get(), CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL);

        // Block propellant handlers
        MunitionPropertiesHandler.registerBlockPropellantHandler(CBCESBlocks.POWDER_CHARGE_MK1.get(), CBCMunitionPropertiesHandlers.POWDER_CHARGE);
        // Propellant registration is keyed by block rather than entity type and uses a separate
        // register method. Its holders come from CBCESBlocks, so block registration must also have
        // completed before this method runs. All five powder charge tiers share the POWDER_CHARGE
        // handler.
        MunitionPropertiesHandler.registerBlockPropellantHandler(CBCESBlocks.POWDER_CHARGE_MK2.get(), CBCMunitionPropertiesHandlers.POWDER_CHARGE);
        MunitionPropertiesHandler.registerBlockPropellantHandler(CBCESBlocks.POWDER_CHARGE_MK3.get(), CBCMunitionPropertiesHandlers.POWDER_CHARGE);
        MunitionPropertiesHandler.registerBlockPropellantHandler(CBCESBlocks.POWDER_CHARGE_MK4.get(), CBCMunitionPropertiesHandlers.POWDER_CHARGE);
        MunitionPropertiesHandler.registerBlockPropellantHandler(CBCESBlocks.POWDER_CHARGE_MK5.get(), CBCMunitionPropertiesHandlers.POWDER_CHARGE);
    }
}
