/*
 * Subclasses CBC's grapeshot block to let a supplier choose the projectile entity fired, while
 * keeping the parent's block entity, since no block entity override is present. When no supplier
 * is given, through the codec or the one-argument constructor, the parent's entity type is
 * returned. The supplier is called again on each request.
 */
package com.example.cbcenhancedshells.shells;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.grapeshot.GrapeshotBagProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.grapeshot.GrapeshotBlock;

public class EnhancedGrapeshotBlock extends GrapeshotBlock {
    /**
     * Uses the one-argument constructor, so decoded blocks have no supplier.
     */
    private static final MapCodec<ProjectileBlock> CODEC = simpleCodec(EnhancedGrapeshotBlock::new);
    private final Supplier<EntityType<? extends GrapeshotBagProjectile>> entityTypeSupplier;

    public EnhancedGrapeshotBlock(BlockBehaviour.Properties properties) {
        this(properties, null);
    }

    public EnhancedGrapeshotBlock(BlockBehaviour.Properties properties, Supplier<EntityType<? extends GrapeshotBagProjectile>> entityType) {
        super(properties);
        this.entityTypeSupplier = entityType;
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public EntityType<? extends GrapeshotBagProjectile> getAssociatedEntityType() {
        // Falls back to the parent when the supplier is null; a supplier returning null is passed
        // on as it is.
        return this.entityTypeSupplier != null ? this.entityTypeSupplier.get() : super.getAssociatedEntityType();
    }
}
