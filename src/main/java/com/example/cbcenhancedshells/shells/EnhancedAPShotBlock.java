/*
 * Subclasses CBC's AP shot block so that it reports the mod's projectile block entity type and,
 * when a supplier is given, a different projectile entity. getAssociatedEntityType calls the
 * supplier on each request and uses the parent's entity type when the supplier is null. Unlike the
 * fuzed shells, this block's entity type is the plain projectile block entity, not a fuzed one.
 */
package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESBlockEntities;
import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

import rbasamoyai.createbigcannons.munitions.big_cannon.BigCannonProjectileBlockEntity;
import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.ap_shot.APShotBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.ap_shot.APShotProjectile;

public class EnhancedAPShotBlock extends APShotBlock {
    /**
     * Built from properties only, so codec-made blocks carry a null supplier and fire the parent's
     * entity type.
     */
    private static final MapCodec<ProjectileBlock> CODEC = simpleCodec(EnhancedAPShotBlock::new);
    /**
     * Evaluated on each getAssociatedEntityType call rather than stored as a type, which lets the
     * entity be registered after the block.
     */
    private final Supplier<EntityType<? extends APShotProjectile>> entityTypeSupplier;

    public EnhancedAPShotBlock(BlockBehaviour.Properties properties) {
        this(properties, null);
    }

    public EnhancedAPShotBlock(BlockBehaviour.Properties properties, Supplier<EntityType<? extends APShotProjectile>> entityType) {
        super(properties);
        this.entityTypeSupplier = entityType;
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntityType<? extends BigCannonProjectileBlockEntity> getBlockEntityType() {
        return CBCESBlockEntities.PROJECTILE_BLOCK.get();
    }

    @Override
    public EntityType<? extends APShotProjectile> getAssociatedEntityType() {
        return this.entityTypeSupplier != null ? this.entityTypeSupplier.get() : super.getAssociatedEntityType();
    }
}
