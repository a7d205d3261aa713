// Stand-in for Minecraft 1.19.3's ChatFormatting: the colours the mod's tooltips name.
package net.minecraft;

public enum ChatFormatting {
    DARK_BLUE, DARK_AQUA, DARK_PURPLE, GOLD, GRAY, BLUE, GREEN, AQUA, RED
}
