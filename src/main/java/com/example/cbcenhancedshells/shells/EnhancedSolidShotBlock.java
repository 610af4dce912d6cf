/*
 * Subclasses CBC's solid shot block so it reports the mod's projectile block entity type, not a
 * fuzed one, and, when a supplier is given, a different projectile entity. getAssociatedEntityType
 * calls that supplier on each request and uses the parent's entity type when the supplier is null,
 * as it is for codec-built blocks and the one-argument constructor.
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
import rbasamoyai.createbigcannons.munitions.big_cannon.solid_shot.SolidShotBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.solid_shot.SolidShotProjectile;

public class EnhancedSolidShotBlock extends SolidShotBlock {
    private static final MapCodec<ProjectileBlock> CODEC = simpleCodec(EnhancedSolidShotBlock::new);
    /**
     * Kept as a supplier so the entity type is looked up only when the shot is fired or queried.
     */
    private final Supplier<EntityType<? extends SolidShotProjectile>> entityTypeSupplier;

    public EnhancedSolidShotBlock(BlockBehaviour.Properties properties) {
        this(properties, null);
    }

    public EnhancedSolidShotBlock(BlockBehaviour.Properties properties, Supplier<EntityType<? extends SolidShotProjectile>> entityType) {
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
    public EntityType<? extends SolidShotProjectile> getAssociatedEntityType() {
        return this.entityTypeSupplier != null ? this.entityTypeSupplier.get() : super.getAssociatedEntityType();
    }
}
