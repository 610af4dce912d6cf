/*
 * Keeps the ordered list of shell stacks loaded into a shell holder block, alongside the fuze
 * state its parent saves. The list is saved under the LoadedShells key and moves between block and
 * item through the LOADED_SHELLS data component. writeShells and readShells are static so
 * ShellHolderProjectile can store a fired holder's shells in the same format.
 */
package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESDataComponents;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import rbasamoyai.createbigcannons.munitions.big_cannon.FuzedBlockEntity;

public class ShellHolderBlockEntity extends FuzedBlockEntity {
    private final List<ItemStack> loadedShells = new ArrayList<>();

    public ShellHolderBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public List<ItemStack> getLoadedShells() {
        // Returns the live list, not a copy, and only addShell marks the block entity changed.
        return this.loadedShells;
    }

    public void addShell(ItemStack shell) {
        // Appends with no capacity or type check, and setChanged then flags the block entity so
        // the longer list gets saved.
        this.loadedShells.add(shell);
        this.setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        writeShells(tag, this.loadedShells, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Cleared first so loading replaces the list rather than appending to shells already held.
        this.loadedShells.clear();
        this.loadedShells.addAll(readShells(tag, registries));
    }

    // Placing the item brings its shells along, picking the block puts them back on the item
    @Override
    protected void applyImplicitComponents(BlockEntity.DataComponentInput input) {
        super.applyImplicitComponents(input);
        this.loadedShells.clear();
        // An item without the component gives an empty list, so the holder starts empty.
        this.loadedShells.addAll(input.getOrDefault(CBCESDataComponents.LOADED_SHELLS.get(), List.of()));
    }

    @Override
    protected void collectImplicitComponents(DataComponentMap.Builder components) {
        super.collectImplicitComponents(components);
        // An immutable copy, so shells added to this block later do not change the item's list.
        components.set(CBCESDataComponents.LOADED_SHELLS.get(), List.copyOf(this.loadedShells));
    }

    static void writeShells(CompoundTag tag, List<ItemStack> shells, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (ItemStack shell : shells) {
            list.add(shell.save(registries));
        }
        tag.put("LoadedShells", list);
    }

    static List<ItemStack> readShells(CompoundTag tag, HolderLookup.Provider registries) {
        // getList gives an empty list when the key is missing or holds other tag types, so data
        // saved without shells loads as an empty holder.
        ListTag list = tag.getList("LoadedShells", Tag.TAG_COMPOUND);
        List<ItemStack> shells = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // parseOptional turns an unreadable entry into an empty stack instead of failing.
            shells.add(ItemStack.parseOptional(registries, list.getCompound(i)));
        }
        return shells;
    }
}
