/*
 * Flies as a shrapnel shell, but on detonation it releases the shells it carries as separate
 * projectiles and does not call the parent's detonation. Its list arrives through setLoadedShells
 * and is saved with the block entity's static helpers, under the same key and in the same format
 * as the placed holder.
 */
package com.example.cbcenhancedshells.shells;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Position;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import rbasamoyai.createbigcannons.munitions.big_cannon.AbstractBigCannonProjectile;
import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel.ShrapnelShellProjectile;

public class ShellHolderProjectile extends ShrapnelShellProjectile {
    private final List<ItemStack> loadedShells = new ArrayList<>();

    public ShellHolderProjectile(EntityType<? extends ShrapnelShellProjectile> type, Level level) {
        super(type, level);
    }

    public void setLoadedShells(List<ItemStack> shells) {
        // Replaces rather than appends, so reading saved data does not double the list.
        this.loadedShells.clear();
        this.loadedShells.addAll(shells);
    }

    // Each loaded shell leaves as its own projectile, with the holder's motion scattered by its shrapnel spread
    @Override
    protected void detonate(Position position) {
        // Standard deviation of the random velocity offset on each axis.
        double spread = this.getAllProperties().shrapnelBurst().burstSpread();
        Vec3 motion = this.getDeltaMovement();
        for (ItemStack shell : this.loadedShells) {
            ProjectileBlock<?> block = ShellHolderBlock.getShellBlock(shell);
            // Stacks with no matching projectile block are skipped, and an empty list spawns
            // nothing.
            if (block == null) continue;
            AbstractBigCannonProjectile projectile = block.getProjectile(this.level(), shell);
            projectile.setPos(position.x(), position.y(), position.z());
            // Three fresh Gaussian draws per shell, so each shell scatters on its own around the
            // holder's velocity.
            projectile.setDeltaMovement(motion.add(this.random.nextGaussian() * spread,
                    this.random.nextGaussian() * spread, this.random.nextGaussian() * spread));
            this.level().addFreshEntity(projectile);
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // The level's registry access serves as the lookup the shared helper takes.
        ShellHolderBlockEntity.writeShells(tag, this.loadedShells, this.level().registryAccess());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        this.setLoadedShells(ShellHolderBlockEntity.readShells(tag, this.level().registryAccess()));
    }
}
