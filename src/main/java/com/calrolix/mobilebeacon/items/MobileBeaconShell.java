/*
 * Gives an item with no behavior beyond one gray tooltip line from the
 * "tooltip.mobilebeacon.shell" key, added before the base class's lines, and its property chain
 * stops at m_41487_(1) without the MobileBeacon.TAB setting the beacons use.
 */
package com.calrolix.mobilebeacon.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MobileBeaconShell extends Item {

    public MobileBeaconShell() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
        list.add(Component.m_237115_("tooltip.mobilebeacon.shell").m_130940_(ChatFormatting.GRAY));
        super.m_7373_(itemStack, level, list, flag);
    }
}
