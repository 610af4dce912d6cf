/*
 * Subclasses CBC's shrapnel shell block so it reports the mod's fuzed block entity and, when a
 * supplier is given, a different projectile entity type. getAssociatedEntityType calls the
 * supplier each time and falls back to the parent's type for a null supplier, which is what the
 * codec and the one-argument constructor produce. ShellHolderBlock builds on this class and passes
 * its own supplier through the two-argument constructor.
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
import rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel.ShrapnelShellBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel.ShrapnelShellProjectile;

public class EnhancedShrapnelShellBlock extends ShrapnelShellBlock {
    /**
     * Decoding goes through the one-argument constructor, so such blocks fire the parent's
     * projectile.
     */
    private static final MapCodec<ProjectileBlock> CODEC = simpleCodec(EnhancedShrapnelShellBlock::new);
    private final Supplier<EntityType<? extends ShrapnelShellProjectile>> entityTypeSupplier;

    public EnhancedShrapnelShellBlock(BlockBehaviour.Properties properties) {
        this(properties, null);
    }

    public EnhancedShrapnelShellBlock(BlockBehaviour.Properties properties, Supplier<EntityType<? extends ShrapnelShellProjectile>> entityType) {
        super(properties);
        this.entityTypeSupplier = entityType;
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntityType<? extends FuzedBlockEntity> getBlockEntityType() {
        // Subclasses may report their own block entity type instead, as ShellHolderBlock does.
        return CBCESBlockEntities.FUZED_BLOCK.get();
    }

    @Override
    public EntityType<? extends ShrapnelShellProjectile> getAssociatedEntityType() {
        return this.entityTypeSupplier != null ? this.entityTypeSupplier.get() : super.getAssociatedEntityType();
    }
}
