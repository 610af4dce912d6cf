/*
 * Declares the shell and charge blocks and queues them on one NeoForge deferred register, so the
 * block objects are only built when that register is attached and the block registry fires. Three
 * private factories build fresh property sets for metal-cased rounds, cloth bags and propellant.
 * Each field takes one of those sets, sometimes recolours it, and hands it to a shell block class
 * along with a supplier for the matching entity type in CBCESEntityTypes. Every field must stay
 * below BLOCKS, because static initialisers run in text order and BLOCKS would still be null above
 * it.
 */
package com.example.cbcenhancedshells;

import com.example.cbcenhancedshells.shells.EnhancedAPShellBlock;
import com.example.cbcenhancedshells.shells.EnhancedAPShotBlock;
import com.example.cbcenhancedshells.shells.EnhancedDropMortarShellBlock;
import com.example.cbcenhancedshells.shells.EnhancedGrapeshotBlock;
import com.example.cbcenhancedshells.shells.EnhancedHEShellBlock;
import com.example.cbcenhancedshells.shells.EnhancedMortarStoneBlock;
import com.example.cbcenhancedshells.shells.EnhancedPowderChargeBlock;
import com.example.cbcenhancedshells.shells.EnhancedShrapnelShellBlock;
import com.example.cbcenhancedshells.shells.EnhancedSmokeShellBlock;
import com.example.cbcenhancedshells.shells.EnhancedSolidShotBlock;
import com.example.cbcenhancedshells.shells.HBombMiniShellBlock;
import com.example.cbcenhancedshells.shells.HBombShellBlock;
import com.example.cbcenhancedshells.shells.NukeShellBlock;
import com.example.cbcenhancedshells.shells.ShellHolderBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state and is never instantiated. The first access to any field runs class
 * initialisation, which queues all the registrations at once, so touching one constant is enough
 * to fill the register.
 */
public class CBCESBlocks
{
    /**
     * Registry IDs are namespaced by MOD_ID, so "he_shell_mk1" becomes MOD_ID:he_shell_mk1. Queued
     * entries do nothing until BLOCKS is registered on the mod event bus, and that has to happen
     * during mod construction, before the block registry event fires.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(CBCEnhancedShells.MOD_ID);

    /**
     * Base properties for metal-cased rounds: destroy time 2, explosion resistance 3, netherite
     * sounds, and drops only when broken with the correct tool. A new Properties object is made on
     * every call. That matters because the builder methods change and return the same object, and
     * the HE and nuke entries call mapColor on the result. A shared instance would let one entry's
     * recolour leak into every other block built from it.
     */
    private static BlockBehaviour.Properties shellProps()
    {
        // The first strength argument is destroy time and the second is explosion resistance; the
        // two are set separately here, unlike in softProps.
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.COLOR_GRAY)
                .strength(2.0f, 3.0f)
                .sound(SoundType.NETHERITE_BLOCK)
                .requiresCorrectToolForDrops();
    }

    /**
     * Properties for cloth-bagged loads, used only by the grapeshot entries. With no tool
     * requirement, mining by hand is enough for the block to drop.
     */
    private static BlockBehaviour.Properties softProps()
    {
        // The single-argument strength sets both destroy time and explosion resistance to 0.8.
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.WOOL)
                .strength(0.8f)
                .sound(SoundType.WOOL);
    }

    /**
     * Properties for propellant, used only by the powder charges.
     */
    private static BlockBehaviour.Properties propellantProps()
    {
        // instabreak sets destroy time and resistance to zero, so the block breaks in one hit.
        // ignitedByLava lets nearby lava set it alight, the way it does wool.
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.COLOR_BROWN)
                .instabreak()
                .sound(SoundType.WOOL)
                .ignitedByLava();
    }

    /**
     * The entity type arrives through a supplier rather than a direct reference. Calling get() on
     * a deferred holder before its registry has been filled throws, and this lambda runs during
     * block registration, so the lookup waits until the block class calls the supplier. The
     * mapColor call replaces the gray from shellProps with red. Each mark must point at the entity
     * holder of the same mark: a copied entry with a changed ID but an unchanged holder would
     * quietly give two blocks one projectile.
     */
    public static final DeferredBlock<Block> HE_SHELL_MK1 =
            BLOCKS.register("he_shell_mk1",
                    () -> new EnhancedHEShellBlock(
                            shellProps().mapColor(MapColor.COLOR_RED),
                            () -> CBCESEntityTypes.HE_SHELL_MK1.get()));

    /**
     * Marks two to five repeat the mark one pattern exactly. Block properties are identical across
     * the five marks, and only the registry ID and the entity holder differ.
     */
    public static final DeferredBlock<Block> HE_SHELL_MK2 =
            BLOCKS.register("he_shell_mk2",
                    () -> new EnhancedHEShellBlock(
                            shellProps().mapColor(MapColor.COLOR_RED),
                            () -> CBCESEntityTypes.HE_SHELL_MK2.get()));

    public static final DeferredBlock<Block> HE_SHELL_MK3 =
            BLOCKS.register("he_shell_mk3",
                    () -> new EnhancedHEShellBlock(
                            shellProps().mapColor(MapColor.COLOR_RED),
                            () -> CBCESEntityTypes.HE_SHELL_MK3.get()));

    public static final DeferredBlock<Block> HE_SHELL_MK4 =
            BLOCKS.register("he_shell_mk4",
                    () -> new EnhancedHEShellBlock(
                            shellProps().mapColor(MapColor.COLOR_RED),
                            () -> CBCESEntityTypes.HE_SHELL_MK4.get()));

    public static final DeferredBlock<Block> HE_SHELL_MK5 =
            BLOCKS.register("he_shell_mk5",
                    () -> new EnhancedHEShellBlock(
                            shellProps().mapColor(MapColor.COLOR_RED),
                            () -> CBCESEntityTypes.HE_SHELL_MK5.get()));

    /**
     * Unlike HE, armour-piercing shells keep the default gray map colour from shellProps.
     */
    public static final DeferredBlock<Block> AP_SHELL_MK1 =
            BLOCKS.register("ap_shell_mk1",
                    () -> new EnhancedAPShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.AP_SHELL_MK1.get()));

    public static final DeferredBlock<Block> AP_SHELL_MK2 =
            BLOCKS.register("ap_shell_mk2",
                    () -> new EnhancedAPShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.AP_SHELL_MK2.get()));

    public static final DeferredBlock<Block> AP_SHELL_MK3 =
            BLOCKS.register("ap_shell_mk3",
                    () -> new EnhancedAPShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.AP_SHELL_MK3.get()));

    public static final DeferredBlock<Block> AP_SHELL_MK4 =
            BLOCKS.register("ap_shell_mk4",
                    () -> new EnhancedAPShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.AP_SHELL_MK4.get()));

    public static final DeferredBlock<Block> AP_SHELL_MK5 =
            BLOCKS.register("ap_shell_mk5",
                    () -> new EnhancedAPShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.AP_SHELL_MK5.get()));

    /**
     * Solid shot uses the same unmodified metal properties; its mark-to-mark difference, like the
     * others, is carried only by the entity holder passed in.
     */
    public static final DeferredBlock<Block> SOLID_SHOT_MK1 =
            BLOCKS.register("solid_shot_mk1",
                    () -> new EnhancedSolidShotBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SOLID_SHOT_MK1.get()));

    public static final DeferredBlock<Block> SOLID_SHOT_MK2 =
            BLOCKS.register("solid_shot_mk2",
                    () -> new EnhancedSolidShotBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SOLID_SHOT_MK2.get()));

    public static final DeferredBlock<Block> SOLID_SHOT_MK3 =
            BLOCKS.register("solid_shot_mk3",
                    () -> new EnhancedSolidShotBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SOLID_SHOT_MK3.get()));

    public static final DeferredBlock<Block> SOLID_SHOT_MK4 =
            BLOCKS.register("solid_shot_mk4",
                    () -> new EnhancedSolidShotBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SOLID_SHOT_MK4.get()));

    public static final DeferredBlock<Block> SOLID_SHOT_MK5 =
            BLOCKS.register("solid_shot_mk5",
                    () -> new EnhancedSolidShotBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SOLID_SHOT_MK5.get()));

    /**
     * Armour-piercing shot has its own block class, separate from EnhancedAPShellBlock, even
     * though both are built from identical properties here.
     */
    public static final DeferredBlock<Block> AP_SHOT_MK1 =
            BLOCKS.register("ap_shot_mk1",
                    () -> new EnhancedAPShotBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.AP_SHOT_MK1.get()));

    public static final DeferredBlock<Block> AP_SHOT_MK2 =
            BLOCKS.register("ap_shot_mk2",
                    () -> new EnhancedAPShotBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.AP_SHOT_MK2.get()));

    public static final DeferredBlock<Block> AP_SHOT_MK3 =
            BLOCKS.register("ap_shot_mk3",
                    () -> new EnhancedAPShotBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.AP_SHOT_MK3.get()));

    public static final DeferredBlock<Block> AP_SHOT_MK4 =
            BLOCKS.register("ap_shot_mk4",
                    () -> new EnhancedAPShotBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.AP_SHOT_MK4.get()));

    public static final DeferredBlock<Block> AP_SHOT_MK5 =
            BLOCKS.register("ap_shot_mk5",
                    () -> new EnhancedAPShotBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.AP_SHOT_MK5.get()));

    /**
     * Shrapnel shells follow the plain gray metal pattern, with one entity holder per mark.
     */
    public static final DeferredBlock<Block> SHRAPNEL_SHELL_MK1 =
            BLOCKS.register("shrapnel_shell_mk1",
                    () -> new EnhancedShrapnelShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SHRAPNEL_SHELL_MK1.get()));

    public static final DeferredBlock<Block> SHRAPNEL_SHELL_MK2 =
            BLOCKS.register("shrapnel_shell_mk2",
                    () -> new EnhancedShrapnelShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SHRAPNEL_SHELL_MK2.get()));

    public static final DeferredBlock<Block> SHRAPNEL_SHELL_MK3 =
            BLOCKS.register("shrapnel_shell_mk3",
                    () -> new EnhancedShrapnelShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SHRAPNEL_SHELL_MK3.get()));

    public static final DeferredBlock<Block> SHRAPNEL_SHELL_MK4 =
            BLOCKS.register("shrapnel_shell_mk4",
                    () -> new EnhancedShrapnelShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SHRAPNEL_SHELL_MK4.get()));

    public static final DeferredBlock<Block> SHRAPNEL_SHELL_MK5 =
            BLOCKS.register("shrapnel_shell_mk5",
                    () -> new EnhancedShrapnelShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SHRAPNEL_SHELL_MK5.get()));

    /**
     * Smoke shells also use unmodified shellProps, so they share hardness, sound and tool
     * requirement with the explosive shells.
     */
    public static final DeferredBlock<Block> SMOKE_SHELL_MK1 =
            BLOCKS.register("smoke_shell_mk1",
                    () -> new EnhancedSmokeShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SMOKE_SHELL_MK1.get()));

    public static final DeferredBlock<Block> SMOKE_SHELL_MK2 =
            BLOCKS.register("smoke_shell_mk2",
                    () -> new EnhancedSmokeShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SMOKE_SHELL_MK2.get()));

    public static final DeferredBlock<Block> SMOKE_SHELL_MK3 =
            BLOCKS.register("smoke_shell_mk3",
                    () -> new EnhancedSmokeShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SMOKE_SHELL_MK3.get()));

    public static final DeferredBlock<Block> SMOKE_SHELL_MK4 =
            BLOCKS.register("smoke_shell_mk4",
                    () -> new EnhancedSmokeShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SMOKE_SHELL_MK4.get()));

    public static final DeferredBlock<Block> SMOKE_SHELL_MK5 =
            BLOCKS.register("smoke_shell_mk5",
                    () -> new EnhancedSmokeShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SMOKE_SHELL_MK5.get()));

    /**
     * Drop mortar shells follow the same five-mark layout, each bound to its matching
     * DROP_MORTAR_SHELL entity holder.
     */
    public static final DeferredBlock<Block> DROP_MORTAR_SHELL_MK1 =
            BLOCKS.register("drop_mortar_shell_mk1",
                    () -> new EnhancedDropMortarShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.DROP_MORTAR_SHELL_MK1.get()));

    public static final DeferredBlock<Block> DROP_MORTAR_SHELL_MK2 =
            BLOCKS.register("drop_mortar_shell_mk2",
                    () -> new EnhancedDropMortarShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.DROP_MORTAR_SHELL_MK2.get()));

    public static final DeferredBlock<Block> DROP_MORTAR_SHELL_MK3 =
            BLOCKS.register("drop_mortar_shell_mk3",
                    () -> new EnhancedDropMortarShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.DROP_MORTAR_SHELL_MK3.get()));

    public static final DeferredBlock<Block> DROP_MORTAR_SHELL_MK4 =
            BLOCKS.register("drop_mortar_shell_mk4",
                    () -> new EnhancedDropMortarShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.DROP_MORTAR_SHELL_MK4.get()));

    public static final DeferredBlock<Block> DROP_MORTAR_SHELL_MK5 =
            BLOCKS.register("drop_mortar_shell_mk5",
                    () -> new EnhancedDropMortarShellBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.DROP_MORTAR_SHELL_MK5.get()));

    /**
     * The Java field is GRAPESHOT_MK1, but the registry ID and the entity holder use the
     * bag_of_grapeshot prefix. The ID string is what saved worlds and resource files such as block
     * models and loot tables are keyed on, so it cannot be renamed to match the field without
     * breaking existing blocks.
     */
    public static final DeferredBlock<Block> GRAPESHOT_MK1 =
            BLOCKS.register("bag_of_grapeshot_mk1",
                    () -> new EnhancedGrapeshotBlock(
                            softProps(),
                            () -> CBCESEntityTypes.BAG_OF_GRAPESHOT_MK1.get()));

    public static final DeferredBlock<Block> GRAPESHOT_MK2 =
            BLOCKS.register("bag_of_grapeshot_mk2",
                    () -> new EnhancedGrapeshotBlock(
                            softProps(),
                            () -> CBCESEntityTypes.BAG_OF_GRAPESHOT_MK2.get()));

    public static final DeferredBlock<Block> GRAPESHOT_MK3 =
            BLOCKS.register("bag_of_grapeshot_mk3",
                    () -> new EnhancedGrapeshotBlock(
                            softProps(),
                            () -> CBCESEntityTypes.BAG_OF_GRAPESHOT_MK3.get()));

    public static final DeferredBlock<Block> GRAPESHOT_MK4 =
            BLOCKS.register("bag_of_grapeshot_mk4",
                    () -> new EnhancedGrapeshotBlock(
                            softProps(),
                            () -> CBCESEntityTypes.BAG_OF_GRAPESHOT_MK4.get()));

    public static final DeferredBlock<Block> GRAPESHOT_MK5 =
            BLOCKS.register("bag_of_grapeshot_mk5",
                    () -> new EnhancedGrapeshotBlock(
                            softProps(),
                            () -> CBCESEntityTypes.BAG_OF_GRAPESHOT_MK5.get()));

    /**
     * Mortar stones take the metal shell properties rather than softProps, so they need the
     * correct tool to drop and use netherite sounds.
     */
    public static final DeferredBlock<Block> MORTAR_STONE_MK1 =
            BLOCKS.register("mortar_stone_mk1",
                    () -> new EnhancedMortarStoneBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.MORTAR_STONE_MK1.get()));

    public static final DeferredBlock<Block> MORTAR_STONE_MK2 =
            BLOCKS.register("mortar_stone_mk2",
                    () -> new EnhancedMortarStoneBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.MORTAR_STONE_MK2.get()));

    public static final DeferredBlock<Block> MORTAR_STONE_MK3 =
            BLOCKS.register("mortar_stone_mk3",
                    () -> new EnhancedMortarStoneBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.MORTAR_STONE_MK3.get()));

    public static final DeferredBlock<Block> MORTAR_STONE_MK4 =
            BLOCKS.register("mortar_stone_mk4",
                    () -> new EnhancedMortarStoneBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.MORTAR_STONE_MK4.get()));

    public static final DeferredBlock<Block> MORTAR_STONE_MK5 =
            BLOCKS.register("mortar_stone_mk5",
                    () -> new EnhancedMortarStoneBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.MORTAR_STONE_MK5.get()));

    /**
     * ShellHolderBlock takes a third integer argument that grows by four per mark: 4, 8, 12, 16
     * and 20 for mark one through mark five, that is four times the mark number.
     */
    public static final DeferredBlock<Block> SHELL_HOLDER_MK1 =
            BLOCKS.register("shell_holder_mk1",
                    () -> new ShellHolderBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SHELL_HOLDER_MK1.get(),
                            4));

    /**
     * Mark two passes 8, double the mark one value. The properties and the supplier pattern are
     * unchanged.
     */
    public static final DeferredBlock<Block> SHELL_HOLDER_MK2 =
            BLOCKS.register("shell_holder_mk2",
                    () -> new ShellHolderBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SHELL_HOLDER_MK2.get(),
                            8));

    /**
     * Mark three passes 12.
     */
    public static final DeferredBlock<Block> SHELL_HOLDER_MK3 =
            BLOCKS.register("shell_holder_mk3",
                    () -> new ShellHolderBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SHELL_HOLDER_MK3.get(),
                            12));

    /**
     * Mark four passes 16.
     */
    public static final DeferredBlock<Block> SHELL_HOLDER_MK4 =
            BLOCKS.register("shell_holder_mk4",
                    () -> new ShellHolderBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SHELL_HOLDER_MK4.get(),
                            16));

    /**
     * Mark five passes 20, the largest value in the series.
     */
    public static final DeferredBlock<Block> SHELL_HOLDER_MK5 =
            BLOCKS.register("shell_holder_mk5",
                    () -> new ShellHolderBlock(
                            shellProps(),
                            () -> CBCESEntityTypes.SHELL_HOLDER_MK5.get(),
                            20));

    /**
     * The first nuke has no _mk1 suffix in either its ID or its entity holder, so any code that
     * builds IDs as a prefix plus _mk plus a number will miss it. Its second tier does use _mk2.
     * Both are recoloured black over the metal base.
     */
    public static final DeferredBlock<Block> NUKE_SHELL =
            BLOCKS.register("nuke_shell",
                    () -> new NukeShellBlock(
                            shellProps().mapColor(MapColor.COLOR_BLACK),
                            () -> CBCESEntityTypes.NUKE_SHELL.get()));

    /**
     * Shares NukeShellBlock with the first nuke; only the ID and the entity holder differ.
     */
    public static final DeferredBlock<Block> NUKE_SHELL_MK2 =
            BLOCKS.register("nuke_shell_mk2",
                    () -> new NukeShellBlock(
                            shellProps().mapColor(MapColor.COLOR_BLACK),
                            () -> CBCESEntityTypes.NUKE_SHELL_MK2.get()));

    /**
     * The heavy shells each get their own block class and are not grouped into a five-mark series:
     * there are two nuke entries and two H-bomb entries.
     */
    public static final DeferredBlock<Block> H_BOMB_SHELL =
            BLOCKS.register("h_bomb_shell",
                    () -> new HBombShellBlock(
                            shellProps().mapColor(MapColor.COLOR_BLACK),
                            () -> CBCESEntityTypes.H_BOMB_SHELL.get()));

    /**
     * The smaller variant has its own block class, HBombMiniShellBlock, rather than reusing
     * HBombShellBlock with a different entity holder.
     */
    public static final DeferredBlock<Block> H_BOMB_MINI_SHELL =
            BLOCKS.register("h_bomb_mini_shell",
                    () -> new HBombMiniShellBlock(
                            shellProps().mapColor(MapColor.COLOR_BLACK),
                            () -> CBCESEntityTypes.H_BOMB_MINI_SHELL.get()));

    /**
     * Powder charges are the only entries with no entity supplier, since their constructor takes
     * properties alone. All five are built identically here and differ only by registry ID.
     */
    public static final DeferredBlock<Block> POWDER_CHARGE_MK1 =
            BLOCKS.register("powder_charge_mk1",
                    () -> new EnhancedPowderChargeBlock(propellantProps()));

    /**
     * Same propellant properties as mark one; a fresh Properties object is made again.
     */
    public static final DeferredBlock<Block> POWDER_CHARGE_MK2 =
            BLOCKS.register("powder_charge_mk2",
                    () -> new EnhancedPowderChargeBlock(propellantProps()));

    /**
     * Mark three is constructed identically to marks one and two.
     */
    public static final DeferredBlock<Block> POWDER_CHARGE_MK3 =
            BLOCKS.register("powder_charge_mk3",
                    () -> new EnhancedPowderChargeBlock(propellantProps()));

    /**
     * Mark four is constructed identically to the earlier charges.
     */
    public static final DeferredBlock<Block> POWDER_CHARGE_MK4 =
            BLOCKS.register("powder_charge_mk4",
                    () -> new EnhancedPowderChargeBlock(propellantProps()));

    /**
     * The last registration queued on BLOCKS.
     */
    public static final DeferredBlock<Block> POWDER_CHARGE_MK5 =
            BLOCKS.register("powder_charge_mk5",
                    () -> new EnhancedPowderChargeBlock(propellantProps()));

    /**
     * Equals the number of blocks registered above: ten families of five (50), four single heavy
     * shells (54) and five powder charges (59). Nothing derives it from BLOCKS, so adding or
     * removing a registration means updating this value by hand.
     */
    public static final int VARIANT_COUNT = 59;
}
