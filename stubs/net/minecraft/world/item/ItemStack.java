// Stand-in for Minecraft 1.19.3's ItemStack: an item with the tag made on first use. f_41583_ is
// the empty stack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/**
 * Has no count, so each stack here holds exactly one item.
 */
public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.m_5456_();
    }

    /**
     * Gives null for the empty stack, where the game gives air.
     */
    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == null;
    }

    public boolean m_41782_() {
        return tag != null;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return item.m_7203_(level, player, hand);
    }

    public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
        if (item != null) {
            item.m_6883_(this, level, entity, slot, selected);
        }
    }
}
