// Stand-in for Forge 44's CreativeModeTabEvent: BuildContents carries the tab being built and
// collects what it is handed.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class CreativeModeTabEvent extends Event {

    public static class BuildContents extends CreativeModeTabEvent {
        private final CreativeModeTab tab;
        private final List<ItemLike> entries = new ArrayList<>();

        public BuildContents(CreativeModeTab tab) {
            this.tab = tab;
        }

        public CreativeModeTab getTab() {
            return tab;
        }

        public List<ItemLike> getEntries() {
            return entries;
        }

        public void m_246326_(ItemLike item) {
            entries.add(item);
        }
    }
}
