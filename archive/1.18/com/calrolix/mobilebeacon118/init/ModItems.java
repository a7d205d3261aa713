/*
 * Registers the mod's items in a DeferredRegister under the "mobilebeacon118" namespace: one
 * MobileBeaconShell and ten MobileBeaconItem variants. The variants pair each beaconLevel from 1
 * to 5 with rank 1 and rank 2. Each entry is a supplier, so an item object is built only when the
 * register creates its entries, not when this class loads. Each beacon supplier builds its own
 * Item.Properties with MobileBeacon118.TAB and m_41487_(1), the same settings the shell's
 * constructor applies to itself.
 */
package com.calrolix.mobilebeacon118.init;

import com.calrolix.mobilebeacon118.MobileBeacon118;
import com.calrolix.mobilebeacon118.items.MobileBeaconItem;
import com.calrolix.mobilebeacon118.items.MobileBeaconShell;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
	/**
	 * Every RegistryObject below comes from this register, so it must be attached for any of them
	 * to resolve to an item.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mobilebeacon118");

	/**
	 * The shell takes no arguments because its constructor builds its own properties.
	 */
	public static final RegistryObject<MobileBeaconShell> MOBILE_BEACON_SHELL = ITEMS.register("mobile_beacon_shell",
			MobileBeaconShell::new);
	/**
	 * The last two arguments are beaconLevel then rank: iron is level 1, and rank 2 marks the
	 * "_ii" form.
	 */
	public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_IRON = ITEMS.register("mobile_beacon_iron",
			() -> new MobileBeaconItem(new Item.Properties().m_41491_(MobileBeacon118.TAB).m_41487_(1), 1, 1));
	public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_IRON_II = ITEMS.register("mobile_beacon_iron_ii",
			() -> new MobileBeaconItem(new Item.Properties().m_41491_(MobileBeacon118.TAB).m_41487_(1), 1, 2));

	public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_GOLD = ITEMS.register("mobile_beacon_gold",
			() -> new MobileBeaconItem(new Item.Properties().m_41491_(MobileBeacon118.TAB).m_41487_(1), 2, 1));
	public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_GOLD_II = ITEMS.register("mobile_beacon_gold_ii",
			() -> new MobileBeaconItem(new Item.Properties().m_41491_(MobileBeacon118.TAB).m_41487_(1), 2, 2));

	public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_EMERALD = ITEMS.register("mobile_beacon_emerald",
			() -> new MobileBeaconItem(new Item.Properties().m_41491_(MobileBeacon118.TAB).m_41487_(1), 3, 1));
	public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_EMERALD_II = ITEMS.register("mobile_beacon_emerald_ii",
			() -> new MobileBeaconItem(new Item.Properties().m_41491_(MobileBeacon118.TAB).m_41487_(1), 3, 2));

	public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_DIAMOND = ITEMS.register("mobile_beacon_diamond",
			() -> new MobileBeaconItem(new Item.Properties().m_41491_(MobileBeacon118.TAB).m_41487_(1), 4, 1));
	public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_DIAMOND_II = ITEMS.register("mobile_beacon_diamond_ii",
			() -> new MobileBeaconItem(new Item.Properties().m_41491_(MobileBeacon118.TAB).m_41487_(1), 4, 2));

	/**
	 * Level 5 is the only level MobileBeaconItem treats specially: m_41475_ returns true and the
	 * tooltip adds a fire line.
	 */
	public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_NETHERITE = ITEMS.register("mobile_beacon_netherite",
			() -> new MobileBeaconItem(new Item.Properties().m_41491_(MobileBeacon118.TAB).m_41487_(1), 5, 1));
	public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_NETHERITE_II = ITEMS.register("mobile_beacon_netherite_ii",
			() -> new MobileBeaconItem(new Item.Properties().m_41491_(MobileBeacon118.TAB).m_41487_(1), 5, 2));
}
