// Stand-in for Forge 44's ModConfig: the config types a mod registers under.
package net.minecraftforge.fml.config;

public class ModConfig {
    /**
     * Forge also has CLIENT and SERVER types, left out here.
     */
    public enum Type {
        COMMON
    }
}
