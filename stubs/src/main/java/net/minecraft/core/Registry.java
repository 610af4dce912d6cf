// Stands in for Minecraft's Registry: an ordered id -> value map.
package net.minecraft.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

    public void register(ResourceLocation id, T value) {
        // There is no freeze check here, while Minecraft's registries refuse registration once
        // frozen.
        if (this.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        this.ids.put(value, id);
    }

    public T get(ResourceLocation id) {
        return this.byId.get(id);
    }

    public ResourceLocation getKey(T value) {
        return this.ids.get(value);
    }

    public Collection<T> values() {
        return this.byId.values();
    }

    public int size() {
        return this.byId.size();
    }
}
