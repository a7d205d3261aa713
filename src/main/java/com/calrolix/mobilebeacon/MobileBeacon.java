package com.calrolix.mobilebeacon;

import com.calrolix.mobilebeacon.items.ModItems;
import com.calrolix.mobilebeacon.util.BeaconHelper;
import com.calrolix.mobilebeacon.util.ConfigurationHandler;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the host constructs. It hands the items the mod event bus, registers the config and
 * keeps soulbound beacons with their player through death.
 */
@Mod("mobilebeacon")
public class MobileBeacon {

    /**
     * Items and the tab listener use the mod bus, while the death handlers use
     * MinecraftForge.EVENT_BUS.
     */
    public MobileBeacon() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(bus);
        bus.addListener(ModItems::addToTab);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigurationHandler.spec);
        MinecraftForge.EVENT_BUS.addListener(MobileBeacon::keepSoulbound);
        MinecraftForge.EVENT_BUS.addListener(MobileBeacon::restoreSoulbound);
    }

    /**
     * Takes soulbound beacons out of a dying player's drops and puts them back in the emptied
     * inventory, which the respawned player copies below.
     */
    private static void keepSoulbound(LivingDropsEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Because && short-circuits, m_36054_ is tried only on soulbound drops. A drop leaves
            // the list only when m_36054_ returns true; otherwise it still drops.
            event.getDrops().removeIf(drop -> BeaconHelper.isSoulbound(drop.m_32055_()) && player.m_150109_().m_36054_(drop.m_32055_()));
        }
    }

    private static void restoreSoulbound(PlayerEvent.Clone event) {
        // Only clones after a death copy the inventory back.
        if (event.isWasDeath()) {
            event.getEntity().m_150109_().m_36006_(event.getOriginal().m_150109_());
        }
    }
}
