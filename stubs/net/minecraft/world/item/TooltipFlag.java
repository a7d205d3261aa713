// Stand-in for Minecraft 1.19.3's TooltipFlag: f_256752_ is the normal, not advanced, tooltip.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag f_256752_ = new TooltipFlag() {
    };
}
