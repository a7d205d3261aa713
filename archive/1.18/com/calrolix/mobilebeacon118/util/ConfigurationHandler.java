/*
 * Builds a Forge config spec with one section holding an experience-cost integer and an aura flag,
 * all defined during static initialization.
 */
package com.calrolix.mobilebeacon118.util;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigurationHandler {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Must run before the build below, since static fields initialize in textual order and later
     * definitions would miss the spec.
     */
    public static final Items ITEMS = new Items(BUILDER);

    public static final ForgeConfigSpec spec = BUILDER.build();

    public static class Items {

        public final ForgeConfigSpec.IntValue xpCost;
        public final ForgeConfigSpec.BooleanValue aura;

        Items (ForgeConfigSpec.Builder builder) {
            builder.push("Experience Costs Every 10 Second");
            // Default 1, accepted range 0 to 100.
            xpCost = builder.defineInRange("Set this value to 0 to disable Experience Point Costs (Default:1)", 1, 0, 100);
            aura = builder.define("Beacons effect all nearby Players (Similar to a Beacon Block)", false);
            // Closes the section opened by push.
            builder.pop();
        }
    }


}
