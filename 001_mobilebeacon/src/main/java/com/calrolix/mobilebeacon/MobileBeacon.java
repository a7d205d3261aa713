package com.calrolix.mobilebeacon;

import com.calrolix.mobilebeacon.items.ModItems;
import com.calrolix.mobilebeacon.util.ConfigurationHandler;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the host constructs. It hands the items the mod event bus and registers the config.
 */
@Mod("mobilebeacon")
public class MobileBeacon {

    public MobileBeacon() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(bus);
        bus.addListener(ModItems::addToTab);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigurationHandler.spec);
    }
}
