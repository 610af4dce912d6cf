// Stands in for NeoForge's DeferredHolder: the value once its registry has been filled.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    protected DeferredHolder(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() {
        return this.id;
    }

    @Override
    public T get() {
        // Set only by bind(), whereas NeoForge resolves it from the registry.
        if (this.value == null) throw new NullPointerException("Trying to access unbound value: " + this.id);
        return this.value;
    }

    void bind(T value) {
        this.value = value;
    }
}
