// Stands in for Minecraft's ChatFormatting: the styles the mod uses (the stand-in draws no text).
package net.minecraft;

public enum ChatFormatting {
    GRAY, DARK_GRAY, GOLD, WHITE, ITALIC
}
