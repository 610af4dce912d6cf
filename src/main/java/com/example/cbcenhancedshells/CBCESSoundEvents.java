/*
 * Registers two explosion sound events through a DeferredRegister that CBCEnhancedShells attaches
 * to the mod event bus. Each event's ResourceLocation reuses its registry name under MOD_ID.
 */
package com.example.cbcenhancedshells;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CBCESSoundEvents {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
        DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, CBCEnhancedShells.MOD_ID);

    // Fixed-range events so the explosions are audible far beyond the default range
    public static final DeferredHolder<SoundEvent, SoundEvent> NUKE_EXPLOSION =
        SOUND_EVENTS.register("nuke_explosion",
            () -> SoundEvent.createFixedRangeEvent(
                ResourceLocation.fromNamespaceAndPath(CBCEnhancedShells.MOD_ID, "nuke_explosion"), 256.0f));
    /**
     * A fixed range of 512 blocks, twice the 256 given to the nuke, so this sound carries twice as
     * far.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> H_BOMB_EXPLOSION =
        SOUND_EVENTS.register("h_bomb_explosion",
            () -> SoundEvent.createFixedRangeEvent(
                ResourceLocation.fromNamespaceAndPath(CBCEnhancedShells.MOD_ID, "h_bomb_explosion"), 512.0f));
}
