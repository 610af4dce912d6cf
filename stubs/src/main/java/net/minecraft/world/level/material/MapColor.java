// Stands in for Minecraft's MapColor: the colours the mod's blocks use.
package net.minecraft.world.level.material;

public enum MapColor {
    COLOR_GRAY, COLOR_RED, COLOR_BLACK, COLOR_BROWN, WOOL
}
