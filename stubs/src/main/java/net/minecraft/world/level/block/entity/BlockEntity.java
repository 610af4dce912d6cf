// Stands in for Minecraft's BlockEntity: saved data and data components moved to and from items.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    /**
     * Ignores type, position and state; Minecraft's block entity keeps them for getType,
     * getBlockPos and getBlockState.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
    }

    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    }

    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
    }

    protected void applyImplicitComponents(DataComponentInput input) {
    }

    protected void collectImplicitComponents(DataComponentMap.Builder components) {
    }

    /**
     * Does nothing here; Minecraft marks the chunk as needing a save and updates comparators.
     */
    public void setChanged() {
    }

    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        this.saveAdditional(tag, registries);
        return tag;
    }

    public final void applyComponentsFromItemStack(ItemStack stack) {
        this.applyImplicitComponents(stack::get);
    }

    public final DataComponentMap collectComponents() {
        DataComponentMap.Builder components = DataComponentMap.builder();
        this.collectImplicitComponents(components);
        return components.build();
    }

    public interface DataComponentInput {
        <T> T get(DataComponentType<T> type);

        default <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
            @SuppressWarnings("unchecked") T value = this.get((DataComponentType<T>) type);
            return value != null ? value : defaultValue;
        }
    }
}
