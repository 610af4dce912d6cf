/*
 * Subclasses CBC's mortar stone block so that a supplier can choose the projectile entity type
 * fired; the block entity stays the parent's, as this class does not override it. A null supplier,
 * the case for the codec and the one-argument constructor, makes getAssociatedEntityType return
 * the parent's type. The supplier is called on every request.
 */
package com.example.cbcenhancedshells.shells;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.mortar_stone.MortarStoneBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.mortar_stone.MortarStoneProjectile;

public class EnhancedMortarStoneBlock extends MortarStoneBlock {
    private static final MapCodec<ProjectileBlock> CODEC = simpleCodec(EnhancedMortarStoneBlock::new);
    /**
     * Only the two-argument constructor can set this to non-null.
     */
    private final Supplier<EntityType<? extends MortarStoneProjectile>> entityTypeSupplier;

    public EnhancedMortarStoneBlock(BlockBehaviour.Properties properties) {
        this(properties, null);
    }

    public EnhancedMortarStoneBlock(BlockBehaviour.Properties properties, Supplier<EntityType<? extends MortarStoneProjectile>> entityType) {
        super(properties);
        this.entityTypeSupplier = entityType;
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public EntityType<? extends MortarStoneProjectile> getAssociatedEntityType() {
        return this.entityTypeSupplier != null ? this.entityTypeSupplier.get() : super.getAssociatedEntityType();
    }
}
