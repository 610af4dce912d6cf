// Stands in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** Null for an item that places no block (Minecraft answers air). */
    public static Block byItem(Item item) {
        return item instanceof BlockItem blockItem ? blockItem.getBlock() : null;
    }

    public final BlockState defaultBlockState() {
        return this.defaultState;
    }

    /**
     * Null for a block with no item here; Minecraft answers air.
     */
    @Override
    public Item asItem() {
        return Item.BY_BLOCK.get(this);
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        return "block." + id.namespace() + "." + id.path();
    }
}
