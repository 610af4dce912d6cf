/*
 * Registers three block entity types under the mod's ID, each tying one block entity class to a
 * fixed set of blocks from CBCESBlocks. Every type's factory builds its block entity by reading
 * its own holder, so a type resolves itself when a block entity is created rather than when the
 * class loads.
 */
package com.example.cbcenhancedshells;

import com.example.cbcenhancedshells.shells.ShellHolderBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import rbasamoyai.createbigcannons.munitions.big_cannon.BigCannonProjectileBlockEntity;
import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBlockEntity;

public class CBCESBlockEntities {
    /**
     * Entries are only created once this register is attached to the mod event bus; until then
     * every holder below is empty and calling get() on it fails.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, CBCEnhancedShells.MOD_ID);

    /**
     * The supplier runs during registration and calls get() on each block, so those 29 blocks
     * (five marks each of HE, AP, shrapnel, smoke and drop mortar shells, plus four single shells)
     * must already be registered. The self-reference to FUZED_BLOCK inside the factory is safe
     * because the factory only runs when a block entity is placed.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FuzedBlockEntity>> FUZED_BLOCK =
            BLOCK_ENTITY_TYPES.register("fuzed_block", () -> BlockEntityType.Builder.of(
                    (pos, state) -> new FuzedBlockEntity(CBCESBlockEntities.FUZED_BLOCK.get(), pos, state),
                    CBCESBlocks.HE_SHELL_MK1.get(), CBCESBlocks.HE_SHELL_MK2.get(),
                    CBCESBlocks.HE_SHELL_MK3.get(), CBCESBlocks.HE_SHELL_MK4.get(),
                    CBCESBlocks.HE_SHELL_MK5.get(),
                    CBCESBlocks.AP_SHELL_MK1.get(), CBCESBlocks.AP_SHELL_MK2.get(),
                    CBCESBlocks.AP_SHELL_MK3.get(), CBCESBlocks.AP_SHELL_MK4.get(),
                    CBCESBlocks.AP_SHELL_MK5.get(),
                    CBCESBlocks.SHRAPNEL_SHELL_MK1.get(), CBCESBlocks.SHRAPNEL_SHELL_MK2.get(),
                    CBCESBlocks.SHRAPNEL_SHELL_MK3.get(), CBCESBlocks.SHRAPNEL_SHELL_MK4.get(),
                    CBCESBlocks.SHRAPNEL_SHELL_MK5.get(),
                    CBCESBlocks.SMOKE_SHELL_MK1.get(), CBCESBlocks.SMOKE_SHELL_MK2.get(),
                    CBCESBlocks.SMOKE_SHELL_MK3.get(), CBCESBlocks.SMOKE_SHELL_MK4.get(),
                    CBCESBlocks.SMOKE_SHELL_MK5.get(),
                    CBCESBlocks.DROP_MORTAR_SHELL_MK1.get(), CBCESBlocks.DROP_MORTAR_SHELL_MK2.get(),
                    CBCESBlocks.DROP_MORTAR_SHELL_MK3.get(), CBCESBlocks.DROP_MORTAR_SHELL_MK4.get(),
                    CBCESBlocks.DROP_MORTAR_SHELL_MK5.get(),
                    CBCESBlocks.NUKE_SHELL.get(), CBCESBlocks.NUKE_SHELL_MK2.get(),
                    CBCESBlocks.H_BOMB_SHELL.get(), CBCESBlocks.H_BOMB_MINI_SHELL.get()
            ).build(null));

    /**
     * Holds ten blocks, five marks each of solid shot and AP shot, which get a projectile entity
     * without a fuze.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BigCannonProjectileBlockEntity>> PROJECTILE_BLOCK =
            BLOCK_ENTITY_TYPES.register("projectile_block", () -> BlockEntityType.Builder.of(
                    (pos, state) -> new BigCannonProjectileBlockEntity(CBCESBlockEntities.PROJECTILE_BLOCK.get(), pos, state),
                    CBCESBlocks.SOLID_SHOT_MK1.get(), CBCESBlocks.SOLID_SHOT_MK2.get(),
                    CBCESBlocks.SOLID_SHOT_MK3.get(), CBCESBlocks.SOLID_SHOT_MK4.get(),
                    CBCESBlocks.SOLID_SHOT_MK5.get(),
                    CBCESBlocks.AP_SHOT_MK1.get(), CBCESBlocks.AP_SHOT_MK2.get(),
                    CBCESBlocks.AP_SHOT_MK3.get(), CBCESBlocks.AP_SHOT_MK4.get(),
                    CBCESBlocks.AP_SHOT_MK5.get()
            ).build(null));

    /**
     * Binds the five shell holder marks to the mod's own ShellHolderBlockEntity. Passing null to
     * build means no data-fixer type is attached.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ShellHolderBlockEntity>> SHELL_HOLDER_BLOCK =
            BLOCK_ENTITY_TYPES.register("shell_holder_block", () -> BlockEntityType.Builder.of(
                    (pos, state) -> new ShellHolderBlockEntity(CBCESBlockEntities.SHELL_HOLDER_BLOCK.get(), pos, state),
                    CBCESBlocks.SHELL_HOLDER_MK1.get(), CBCESBlocks.SHELL_HOLDER_MK2.get(),
                    CBCESBlocks.SHELL_HOLDER_MK3.get(), CBCESBlocks.SHELL_HOLDER_MK4.get(),
                    CBCESBlocks.SHELL_HOLDER_MK5.get()
            ).build(null));
}
