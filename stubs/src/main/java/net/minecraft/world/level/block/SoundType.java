// Stands in for Minecraft's SoundType: the block sounds the mod's blocks use.
package net.minecraft.world.level.block;

public enum SoundType {
    NETHERITE_BLOCK, WOOL
}
