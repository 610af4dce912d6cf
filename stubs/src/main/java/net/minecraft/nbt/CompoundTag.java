// Stands in for Minecraft's CompoundTag: named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Tag tag) {
        this.values.put(key, tag);
    }

    public void putString(String key, String value) {
        this.values.put(key, value);
    }

    public void putInt(String key, int value) {
        this.values.put(key, value);
    }

    public String getString(String key) {
        return this.values.get(key) instanceof String value ? value : "";
    }

    public int getInt(String key) {
        return this.values.get(key) instanceof Integer value ? value : 0;
    }

    /**
     * The type argument is ignored here; Minecraft returns an empty list when a non-empty list
     * holds elements of another type.
     */
    public ListTag getList(String key, int type) {
        return this.values.get(key) instanceof ListTag list ? list : new ListTag();
    }
}
