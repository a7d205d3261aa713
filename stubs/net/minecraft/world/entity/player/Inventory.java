// Stand-in for Minecraft 1.19.3's Inventory: 36 main slots, the selected one in the main hand, and
// the off hand. Ticking it ticks every stack in it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    /**
     * Uses the first empty slot and never merges into a matching stack, unlike the game's add.
     */
    public boolean m_36054_(ItemStack stack) {
        int slot = f_35974_.indexOf(ItemStack.f_41583_);
        if (slot < 0) {
            return false;
        }
        f_35974_.set(slot, stack);
        return true;
    }

    public void m_36006_(Inventory other) {
        Collections.copy(f_35974_, other.f_35974_);
        Collections.copy(f_35976_, other.f_35976_);
        f_35977_ = other.f_35977_;
    }

    public void m_36068_() {
        for (List<ItemStack> compartment : List.of(f_35974_, f_35976_)) {
            for (int i = 0; i < compartment.size(); i++) {
                compartment.get(i).m_41666_(f_35978_.f_19853_, f_35978_, i, f_35977_ == i);
            }
        }
    }
}
