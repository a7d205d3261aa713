/*
 * Declares the mod's item registrations: a DeferredRegister under the "mobilebeacon" namespace and
 * eleven RegistryObject handles, one shell and ten MobileBeaconItem variants. The beacons pair
 * five materials with beaconLevel 1 (iron) through 5 (netherite), each at rank 1 and at rank 2
 * (the _ii names). Every beacon uses the same property chain with MobileBeacon.TAB and
 * m_41487_(1). Each soulbound flag comes from its own ConfigurationHandler entry, read inside the
 * supplier lambda, so the value is taken when the register invokes the supplier and not when this
 * class loads.
 */
package com.calrolix.mobilebeacon.items;

import com.calrolix.mobilebeacon.MobileBeacon;
import com.calrolix.mobilebeacon.util.ConfigurationHandler;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * The handles below only resolve to items after this register has created them, so their get()
     * is usable only after registration.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mobilebeacon");

    /**
     * The shell passes its own constructor, which sets only m_41487_(1) and no MobileBeacon.TAB,
     * unlike every beacon below.
     */
    public static final RegistryObject<MobileBeaconShell> MOBILE_BEACON_SHELL = ITEMS.register("mobile_beacon_shell",
            MobileBeaconShell::new);

    /**
     * The argument order is beaconLevel then rank: iron is level 1, rank 1, so its tooltip lists
     * regen and speed and its range reads 10.
     */
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_IRON = ITEMS.register("mobile_beacon_iron",
            () -> new MobileBeaconItem(
                    new Item.Properties().m_41491_(MobileBeacon.TAB).m_41487_(1),
                    1,
                    1,
                    ConfigurationHandler.ITEMS.ironISoulbound.get()));

    /**
     * Same level as iron but rank 2, which switches the tooltip to the stronger keys and makes
     * m_5812_ return true.
     */
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_IRON_II = ITEMS.register("mobile_beacon_iron_ii",
            () -> new MobileBeaconItem(
                    new Item.Properties().m_41491_(MobileBeacon.TAB).m_41487_(1),
                    1,
                    2,
                    ConfigurationHandler.ITEMS.ironIISoulbound.get()));

    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_GOLD = ITEMS.register("mobile_beacon_gold",
            () -> new MobileBeaconItem(
                    new Item.Properties().m_41491_(MobileBeacon.TAB).m_41487_(1),
                    2,
                    1,
                    ConfigurationHandler.ITEMS.goldISoulbound.get()));

    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_GOLD_II = ITEMS.register("mobile_beacon_gold_ii",
            () -> new MobileBeaconItem(
                    new Item.Properties().m_41491_(MobileBeacon.TAB).m_41487_(1),
                    2,
                    2,
                    ConfigurationHandler.ITEMS.goldIISoulbound.get()));

    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_EMERALD = ITEMS.register("mobile_beacon_emerald",
            () -> new MobileBeaconItem(
                    new Item.Properties().m_41491_(MobileBeacon.TAB).m_41487_(1),
                    3,
                    1,
                    ConfigurationHandler.ITEMS.emeraldISoulbound.get()));

    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_EMERALD_II = ITEMS.register("mobile_beacon_emerald_ii",
            () -> new MobileBeaconItem(
                    new Item.Properties().m_41491_(MobileBeacon.TAB).m_41487_(1),
                    3,
                    2,
                    ConfigurationHandler.ITEMS.emeraldIISoulbound.get()));

    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_DIAMOND = ITEMS.register("mobile_beacon_diamond",
            () -> new MobileBeaconItem(
                    new Item.Properties().m_41491_(MobileBeacon.TAB).m_41487_(1),
                    4,
                    1,
                    ConfigurationHandler.ITEMS.diamondISoulbound.get()));

    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_DIAMOND_II = ITEMS.register("mobile_beacon_diamond_ii",
            () -> new MobileBeaconItem(
                    new Item.Properties().m_41491_(MobileBeacon.TAB).m_41487_(1),
                    4,
                    2,
                    ConfigurationHandler.ITEMS.diamondIISoulbound.get()));

    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_NETHERITE = ITEMS.register("mobile_beacon_netherite",
            () -> new MobileBeaconItem(
                    new Item.Properties().m_41491_(MobileBeacon.TAB).m_41487_(1),
                    5,
                    1,
                    ConfigurationHandler.ITEMS.netherISoulbound.get()));

    /**
     * Level 5 at rank 2 is the only variant that passes both the m_41475_ check and the m_5812_
     * check.
     */
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_NETHERITE_II = ITEMS.register("mobile_beacon_netherite_ii",
            () -> new MobileBeaconItem(
                    new Item.Properties().m_41491_(MobileBeacon.TAB).m_41487_(1),
                    5,
                    2,
                    ConfigurationHandler.ITEMS.netherIISoulbound.get()));
}
