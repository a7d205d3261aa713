/*
 * Loads the mod outside the game and runs one beacon from start to finish. It constructs
 * MobileBeacon, posts registration and then the Tools & Utilities tab event, and prints every id
 * that tab receives, keeping the item whose id is "mobilebeacon:" plus args[0]. It gives that item
 * to a new server-side survival player, sets the player's experience from args[1], right-clicks
 * the item and ticks the inventory args[2] times. Last it prints the player's effects, the
 * experience left, the stack's toggle flag and the tooltip with and without shift.
 */
import com.calrolix.mobilebeacon.MobileBeacon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Does the host's part on the stand-in in stubs/. Arguments: the beacon's id, the player's
 * experience points, the number of ticks.
 */
public class MobileBeaconExample {

    public static void main(String[] args) {
        new MobileBeacon();
        // The MobileBeacon constructor has already added its listeners to this bus, so both posts
        // below reach the mod.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegisterEvent());
        CreativeModeTabEvent.BuildContents tab = new CreativeModeTabEvent.BuildContents(CreativeModeTabs.f_256869_);
        modBus.post(tab);

        System.out.println("Tools & Utilities:");
        ItemLike beaconItem = null;
        for (ItemLike item : tab.getEntries()) {
            String id = ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString();
            System.out.println("  " + id);
            // If no id matches args[0], beaconItem stays null and the stack built from it has no
            // item, so the right-click below throws NullPointerException on the null item.
            if (id.equals("mobilebeacon:" + args[0])) {
                beaconItem = item;
            }
        }

        Level level = new Level(false);
        Player player = new Player(level, false);
        level.m_7967_(player);
        // Integer.parseInt throws NumberFormatException when args[1] or args[2] is not a whole
        // number.
        player.f_36079_ = Integer.parseInt(args[1]);
        ItemStack beacon = new ItemStack(beaconItem);
        // The inventory is empty, so the stack goes into main slot 0, which is also the selected
        // slot, and the main-hand right-click below therefore uses it.
        player.m_150109_().m_36054_(beacon);
        beacon.m_41682_(level, player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < Integer.parseInt(args[2]); i++) {
            // Each pass ticks every slot once, which advances the beacon's counter by one tick.
            player.m_150109_().m_36068_();
        }

        System.out.println("Effects:");
        for (MobEffectInstance effect : player.m_21220_()) {
            System.out.println("  " + effect.m_19544_().m_19481_() + ", amplifier " + effect.m_19564_() + ", " + effect.m_19557_() + " ticks");
        }
        System.out.println("Experience points left: " + player.f_36079_);
        // An absent key reads as false, the same as a beacon that is switched off.
        System.out.println("Beacon: " + (beacon.m_41784_().m_128471_("toggle") ? "on" : "off"));
        for (boolean shift : new boolean[] {false, true}) {
            // Screen.m_96638_ returns this static flag, so it is set before each tooltip is built.
            Screen.shiftDown = shift;
            List<Component> lines = new ArrayList<>();
            beacon.m_41720_().m_7373_(beacon, level, lines, TooltipFlag.f_256752_);
            System.out.println(shift ? "Tooltip with shift:" : "Tooltip:");
            lines.forEach(line -> System.out.println("  " + line.getString()));
        }
    }
}
