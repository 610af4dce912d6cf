/*
 * Mod entry point. The constructor hands each of the mod's deferred registers to the mod event bus
 * so their entries are created when the registry events fire, and it hooks common setup to
 * register the entity-type handlers. Those registers cover blocks, items, block entities, entity
 * types, data components, particles, sounds and the creative tab. The creative tab lists the mod's
 * items in a fixed order: each munition family in five marks, then the nukes, H-bombs and powder
 * charges. The other classes read MOD_ID as their registry namespace.
 */
package com.example.cbcenhancedshells;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(CBCEnhancedShells.MOD_ID)
public class CBCEnhancedShells {

    public static final String MOD_ID = "cbc_enhanced_shells";
    public static final Logger LOGGER = LogUtils.getLogger();

    // ── Creative Tab ──────────────────────────────────────────────────────────
    // Icon is the MK5 HE shell.

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
        DeferredRegister.create(BuiltInRegistries.CREATIVE_MODE_TAB, MOD_ID);

    /**
     * The icon and the item list are lambdas run later, when the tab's contents are built, so the
     * item holders are only read after registration. Entries show in the tab in the order they are
     * accepted, so this sequence is the tab's layout.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SHELLS_TAB =
        CREATIVE_TABS.register("shells_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.cbc_enhanced_shells"))
            .icon(() -> new ItemStack(CBCESBlocks.HE_SHELL_MK5.get()))
            .displayItems((params, output) -> {
                // ── HE Shells ─────────────────────────────────────────────────
                output.accept(CBCESItems.HE_SHELL_MK1.get());
                output.accept(CBCESItems.HE_SHELL_MK2.get());
                output.accept(CBCESItems.HE_SHELL_MK3.get());
                output.accept(CBCESItems.HE_SHELL_MK4.get());
                output.accept(CBCESItems.HE_SHELL_MK5.get());
                // ── AP Shells ─────────────────────────────────────────────────
                output.accept(CBCESItems.AP_SHELL_MK1.get());
                output.accept(CBCESItems.AP_SHELL_MK2.get());
                output.accept(CBCESItems.AP_SHELL_MK3.get());
                output.accept(CBCESItems.AP_SHELL_MK4.get());
                output.accept(CBCESItems.AP_SHELL_MK5.get());
                // ── Solid Shot ────────────────────────────────────────────────
                output.accept(CBCESItems.SOLID_SHOT_MK1.get());
                output.accept(CBCESItems.SOLID_SHOT_MK2.get());
                output.accept(CBCESItems.SOLID_SHOT_MK3.get());
                output.accept(CBCESItems.SOLID_SHOT_MK4.get());
                output.accept(CBCESItems.SOLID_SHOT_MK5.get());
                // ── AP Shot ───────────────────────────────────────────────────
                output.accept(CBCESItems.AP_SHOT_MK1.get());
                output.accept(CBCESItems.AP_SHOT_MK2.get());
                output.accept(CBCESItems.AP_SHOT_MK3.get());
                output.accept(CBCESItems.AP_SHOT_MK4.get());
                output.accept(CBCESItems.AP_SHOT_MK5.get());
                // ── Shrapnel ──────────────────────────────────────────────────
                output.accept(CBCESItems.SHRAPNEL_SHELL_MK1.get());
                output.accept(CBCESItems.SHRAPNEL_SHELL_MK2.get());
                output.accept(CBCESItems.SHRAPNEL_SHELL_MK3.get());
                output.accept(CBCESItems.SHRAPNEL_SHELL_MK4.get());
                output.accept(CBCESItems.SHRAPNEL_SHELL_MK5.get());
                // ── Smoke ─────────────────────────────────────────────────────
                output.accept(CBCESItems.SMOKE_SHELL_MK1.get());
                output.accept(CBCESItems.SMOKE_SHELL_MK2.get());
                output.accept(CBCESItems.SMOKE_SHELL_MK3.get());
                output.accept(CBCESItems.SMOKE_SHELL_MK4.get());
                output.accept(CBCESItems.SMOKE_SHELL_MK5.get());
                // ── Drop Mortar ───────────────────────────────────────────────
                output.accept(CBCESItems.DROP_MORTAR_SHELL_MK1.get());
                output.accept(CBCESItems.DROP_MORTAR_SHELL_MK2.get());
                output.accept(CBCESItems.DROP_MORTAR_SHELL_MK3.get());
                output.accept(CBCESItems.DROP_MORTAR_SHELL_MK4.get());
                output.accept(CBCESItems.DROP_MORTAR_SHELL_MK5.get());
                // ── Grapeshot ─────────────────────────────────────────────────
                output.accept(CBCESItems.GRAPESHOT_MK1.get());
                output.accept(CBCESItems.GRAPESHOT_MK2.get());
                output.accept(CBCESItems.GRAPESHOT_MK3.get());
                output.accept(CBCESItems.GRAPESHOT_MK4.get());
                output.accept(CBCESItems.GRAPESHOT_MK5.get());
                // ── Mortar Stone ──────────────────────────────────────────────
                output.accept(CBCESItems.MORTAR_STONE_MK1.get());
                output.accept(CBCESItems.MORTAR_STONE_MK2.get());
                output.accept(CBCESItems.MORTAR_STONE_MK3.get());
                output.accept(CBCESItems.MORTAR_STONE_MK4.get());
                output.accept(CBCESItems.MORTAR_STONE_MK5.get());
                // ── Shell Holders (Items) ───────────────────────────────
                output.accept(CBCESItems.SHELL_HOLDER_MK1.get());
                output.accept(CBCESItems.SHELL_HOLDER_MK2.get());
                output.accept(CBCESItems.SHELL_HOLDER_MK3.get());
                output.accept(CBCESItems.SHELL_HOLDER_MK4.get());
                output.accept(CBCESItems.SHELL_HOLDER_MK5.get());
                // ── Nukes ─────────────────────────────────────────────────────
                output.accept(CBCESItems.NUKE_SHELL.get());
                output.accept(CBCESItems.NUKE_SHELL_MK2.get());
                // ── H-Bombs ───────────────────────────────────────────────────
                output.accept(CBCESItems.H_BOMB_SHELL.get());
                output.accept(CBCESItems.H_BOMB_MINI_SHELL.get());
                // ── Powder Charges ────────────────────────────────────────────
                output.accept(CBCESItems.POWDER_CHARGE_MK1.get());
                output.accept(CBCESItems.POWDER_CHARGE_MK2.get());
                output.accept(CBCESItems.POWDER_CHARGE_MK3.get());
                output.accept(CBCESItems.POWDER_CHARGE_MK4.get());
                output.accept(CBCESItems.POWDER_CHARGE_MK5.get());
            })
            .build());

    // ── Constructor ───────────────────────────────────────────────────────────

    public CBCEnhancedShells(IEventBus modEventBus) {
        // Every register must be attached here, in the constructor, before the mod bus fires its
        // registration events; a register left out would never have its holders filled.
        CBCESBlocks.BLOCKS.register(modEventBus);
        CBCESItems.ITEMS.register(modEventBus);
        CBCESBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        CBCESEntityTypes.ENTITY_TYPES.register(modEventBus);
        CBCESDataComponents.DATA_COMPONENTS.register(modEventBus);
        CBCESParticleTypes.PARTICLE_TYPES.register(modEventBus);
        CBCESSoundEvents.SOUND_EVENTS.register(modEventBus);
        // The tab is attached last, but its item list only runs when the tab's contents are built,
        // by which time the items above exist.
        CREATIVE_TABS.register(modEventBus);

        // The listener is an instance method reference, so it is bound to this mod instance that
        // the loader constructs.
        modEventBus.addListener(this::onCommonSetup);

        // Logged once when the loader constructs the mod, before any registration event has fired.
        LOGGER.info("CBC Enhanced Shells initialized — {} variants loaded!", CBCESBlocks.VARIANT_COUNT);
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        // Common setup listeners can run in parallel across mods. enqueueWork defers
        // registerHandlers to the main thread after that phase, when the entity types registered
        // above already exist.
        event.enqueueWork(CBCESEntityTypes::registerHandlers);
    }
}
