// Stands in for Minecraft's ItemStack: an item, a count and data components.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final Codec<ItemStack> CODEC = new Codec<>() {};
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return this.item;
    }

    public boolean isEmpty() {
        return this.item == null || this.count <= 0;
    }

    public void shrink(int amount) {
        this.count -= amount;
    }

    public void consume(int amount, LivingEntity entity) {
        if (entity == null || !entity.hasInfiniteMaterials()) this.shrink(amount);
    }

    /**
     * Copies an empty stack as well; Minecraft returns EMPTY for one.
     */
    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(this.item, count);
        copy.components.putAll(this.components);
        return copy;
    }

    /**
     * Always the item's translated name here; Minecraft uses a custom name component first when
     * the stack has one.
     */
    public Component getHoverName() {
        return Component.translatable(this.item.getDescriptionId());
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) this.components.get(type);
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
        T value = this.get(type);
        return value != null ? value : defaultValue;
    }

    public void applyComponents(DataComponentMap map) {
        map.keySet().forEach(type -> this.components.put(type, map.get(type)));
    }

    /**
     * Writes only id and count and drops the data components, which Minecraft's save also encodes.
     */
    public Tag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(this.item).toString());
        tag.putInt("count", this.count);
        return tag;
    }

    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        String[] id = tag.getString("id").split(":", 2);
        Item item = id.length < 2 ? null : BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(id[0], id[1]));
        return item == null ? EMPTY : new ItemStack(item, tag.getInt("count"));
    }
}
