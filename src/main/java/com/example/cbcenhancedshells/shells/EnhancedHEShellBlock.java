/*
 * Subclasses CBC's HE shell block so it reports the mod's fuzed block entity and, optionally, its
 * own projectile entity type. The two-argument constructor stores an entity type supplier that
 * getAssociatedEntityType calls on each request; a null supplier means the parent's projectile
 * type is fired. The codec can only rebuild the block through the one-argument constructor, so
 * decoded blocks get no supplier.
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
import rbasamoyai.createbigcannons.munitions.big_cannon.he_shell.HEShellBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.he_shell.HEShellProjectile;

public class EnhancedHEShellBlock extends HEShellBlock {
    private static final MapCodec<ProjectileBlock> CODEC = simpleCodec(EnhancedHEShellBlock::new);
    /**
     * Null unless the two-argument constructor received a supplier; calling it lazily lets the
     * block be created before its entity type is registered.
     */
    private final Supplier<EntityType<? extends HEShellProjectile>> entityTypeSupplier;

    public EnhancedHEShellBlock(BlockBehaviour.Properties properties) {
        this(properties, null);
    }

    public EnhancedHEShellBlock(BlockBehaviour.Properties properties, Supplier<EntityType<? extends HEShellProjectile>> entityType) {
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
    public EntityType<? extends HEShellProjectile> getAssociatedEntityType() {
        return this.entityTypeSupplier != null ? this.entityTypeSupplier.get() : super.getAssociatedEntityType();
    }
}
