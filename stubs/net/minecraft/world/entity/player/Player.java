// Stand-in for Minecraft 1.19.3's Player, on the server or the client as its level is. Its death
// (m_6074_, kill) runs as the game orders it: the inventory is emptied into item entities, Forge
// hands them to LivingDropsEvent, and what is left in the drops falls into the level.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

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

    /**
     * Drops everything without checking keepInventory, which the game's death handling honours.
     */
    public void m_6074_() {
        List<ItemEntity> drops = new ArrayList<>();
        for (List<ItemStack> compartment : List.of(inventory.f_35974_, inventory.f_35976_)) {
            for (int i = 0; i < compartment.size(); i++) {
                if (!compartment.get(i).m_41619_()) {
                    drops.add(new ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), compartment.get(i)));
                    compartment.set(i, ItemStack.f_41583_);
                }
            }
        }
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, drops));
        drops.forEach(f_19853_::m_7967_);
    }
}
