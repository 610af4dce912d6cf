// Stands in for Minecraft's DataComponentType: a key for item data (the stand-in keeps its values in memory).
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public class DataComponentType<T> {
    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public static class Builder<T> {
        /**
         * Ignores the codec, which Minecraft keeps for saving.
         */
        public Builder<T> persistent(Codec<T> codec) {
            return this;
        }

        public DataComponentType<T> build() {
            return new DataComponentType<>();
        }
    }
}
