/*
 * Declares the item config entries on a ForgeConfigSpec builder: an experience cost and an aura
 * toggle in one section, then one soulbound flag per beacon variant in a second. Each push is
 * matched by a pop, so the two groups form separate sections in the built spec. The stored value
 * handles are read later, as BeaconHelper.isSoulbound does through ConfigurationHandler.ITEMS.
 */
package com.calrolix.mobilebeacon.util;

import net.minecraftforge.common.ForgeConfigSpec;

public class Items {
    public final ForgeConfigSpec.IntValue xpCost;
    public final ForgeConfigSpec.BooleanValue aura;

    public final ForgeConfigSpec.BooleanValue ironISoulbound;
    public final ForgeConfigSpec.BooleanValue ironIISoulbound;
    public final ForgeConfigSpec.BooleanValue goldISoulbound;
    public final ForgeConfigSpec.BooleanValue goldIISoulbound;
    public final ForgeConfigSpec.BooleanValue emeraldISoulbound;
    public final ForgeConfigSpec.BooleanValue emeraldIISoulbound;
    public final ForgeConfigSpec.BooleanValue diamondISoulbound;
    public final ForgeConfigSpec.BooleanValue diamondIISoulbound;
    public final ForgeConfigSpec.BooleanValue netherISoulbound;
    public final ForgeConfigSpec.BooleanValue netherIISoulbound;

    /**
     * Package-private, so only code in this package can construct it; the builder passed in is
     * mutated, and the order of calls sets the order of the keys.
     */
    Items(ForgeConfigSpec.Builder builder) {
        builder.push("Experience Costs Every 10 Second");
        // The cost is charged once per ten-second interval. The config clamps it
        // to 0–100, and 0 makes the beacon free.
        xpCost = builder.defineInRange("Experience Point Costs", 1, 0, 100);
        // Defaults to false; applyAura itself never reads this flag.
        aura = builder.define("Beacons effect all nearby Players", false);
        builder.pop();

        builder.push("Soulbound Options");
        builder.comment("Set options to true to grant Soulbound to specific beacons and have the item remain on the player through death.");
        // Every beacon defaults to soulbound; each of these keys is the flag that isSoulbound
        // returns for the matching item.
        ironISoulbound = builder.define("Iron I Beacon", true);
        ironIISoulbound = builder.define("Iron II Beacon", true);
        goldISoulbound = builder.define("Gold I Beacon", true);
        goldIISoulbound = builder.define("Gold II Beacon", true);
        emeraldISoulbound = builder.define("Emerald I Beacon", true);
        emeraldIISoulbound = builder.define("Emerald II Beacon", true);
        diamondISoulbound = builder.define("Diamond I Beacon", true);
        diamondIISoulbound = builder.define("Diamond II Beacon", true);
        netherISoulbound = builder.define("Netherite I Beacon", true);
        netherIISoulbound = builder.define("Netherite II Beacon", true);
        builder.pop();
    }
}
