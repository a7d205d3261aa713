/*
 * Declares the mod's items in a DeferredRegister under the mobilebeacon namespace and lists them
 * in one creative tab. Each field is a RegistryObject whose supplier builds its item only when the
 * register fires. Because of that, .get() works only after register(bus) has attached ITEMS to a
 * bus and registration has run. The beacon items form five tiers, beaconLevel 1 to 5, each in a
 * rank 1 and a rank 2 form.
 */
package com.calrolix.mobilebeacon.items;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * All entries below share this register; a new item needs its own ITEMS.register call before
     * register(bus) runs.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mobilebeacon");


    public static final RegistryObject<MobileBeaconShell> MOBILE_BEACON_SHELL = ITEMS.register("mobile_beacon_shell", MobileBeaconShell::new);
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_IRON = ITEMS.register("mobile_beacon_iron",
            () -> new MobileBeaconItem(new Item.Properties().m_41487_(1), 1, 1));
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_IRON_II = ITEMS.register("mobile_beacon_iron_ii",
            () -> new MobileBeaconItem(new Item.Properties().m_41487_(1), 1, 2));
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_GOLD = ITEMS.register("mobile_beacon_gold",
            () -> new MobileBeaconItem(new Item.Properties().m_41487_(1), 2, 1));
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_GOLD_II = ITEMS.register("mobile_beacon_gold_ii",
            () -> new MobileBeaconItem(new Item.Properties().m_41487_(1), 2, 2));
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_EMERALD = ITEMS.register("mobile_beacon_emerald",
            () -> new MobileBeaconItem(new Item.Properties().m_41487_(1), 3, 1));
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_EMERALD_II = ITEMS.register("mobile_beacon_emerald_ii",
            () -> new MobileBeaconItem(new Item.Properties().m_41487_(1), 3, 2));
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_DIAMOND = ITEMS.register("mobile_beacon_diamond",
            () -> new MobileBeaconItem(new Item.Properties().m_41487_(1), 4, 1));
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_DIAMOND_II = ITEMS.register("mobile_beacon_diamond_ii",
            () -> new MobileBeaconItem(new Item.Properties().m_41487_(1), 4, 2));
    /**
     * Only the level 5 pair adds m_41486_(), matching the fire line that MobileBeaconItem's
     * tooltip shows for beaconLevel 5.
     */
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_NETHERITE = ITEMS.register("mobile_beacon_netherite",
            () -> new MobileBeaconItem(new Item.Properties().m_41487_(1).m_41486_(), 5, 1));
    public static final RegistryObject<MobileBeaconItem> MOBILE_BEACON_NETHERITE_II = ITEMS.register("mobile_beacon_netherite_ii",
            () -> new MobileBeaconItem(new Item.Properties().m_41487_(1).m_41486_(), 5, 2));

    /**
     * Must run with the bus that fires registration, before any field above is read with get().
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    /**
     * Adds all eleven items, the shell first and then each tier's rank 1 and rank 2 forms, but
     * only when the event's tab is CreativeModeTabs.f_256869_; any other tab gets nothing. The
     * get() calls here rely on registration having finished.
     */
    public static void addToTab(CreativeModeTabEvent.BuildContents e) {
        if (e.getTab() == CreativeModeTabs.f_256869_) {
            e.m_246326_(MOBILE_BEACON_SHELL.get());
            e.m_246326_(MOBILE_BEACON_IRON.get());
            e.m_246326_(MOBILE_BEACON_IRON_II.get());
            e.m_246326_(MOBILE_BEACON_GOLD.get());
            e.m_246326_(MOBILE_BEACON_GOLD_II.get());
            e.m_246326_(MOBILE_BEACON_EMERALD.get());
            e.m_246326_(MOBILE_BEACON_EMERALD_II.get());
            e.m_246326_(MOBILE_BEACON_DIAMOND.get());
            e.m_246326_(MOBILE_BEACON_DIAMOND_II.get());
            e.m_246326_(MOBILE_BEACON_NETHERITE.get());
            e.m_246326_(MOBILE_BEACON_NETHERITE_II.get());
        }
    }
}
