// Stand-in for Minecraft 1.19.3's CreativeModeTabs: Tools & Utilities, and Combat as one other tab.
package net.minecraft.world.item;

public class CreativeModeTabs {
    public static final CreativeModeTab f_256869_ = new CreativeModeTab();
    public static final CreativeModeTab f_256797_ = new CreativeModeTab();
}
