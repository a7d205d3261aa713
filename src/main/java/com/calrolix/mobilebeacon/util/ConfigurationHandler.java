/*
 * Declares the mod's Forge config spec, which holds an experience cost and an aura toggle in one
 * group and one soulbound toggle per beacon tier in another. Everything is built into spec when
 * the class loads, and callers read the values through ITEMS.
 */
package com.calrolix.mobilebeacon.util;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigurationHandler {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Static fields initialise in order, so ITEMS must register its entries on BUILDER before spec
     * is built on the next line. Swapping the two would leave those entries out of spec.
     */
    public static final Items ITEMS = new Items(BUILDER);

    public static final ForgeConfigSpec spec = BUILDER.build();

    public static class Items {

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

        Items(ForgeConfigSpec.Builder builder) {
            builder.push("Experience Costs Every 10 Second");
            // The descriptive text is the config key itself, and values are kept within 0 to 100
            // with a default of 1.
            xpCost = builder.defineInRange("Set this value to 0 to disable Experience Point Costs (Default:1)", 1, 0, 100);
            aura = builder.define("Beacons effect all nearby Players (Similar to a Beacon Block)", false);
            // Each pop closes the group its push opened. Without it, the soulbound entries would
            // nest inside this group.
            builder.pop();
            builder.push("Soulbound Options");
            builder.comment("Set options to true to grant Soulbound to specific beacons and have the item remain on the player through death.");
            // All ten toggles default to true.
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
}
