/*
 * Runs the mod under JUnit as the game would. The mod is constructed and registered once. Each
 * test then builds a level and a player holding a beacon, right-clicks the beacon, ticks the
 * inventory, and checks effects, experience, the stack's tag and the tooltip keys. The config
 * values and the shift flag are static and outlive a single test, so resetConfig sets them back to
 * 1, false, true and false after each test. In every helper the item goes into main slot 0, the
 * selected slot, so rightClick always uses the stack the player was given.
 */
package com.calrolix.mobilebeacon.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.mobilebeacon.MobileBeacon;
import com.calrolix.mobilebeacon.util.ConfigurationHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the mod as the stand-in host does: constructs MobileBeacon, fires registration, then uses,
 * ticks and reads the items the way the game would.
 */
class MobileBeaconTest {

    private static final List<RegistryObject<MobileBeaconItem>> BEACONS = List.of(
            ModItems.MOBILE_BEACON_IRON, ModItems.MOBILE_BEACON_IRON_II, ModItems.MOBILE_BEACON_GOLD,
            ModItems.MOBILE_BEACON_GOLD_II, ModItems.MOBILE_BEACON_EMERALD, ModItems.MOBILE_BEACON_EMERALD_II,
            ModItems.MOBILE_BEACON_DIAMOND, ModItems.MOBILE_BEACON_DIAMOND_II, ModItems.MOBILE_BEACON_NETHERITE,
            ModItems.MOBILE_BEACON_NETHERITE_II);
    private static final List<String> MATERIALS = List.of("iron", "gold", "emerald", "diamond", "netherite");

    /**
     * Runs once for the whole class, because the registered items and listeners live in static
     * state that every test shares.
     */
    @BeforeAll
    static void load() {
        new MobileBeacon();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    /**
     * The config values are static, so without this reset a value changed by one test would carry
     * into the tests after it.
     */
    @AfterEach
    void resetConfig() {
        ConfigurationHandler.ITEMS.xpCost.set(1);
        ConfigurationHandler.ITEMS.aura.set(false);
        ConfigurationHandler.ITEMS.goldISoulbound.set(true);
        Screen.shiftDown = false;
    }

    /**
     * Adds the player to its level so that searches of the level, such as the aura test's, include
     * it. The item lands in the first empty main slot, slot 0.
     */
    private static Player holding(Level level, boolean creative, int experience, RegistryObject<? extends Item> item) {
        Player player = new Player(level, creative);
        level.m_7967_(player);
        player.f_36079_ = experience;
        player.m_150109_().m_36054_(new ItemStack(item.get()));
        return player;
    }

    /**
     * Returns the very stack in the main hand, so later ticks that change its tag can be read
     * through this reference.
     */
    private static ItemStack rightClick(Player player) {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        stack.m_41682_(player.f_19853_, player, InteractionHand.MAIN_HAND);
        return stack;
    }

    private static void tick(Player player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.m_150109_().m_36068_();
        }
    }

    /**
     * Formats each effect as name, amplifier and duration, in the order the effects were first
     * added. substring(17) strips the 17-character prefix, so "effect.minecraft.speed" becomes
     * "speed".
     */
    private static List<String> effects(Player player) {
        return player.m_21220_().stream()
                .map(e -> e.m_19544_().m_19481_().substring(17) + " " + e.m_19564_() + " " + e.m_19557_()).toList();
    }

    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // The level passed is null, which the @Nullable parameter allows. With no language loaded,
        // each line reads as its translation key.
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.f_256752_);
        return lines.stream().map(Component::getString).toList();
    }

    /**
     * Reading creates an empty tag on a stack that has none, so calling this changes what m_41782_
     * reports for that stack.
     */
    private static boolean isOn(ItemStack stack) {
        return stack.m_41784_().m_128471_("toggle");
    }

    /**
     * The config must be registered under COMMON as the same spec object. Each beacon's id, level
     * and rank follow from its index: index 9 is mobile_beacon_netherite_ii, level 9 / 2 + 1 = 5,
     * rank 9 % 2 + 1 = 2. Only indices 8 and 9 (netherite) are fire resistant.
     */
    @Test
    void loadRegistersConfigAndItems() {
        assertSame(ConfigurationHandler.spec, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        assertEquals("mobilebeacon:mobile_beacon_shell", ForgeRegistries.ITEMS.getKey(ModItems.MOBILE_BEACON_SHELL.get()).toString());
        for (int i = 0; i < BEACONS.size(); i++) {
            MobileBeaconItem beacon = BEACONS.get(i).get();
            String id = "mobilebeacon:mobile_beacon_" + MATERIALS.get(i / 2) + (i % 2 == 1 ? "_ii" : "");
            assertEquals(id, ForgeRegistries.ITEMS.getKey(beacon).toString());
            assertEquals(i / 2 + 1, beacon.beaconLevel, id);
            assertEquals(i % 2 + 1, beacon.rank, id);
            assertEquals(1, beacon.m_41459_(), id);
            assertEquals(i >= 8, beacon.m_41475_(), id);
        }
    }

    /**
     * Posts one event for Tools & Utilities and one for Combat. The first must get the shell
     * followed by the ten beacons in BEACONS order, and the second must get nothing.
     */
    @Test
    void toolsTabListsTheElevenItemsInOrder() {
        CreativeModeTabEvent.BuildContents tools = new CreativeModeTabEvent.BuildContents(CreativeModeTabs.f_256869_);
        CreativeModeTabEvent.BuildContents combat = new CreativeModeTabEvent.BuildContents(CreativeModeTabs.f_256797_);
        FMLJavaModLoadingContext.get().getModEventBus().post(tools);
        FMLJavaModLoadingContext.get().getModEventBus().post(combat);

        List<Item> expected = new ArrayList<>(List.of(ModItems.MOBILE_BEACON_SHELL.get()));
        BEACONS.forEach(beacon -> expected.add(beacon.get()));
        assertEquals(expected, tools.getEntries());
        assertTrue(combat.getEntries().isEmpty());
    }

    @Test
    void rightClickTogglesAndSwitchingOffZeroesTick() {
        Player player = holding(new Level(false), false, 10, ModItems.MOBILE_BEACON_IRON);
        ItemStack beacon = rightClick(player);
        assertTrue(isOn(beacon));
        tick(player, 1);
        // After one tick the counter already reads 199; the survival test shows the next payment
        // comes 200 ticks after the first.
        assertEquals(199, beacon.m_41784_().m_128451_("tick"));

        rightClick(player);
        assertFalse(isOn(beacon));
        // Switching off clears the counter as well as the flag.
        assertEquals(0, beacon.m_41784_().m_128451_("tick"));

        // The shell takes slot 0, the main hand, so this part checks that an off-hand right-click
        // acts on the off-hand stack alone and leaves the shell without a tag.
        Player offHanded = holding(new Level(false), false, 10, ModItems.MOBILE_BEACON_SHELL);
        ItemStack offHand = new ItemStack(ModItems.MOBILE_BEACON_IRON.get());
        // f_35976_ is the off-hand compartment, and its only slot is 0.
        offHanded.m_150109_().f_35976_.set(0, offHand);
        offHand.m_41682_(offHanded.f_19853_, offHanded, InteractionHand.OFF_HAND);
        assertTrue(isOn(offHand));
        assertFalse(offHanded.m_21120_(InteractionHand.MAIN_HAND).m_41782_());
    }

    /**
     * On a client level a right-click does not switch the beacon on. The toggle is then forced on
     * directly in the tag, to show that ticking on the client still grants no effects and takes no
     * experience.
     */
    @Test
    void onTheClientNothingChanges() {
        Player player = holding(new Level(true), false, 10, ModItems.MOBILE_BEACON_IRON);
        ItemStack beacon = rightClick(player);
        assertFalse(isOn(beacon));

        beacon.m_41784_().m_128379_("toggle", true);
        tick(player, 1);
        assertEquals(List.of(), effects(player));
        assertEquals(10, player.f_36079_);
    }

    @Test
    void creativeHolderGetsEveryTierFromAnySlotForFree() {
        Player player = holding(new Level(false), true, 0, ModItems.MOBILE_BEACON_NETHERITE);
        ItemStack beacon = rightClick(player);
        // Moving the selection to slot 4 leaves the beacon in slot 0 unselected, yet it still
        // works, so it acts from any slot.
        player.m_150109_().f_35977_ = 4;
        tick(player, 1);

        // Netherite grants all six effects at amplifier 0 for 240 ticks. The holder is creative,
        // so its 0 experience is never charged and the beacon stays on.
        assertEquals(List.of("regeneration 0 240", "speed 0 240", "jump_boost 0 240", "haste 0 240", "strength 0 240",
                "resistance 0 240"), effects(player));
        assertEquals(0, player.f_36079_);
        assertTrue(isOn(beacon));
    }

    @Test
    void survivalPaysTheCostOncePerFiring() {
        Player player = holding(new Level(false), false, 10, ModItems.MOBILE_BEACON_GOLD_II);
        ItemStack beacon = rightClick(player);
        tick(player, 1);
        assertEquals(List.of("regeneration 1 240", "speed 1 240", "jump_boost 1 240"), effects(player));
        // The cost of 1 is taken on the first tick (10 to 9), nothing is taken over the next 199
        // ticks, and it is taken again on tick 201 (9 to 8).
        assertEquals(9, player.f_36079_);
        tick(player, 199);
        assertEquals(9, player.f_36079_);
        tick(player, 1);
        assertEquals(8, player.f_36079_);
        assertTrue(isOn(beacon));
    }

    @Test
    void survivalAtOrBelowTheCostIsSwitchedOff() {
        Level level = new Level(false);
        Player exact = holding(level, false, 1, ModItems.MOBILE_BEACON_IRON);
        ItemStack paid = rightClick(exact);
        tick(exact, 1);
        // With exactly the cost, 1 point, the effects are still granted and paid for, which leaves
        // 0 experience, and the beacon then switches off.
        assertEquals(2, effects(exact).size());
        assertEquals(0, exact.f_36079_);
        assertFalse(isOn(paid));

        Player broke = holding(level, false, 0, ModItems.MOBILE_BEACON_IRON);
        ItemStack unpaid = rightClick(broke);
        tick(broke, 1);
        // With 0 points nothing is granted and the beacon switches off on its first tick.
        assertEquals(List.of(), effects(broke));
        assertFalse(isOn(unpaid));
    }

    @Test
    void costOfZeroIsFree() {
        ConfigurationHandler.ITEMS.xpCost.set(0);
        Player broke = holding(new Level(false), false, 0, ModItems.MOBILE_BEACON_IRON);
        ItemStack free = rightClick(broke);
        // 201 ticks covers a second firing, and the beacon stays on and granting effects even
        // though the player has no experience.
        tick(broke, 201);
        assertEquals(List.of("regeneration 0 240", "speed 0 240"), effects(broke));
        assertEquals(0, broke.f_36079_);
        assertTrue(isOn(free));
    }

    /**
     * An iron holder at x 0.5 reaches a player at x 10.5 but not one at x 11.5, so its reach along
     * x is at least 10 and under 11 blocks. A player 336 blocks straight above is still reached.
     */
    @Test
    void auraReachesPlayersInTheBoxAroundTheHolder() {
        ConfigurationHandler.ITEMS.aura.set(true);
        Level level = new Level(false);
        Player holder = holding(level, false, 10, ModItems.MOBILE_BEACON_IRON);
        holder.m_6034_(0.5, 64, 0.5);
        Player near = new Player(level, false);
        near.m_6034_(10.5, 64, 0.5);
        Player above = new Player(level, false);
        above.m_6034_(0.5, 400, 0.5);
        Player far = new Player(level, false);
        far.m_6034_(11.5, 64, 0.5);
        List.of(near, above, far).forEach(level::m_7967_);

        rightClick(holder);
        tick(holder, 1);
        List<String> iron = List.of("regeneration 0 240", "speed 0 240");
        assertEquals(iron, effects(holder));
        assertEquals(iron, effects(near));
        assertEquals(iron, effects(above));
        assertEquals(List.of(), effects(far));
    }

    @Test
    void tooltipShowsTheLinesForShiftAndTheirTextIsInTheLangFile() throws IOException {
        ConfigurationHandler.ITEMS.aura.set(true);
        ItemStack netherite = new ItemStack(ModItems.MOBILE_BEACON_NETHERITE.get());
        List<String> plain = tooltip(netherite);
        Screen.shiftDown = true;
        List<String> shifted = tooltip(netherite);

        // The plain netherite lines name all six bonuses, then cost1, then the off state, the
        // toggle hint, the shift hint and soulbound.
        assertEquals(List.of("tooltip.mobilebeacon.bonusnear", "tooltip.mobilebeacon.bonus.regen",
                "tooltip.mobilebeacon.bonus.speed", "tooltip.mobilebeacon.bonus.jump", "tooltip.mobilebeacon.bonus.haste",
                "tooltip.mobilebeacon.bonus.strength", "tooltip.mobilebeacon.bonus.resist", "tooltip.mobilebeacon.cost1",
                "tooltip.mobilebeacon.off", "tooltip.mobilebeacon.toggle", "tooltip.mobilebeacon.holdshift",
                "tooltip.mobilebeacon.soulbound"), plain);
        // With shift held, only these four lines appear, ending with range50.
        assertEquals(List.of("tooltip.mobilebeacon.disc01", "tooltip.mobilebeacon.upgrade",
                "tooltip.mobilebeacon.immunetofire", "tooltip.mobilebeacon.range50"), shifted);

        String lang;
        // If the lang file is not on the test classpath, getResourceAsStream gives null and
        // readAllBytes throws NullPointerException.
        try (InputStream in = getClass().getResourceAsStream("/assets/mobilebeacon/lang/en_us.json")) {
            lang = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> keys = new ArrayList<>(plain);
        keys.addAll(shifted);
        keys.addAll(tooltip(new ItemStack(ModItems.MOBILE_BEACON_SHELL.get())));
        for (String line : keys) {
            // A trailing number is removed from range and cost keys, so
            // "tooltip.mobilebeacon.range50" is looked up as "tooltip.mobilebeacon.range" and
            // "cost1" as "cost". Each key must appear quoted and followed by a colon.
            String key = line.replaceFirst("(range|cost)\\d+$", "$1");
            assertTrue(lang.contains("\"" + key + "\":"), key);
        }
    }

    @Test
    void soulboundBeaconsStayThroughDeathAndOthersDrop() {
        ConfigurationHandler.ITEMS.goldISoulbound.set(false);
        Level level = new Level(false);
        Player player = holding(level, false, 10, ModItems.MOBILE_BEACON_IRON);
        player.m_150109_().m_36054_(new ItemStack(ModItems.MOBILE_BEACON_GOLD.get()));
        player.m_6074_();
        Player respawned = new PlayerList().m_11236_(player, false);

        // Collects the item entities inside the one-block box at the dead player's block position.
        List<Item> drops = level.m_45976_(ItemEntity.class, new AABB(player.m_20183_()))
                .stream().map(drop -> drop.m_32055_().m_41720_()).toList();
        assertEquals(List.of(ModItems.MOBILE_BEACON_GOLD.get()), drops);
        // Iron went back into the first empty slot, 0, which is selected, so the respawned copy of
        // the inventory holds it in the main hand.
        assertSame(ModItems.MOBILE_BEACON_IRON.get(), respawned.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
    }

    @Test
    void rankTwoStacksAreFoil() {
        ItemStack rankOne = new ItemStack(ModItems.MOBILE_BEACON_DIAMOND.get());
        ItemStack rankTwo = new ItemStack(ModItems.MOBILE_BEACON_DIAMOND_II.get());
        assertFalse(rankOne.m_41720_().m_5812_(rankOne));
        assertTrue(rankTwo.m_41720_().m_5812_(rankTwo));
    }

    /**
     * The shell stacks to only 1 and its tooltip has a single line.
     */
    @Test
    void shellIsASingleStackWithOneTooltipLine() {
        ItemStack shell = new ItemStack(ModItems.MOBILE_BEACON_SHELL.get());
        assertEquals(1, shell.m_41720_().m_41459_());
        assertEquals(List.of("tooltip.mobilebeacon.shell"), tooltip(shell));
    }
}
