// Stand-in for Minecraft 1.19.3's CreativeModeTab: a tab of the creative inventory.
package net.minecraft.world.item;

public class CreativeModeTab {
}
