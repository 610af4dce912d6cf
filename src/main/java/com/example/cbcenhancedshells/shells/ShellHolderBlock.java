/*
 * A shrapnel-type shell block that carries other shells: clicking it with a CBC projectile block
 * item loads one copy into its block entity, up to a capacity set at construction, and any other
 * click goes on to the parent. When fired, getProjectile reads the saved block-entity data of the
 * first block and copies the stored shells into the projectile if it is a ShellHolderProjectile.
 * The item form keeps its shells in the LOADED_SHELLS component.
 */
package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESBlockEntities;
import com.example.cbcenhancedshells.CBCESDataComponents;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.BlockHitResult;

import rbasamoyai.createbigcannons.munitions.big_cannon.AbstractBigCannonProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBlockEntity;
import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel.ShrapnelShellProjectile;

public class ShellHolderBlock extends EnhancedShrapnelShellBlock {
    /**
     * The codec's one-argument constructor passes no entity supplier and a capacity of 0, under
     * which useItemOn never loads a shell.
     */
    private static final MapCodec<ProjectileBlock> CODEC = simpleCodec(ShellHolderBlock::new);
    private final int maxShells;

    public ShellHolderBlock(BlockBehaviour.Properties properties) {
        this(properties, null, 0);
    }

    public ShellHolderBlock(BlockBehaviour.Properties properties, Supplier<EntityType<? extends ShrapnelShellProjectile>> entityType, int maxShells) {
        super(properties, entityType);
        this.maxShells = maxShells;
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntityType<? extends FuzedBlockEntity> getBlockEntityType() {
        // useItemOn loads shells only where the block entity at the clicked position is a
        // ShellHolderBlockEntity.
        return CBCESBlockEntities.SHELL_HOLDER_BLOCK.get();
    }

    public int getMaxShells() {
        return this.maxShells;
    }

    public static List<ItemStack> getLoadedShellsFromItemStack(ItemStack itemStack) {
        // The fallback List.of() cannot be modified, so callers must copy the result before adding
        // to it.
        return itemStack.getOrDefault(CBCESDataComponents.LOADED_SHELLS.get(), List.of());
    }

    // The projectile block of a shell a holder can carry: any CBC projectile block but another holder
    static ProjectileBlock<?> getShellBlock(ItemStack itemStack) {
        // Null unless the item places a ProjectileBlock; holders are excluded so one holder cannot
        // be loaded into another.
        return itemStack.getItem() instanceof BlockItem blockItem && blockItem.getBlock() instanceof ProjectileBlock<?> shell
                && !(shell instanceof ShellHolderBlock) ? shell : null;
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
                                              InteractionHand hand, BlockHitResult hitResult) {
        // One shell per click while there is room; anything else goes on to CBC's handling (fuzes)
        if (getShellBlock(stack) != null && level.getBlockEntity(pos) instanceof ShellHolderBlockEntity holder
                && holder.getLoadedShells().size() < this.maxShells) {
            // A single-count copy is stored before the held stack shrinks, so later changes to the
            // player's stack leave it alone. With capacity 4 and three loaded, this click adds the
            // fourth and the next click goes to super.
            holder.addShell(stack.copyWithCount(1));
            stack.consume(1, player);
            return ItemInteractionResult.SUCCESS;
        }
        return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
    }

    @Override
    public AbstractBigCannonProjectile getProjectile(Level level, List<StructureTemplate.StructureBlockInfo> projectileBlocks) {
        AbstractBigCannonProjectile projectile = super.getProjectile(level, projectileBlocks);
        // Only the first block's data is read, so the list must hold at least one block; with no
        // data, the projectile gets no shells.
        CompoundTag data = projectileBlocks.get(0).nbt();
        if (projectile instanceof ShellHolderProjectile holder && data != null) {
            // Registry access is needed to decode the saved item stacks.
            holder.setLoadedShells(ShellHolderBlockEntity.readShells(data, level.registryAccess()));
        }
        return projectile;
    }
}
