/*
 * Subclasses CBC's AP shell block to swap its block entity and, optionally, its projectile entity,
 * keeping the rest of its behaviour. The two-argument constructor stores a supplier of the entity
 * type, and getAssociatedEntityType calls it on each request or falls back to the parent's type
 * when none was given. The block entity type reported is the mod's fuzed block entity.
 */
package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESBlockEntities;
import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBlockEntity;
import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.ap_shell.APShellBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.ap_shell.APShellProjectile;

public class EnhancedAPShellBlock extends APShellBlock {
    /**
     * The codec rebuilds the block from its properties alone through the one-argument constructor,
     * so a block made that way has no supplier and fires the parent's entity type.
     */
    private static final MapCodec<ProjectileBlock> CODEC = simpleCodec(EnhancedAPShellBlock::new);
    /**
     * Null when built by the codec or the one-argument constructor; read only on request, so the
     * entity type need not exist yet when the block is constructed.
     */
    private final Supplier<EntityType<? extends APShellProjectile>> entityTypeSupplier;

    public EnhancedAPShellBlock(BlockBehaviour.Properties properties) {
        this(properties, null);
    }

    public EnhancedAPShellBlock(BlockBehaviour.Properties properties, Supplier<EntityType<? extends APShellProjectile>> entityType) {
        super(properties);
        this.entityTypeSupplier = entityType;
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntityType<? extends FuzedBlockEntity> getBlockEntityType() {
        return CBCESBlockEntities.FUZED_BLOCK.get();
    }

    @Override
    public EntityType<? extends APShellProjectile> getAssociatedEntityType() {
        return this.entityTypeSupplier != null ? this.entityTypeSupplier.get() : super.getAssociatedEntityType();
    }
}
