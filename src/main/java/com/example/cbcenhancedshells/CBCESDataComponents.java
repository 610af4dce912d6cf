/*
 * Registers the mod's data component types under the mod id through a deferred register, which
 * creates them once it is registered with the mod event bus. Its single component holds a list of
 * item stacks and is persistent: the item-stack list codec writes the list into the stack's saved
 * data.
 */
package com.example.cbcenhancedshells;

import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CBCESDataComponents {

    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
        DeferredRegister.create(BuiltInRegistries.DATA_COMPONENT_TYPE, CBCEnhancedShells.MOD_ID);

    // The shells a shell holder carries, saved with the item
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<List<ItemStack>>> LOADED_SHELLS =
        DATA_COMPONENTS.register("loaded_shells",
            () -> DataComponentType.<List<ItemStack>>builder().persistent(ItemStack.CODEC.listOf()).build());
}
