/*
 * Declares the item registry entries for the mod's shells, shots, tiered block types, nuclear
 * shells and powder charges, each one backed by a block from CBCESBlocks. Every field is a
 * DeferredItem holder created when the class initialises. The items themselves are built only once
 * ITEMS has been registered on the mod event bus and its registration event fires. Most entries
 * use registerSimpleBlockItem, which names the item after its block and gives it default
 * properties. The five powder charges are registered by explicit name, with a factory that builds
 * an EnhancedPowderChargeItem.
 */
package com.example.cbcenhancedshells;

import com.example.cbcenhancedshells.shells.EnhancedPowderChargeItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The class holds only static holders. Loading it runs every initializer below, and because those
 * initializers read fields of CBCESBlocks, that class is initialised first.
 */
public class CBCESItems {
    /**
     * Every id added here lands in the namespace given by MOD_ID. Registering the same name twice
     * on this register throws, so each field below needs a distinct block or name.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(CBCEnhancedShells.MOD_ID);

    // HE Shells
    public static final DeferredItem<BlockItem> HE_SHELL_MK1  = ITEMS.registerSimpleBlockItem(CBCESBlocks.HE_SHELL_MK1);
    /**
     * registerSimpleBlockItem takes the item name from the block holder's id, so this item gets
     * the same path as the HE_SHELL_MK2 block, and renaming the block renames the item.
     */
    public static final DeferredItem<BlockItem> HE_SHELL_MK2  = ITEMS.registerSimpleBlockItem(CBCESBlocks.HE_SHELL_MK2);
    public static final DeferredItem<BlockItem> HE_SHELL_MK3  = ITEMS.registerSimpleBlockItem(CBCESBlocks.HE_SHELL_MK3);
    public static final DeferredItem<BlockItem> HE_SHELL_MK4  = ITEMS.registerSimpleBlockItem(CBCESBlocks.HE_SHELL_MK4);
    public static final DeferredItem<BlockItem> HE_SHELL_MK5  = ITEMS.registerSimpleBlockItem(CBCESBlocks.HE_SHELL_MK5);

    // AP Shells
    public static final DeferredItem<BlockItem> AP_SHELL_MK1  = ITEMS.registerSimpleBlockItem(CBCESBlocks.AP_SHELL_MK1);
    /**
     * Each family repeats the same five tiers. Adding a tier means adding a block in CBCESBlocks,
     * an item here and, for projectile types, a renderer line in CBCESClient.
     */
    public static final DeferredItem<BlockItem> AP_SHELL_MK2  = ITEMS.registerSimpleBlockItem(CBCESBlocks.AP_SHELL_MK2);
    public static final DeferredItem<BlockItem> AP_SHELL_MK3  = ITEMS.registerSimpleBlockItem(CBCESBlocks.AP_SHELL_MK3);
    public static final DeferredItem<BlockItem> AP_SHELL_MK4  = ITEMS.registerSimpleBlockItem(CBCESBlocks.AP_SHELL_MK4);
    public static final DeferredItem<BlockItem> AP_SHELL_MK5  = ITEMS.registerSimpleBlockItem(CBCESBlocks.AP_SHELL_MK5);

    // Shot
    public static final DeferredItem<BlockItem> SOLID_SHOT_MK1 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SOLID_SHOT_MK1);
    public static final DeferredItem<BlockItem> SOLID_SHOT_MK2 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SOLID_SHOT_MK2);
    public static final DeferredItem<BlockItem> SOLID_SHOT_MK3 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SOLID_SHOT_MK3);
    public static final DeferredItem<BlockItem> SOLID_SHOT_MK4 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SOLID_SHOT_MK4);
    public static final DeferredItem<BlockItem> SOLID_SHOT_MK5 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SOLID_SHOT_MK5);

    /**
     * AP shots share the Shot heading with solid shot, but they are separate blocks with their own
     * five tiers.
     */
    public static final DeferredItem<BlockItem> AP_SHOT_MK1    = ITEMS.registerSimpleBlockItem(CBCESBlocks.AP_SHOT_MK1);
    public static final DeferredItem<BlockItem> AP_SHOT_MK2    = ITEMS.registerSimpleBlockItem(CBCESBlocks.AP_SHOT_MK2);
    public static final DeferredItem<BlockItem> AP_SHOT_MK3    = ITEMS.registerSimpleBlockItem(CBCESBlocks.AP_SHOT_MK3);
    public static final DeferredItem<BlockItem> AP_SHOT_MK4    = ITEMS.registerSimpleBlockItem(CBCESBlocks.AP_SHOT_MK4);
    public static final DeferredItem<BlockItem> AP_SHOT_MK5    = ITEMS.registerSimpleBlockItem(CBCESBlocks.AP_SHOT_MK5);

    // Shrapnel
    public static final DeferredItem<BlockItem> SHRAPNEL_SHELL_MK1 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SHRAPNEL_SHELL_MK1);
    public static final DeferredItem<BlockItem> SHRAPNEL_SHELL_MK2 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SHRAPNEL_SHELL_MK2);
    public static final DeferredItem<BlockItem> SHRAPNEL_SHELL_MK3 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SHRAPNEL_SHELL_MK3);
    public static final DeferredItem<BlockItem> SHRAPNEL_SHELL_MK4 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SHRAPNEL_SHELL_MK4);
    public static final DeferredItem<BlockItem> SHRAPNEL_SHELL_MK5 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SHRAPNEL_SHELL_MK5);

    // Smoke
    public static final DeferredItem<BlockItem> SMOKE_SHELL_MK1 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SMOKE_SHELL_MK1);
    public static final DeferredItem<BlockItem> SMOKE_SHELL_MK2 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SMOKE_SHELL_MK2);
    public static final DeferredItem<BlockItem> SMOKE_SHELL_MK3 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SMOKE_SHELL_MK3);
    public static final DeferredItem<BlockItem> SMOKE_SHELL_MK4 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SMOKE_SHELL_MK4);
    public static final DeferredItem<BlockItem> SMOKE_SHELL_MK5 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SMOKE_SHELL_MK5);

    // Vanilla CBC shell types extended to CBCES tiers
    public static final DeferredItem<BlockItem> DROP_MORTAR_SHELL_MK1 = ITEMS.registerSimpleBlockItem(CBCESBlocks.DROP_MORTAR_SHELL_MK1);
    public static final DeferredItem<BlockItem> DROP_MORTAR_SHELL_MK2 = ITEMS.registerSimpleBlockItem(CBCESBlocks.DROP_MORTAR_SHELL_MK2);
    public static final DeferredItem<BlockItem> DROP_MORTAR_SHELL_MK3 = ITEMS.registerSimpleBlockItem(CBCESBlocks.DROP_MORTAR_SHELL_MK3);
    public static final DeferredItem<BlockItem> DROP_MORTAR_SHELL_MK4 = ITEMS.registerSimpleBlockItem(CBCESBlocks.DROP_MORTAR_SHELL_MK4);
    public static final DeferredItem<BlockItem> DROP_MORTAR_SHELL_MK5 = ITEMS.registerSimpleBlockItem(CBCESBlocks.DROP_MORTAR_SHELL_MK5);

    /**
     * The items are named GRAPESHOT here, while the matching entity types in CBCESClient are
     * BAG_OF_GRAPESHOT. Each item is tied to its block, so only the CBCESBlocks field name has to
     * match.
     */
    public static final DeferredItem<BlockItem> GRAPESHOT_MK1 = ITEMS.registerSimpleBlockItem(CBCESBlocks.GRAPESHOT_MK1);
    public static final DeferredItem<BlockItem> GRAPESHOT_MK2 = ITEMS.registerSimpleBlockItem(CBCESBlocks.GRAPESHOT_MK2);
    public static final DeferredItem<BlockItem> GRAPESHOT_MK3 = ITEMS.registerSimpleBlockItem(CBCESBlocks.GRAPESHOT_MK3);
    public static final DeferredItem<BlockItem> GRAPESHOT_MK4 = ITEMS.registerSimpleBlockItem(CBCESBlocks.GRAPESHOT_MK4);
    public static final DeferredItem<BlockItem> GRAPESHOT_MK5 = ITEMS.registerSimpleBlockItem(CBCESBlocks.GRAPESHOT_MK5);

    public static final DeferredItem<BlockItem> MORTAR_STONE_MK1 = ITEMS.registerSimpleBlockItem(CBCESBlocks.MORTAR_STONE_MK1);
    public static final DeferredItem<BlockItem> MORTAR_STONE_MK2 = ITEMS.registerSimpleBlockItem(CBCESBlocks.MORTAR_STONE_MK2);
    public static final DeferredItem<BlockItem> MORTAR_STONE_MK3 = ITEMS.registerSimpleBlockItem(CBCESBlocks.MORTAR_STONE_MK3);
    public static final DeferredItem<BlockItem> MORTAR_STONE_MK4 = ITEMS.registerSimpleBlockItem(CBCESBlocks.MORTAR_STONE_MK4);
    public static final DeferredItem<BlockItem> MORTAR_STONE_MK5 = ITEMS.registerSimpleBlockItem(CBCESBlocks.MORTAR_STONE_MK5);

    /**
     * Shell holders follow the same block-item pattern, and their entities use the cannon renderer
     * in CBCESClient.
     */
    public static final DeferredItem<BlockItem> SHELL_HOLDER_MK1 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SHELL_HOLDER_MK1);
    public static final DeferredItem<BlockItem> SHELL_HOLDER_MK2 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SHELL_HOLDER_MK2);
    public static final DeferredItem<BlockItem> SHELL_HOLDER_MK3 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SHELL_HOLDER_MK3);
    public static final DeferredItem<BlockItem> SHELL_HOLDER_MK4 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SHELL_HOLDER_MK4);
    public static final DeferredItem<BlockItem> SHELL_HOLDER_MK5 = ITEMS.registerSimpleBlockItem(CBCESBlocks.SHELL_HOLDER_MK5);

    // Nuclear weapons
    public static final DeferredItem<BlockItem> NUKE_SHELL    = ITEMS.registerSimpleBlockItem(CBCESBlocks.NUKE_SHELL);
    public static final DeferredItem<BlockItem> NUKE_SHELL_MK2 = ITEMS.registerSimpleBlockItem(CBCESBlocks.NUKE_SHELL_MK2);
    public static final DeferredItem<BlockItem> H_BOMB_SHELL   = ITEMS.registerSimpleBlockItem(CBCESBlocks.H_BOMB_SHELL);
    public static final DeferredItem<BlockItem> H_BOMB_MINI_SHELL = ITEMS.registerSimpleBlockItem(CBCESBlocks.H_BOMB_MINI_SHELL);

    // Enhanced powder charges
    public static final DeferredItem<BlockItem> POWDER_CHARGE_MK1 = ITEMS.register("powder_charge_mk1",
            () -> new EnhancedPowderChargeItem(CBCESBlocks.POWDER_CHARGE_MK1.get(), new Item.Properties()));
    /**
     * The field type stays DeferredItem<BlockItem>, which compiles only because
     * EnhancedPowderChargeItem is a BlockItem subtype. Callers see it as a BlockItem unless they
     * cast.
     */
    public static final DeferredItem<BlockItem> POWDER_CHARGE_MK2 = ITEMS.register("powder_charge_mk2",
            () -> new EnhancedPowderChargeItem(CBCESBlocks.POWDER_CHARGE_MK2.get(), new Item.Properties()));
    /**
     * Each charge gets its own fresh Item.Properties with default values, and no stack size or
     * other setting is changed here.
     */
    public static final DeferredItem<BlockItem> POWDER_CHARGE_MK3 = ITEMS.register("powder_charge_mk3",
            () -> new EnhancedPowderChargeItem(CBCESBlocks.POWDER_CHARGE_MK3.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> POWDER_CHARGE_MK4 = ITEMS.register("powder_charge_mk4",
            () -> new EnhancedPowderChargeItem(CBCESBlocks.POWDER_CHARGE_MK4.get(), new Item.Properties()));
    /**
     * These explicit names become the registry paths, so they must stay unique on this register
     * and use only the lowercase letters, digits and few symbols that registry paths allow.
     */
    public static final DeferredItem<BlockItem> POWDER_CHARGE_MK5 = ITEMS.register("powder_charge_mk5",
            () -> new EnhancedPowderChargeItem(CBCESBlocks.POWDER_CHARGE_MK5.get(), new Item.Properties()));
}
