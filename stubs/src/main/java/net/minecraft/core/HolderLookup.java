// Stands in for Minecraft's HolderLookup: the registry access that saving takes (the stand-in reads BuiltInRegistries).
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
