// Stands in for Minecraft's DataComponentMap.
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataComponentMap {
    private final Map<DataComponentType<?>, Object> values;

    private DataComponentMap(Map<DataComponentType<?>, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) this.values.get(type);
    }

    public Iterable<DataComponentType<?>> keySet() {
        return this.values.keySet();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Map<DataComponentType<?>, Object> values = new LinkedHashMap<>();

        public <T> Builder set(DataComponentType<T> type, T value) {
            // A null value is stored here, while Minecraft's builder removes the type instead.
            this.values.put(type, value);
            return this;
        }

        public DataComponentMap build() {
            return new DataComponentMap(new LinkedHashMap<>(this.values));
        }
    }
}
