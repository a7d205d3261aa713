// Stand-in for Forge 44's ModLoadingContext: keeps the configs the mod registers, by type.
package net.minecraftforge.fml;

import java.util.EnumMap;
import java.util.Map;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    public final Map<ModConfig.Type, IConfigSpec<?>> configs = new EnumMap<>(ModConfig.Type.class);

    public static ModLoadingContext get() {
        return CONTEXT;
    }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
        configs.put(type, spec);
    }
}
