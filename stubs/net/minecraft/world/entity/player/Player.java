// Stand-in for Minecraft 1.19.3's Player, on the server or the client as its level is.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public int f_36079_;
    private final boolean creative;
    private final Inventory inventory = new Inventory(this);

    public Player(Level level, boolean creative) {
        super(level);
        this.creative = creative;
    }

    public boolean m_7500_() {
        return creative;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
    }

    public void m_6756_(int points) {
        f_36079_ = Math.max(0, f_36079_ + points);
    }
}
