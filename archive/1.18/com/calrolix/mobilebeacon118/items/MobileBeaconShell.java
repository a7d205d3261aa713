/*
 * Crafting-component item with no behaviour of its own. It carries the shared tab and m_41487_(1)
 * settings, and adds two fixed tooltip lines, with a § colour code, ahead of whatever super adds.
 */
package com.calrolix.mobilebeacon118.items;

import com.calrolix.mobilebeacon118.MobileBeacon118;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MobileBeaconShell extends Item {

	public MobileBeaconShell() {
		super(new Properties().m_41491_(MobileBeacon118.TAB).m_41487_(1));
	}




	@Override
	public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
		list.add(new TextComponent("\u00A72Special Casing used for"));
		list.add(new TextComponent("\u00A72crafting a Mobile Beacon."));
		super.m_7373_(itemStack, level, list, flag);
	}


}
