/*
 * Declares the mod's custom particle types as plain SimpleParticleType entries. They sit in a
 * DeferredRegister that holds nothing until CBCEnhancedShells registers it on the mod event bus,
 * so each holder resolves only after registration has run.
 */
package com.example.cbcenhancedshells;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CBCESParticleTypes {

    /**
     * Namespaced by MOD_ID, so the ids come out as cbc_enhanced_shells:nuke_mushroom_cloud and so
     * on.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
        DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, CBCEnhancedShells.MOD_ID);

    // overrideLimiter = true for all explosion particles
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> NUKE_MUSHROOM_CLOUD =
        PARTICLE_TYPES.register("nuke_mushroom_cloud",
            () -> new SimpleParticleType(true));
    /**
     * Same settings as the first cloud; only the registry id differs.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> NUKE_MUSHROOM_CLOUD_MK2 =
            PARTICLE_TYPES.register("nuke_mushroom_cloud_mk2",
                    () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> H_BOMB_DOME =
        PARTICLE_TYPES.register("h_bomb_dome",
            () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> H_BOMB_MINI_DOME =
        PARTICLE_TYPES.register("h_bomb_mini_dome",
            () -> new SimpleParticleType(true));
}
