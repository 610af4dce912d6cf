// Stands in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    /**
     * Throws on a bad index here; Minecraft returns an empty tag.
     */
    public CompoundTag getCompound(int index) {
        return this.get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
}
