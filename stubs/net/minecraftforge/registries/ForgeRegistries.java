// Stand-in for Forge 44's ForgeRegistries: the item registry.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>() {
        private final Map<Item, ResourceLocation> keys = new HashMap<>();

        @Override
        public void register(ResourceLocation key, Item value) {
            keys.put(value, key);
        }

        @Override
        public ResourceLocation getKey(Item value) {
            return keys.get(value);
        }
    };
}
