/*
 * Defines a toggleable item that, once switched on by a use action on the server, repeatedly calls
 * BeaconHelper to apply effects to its holder, or around the holder's position when the aura
 * option is set. The on/off flag and a countdown live in the stack's tag under "toggle" and
 * "tick", so each stack keeps its own timer. The use handler flips the flag, and the per-slot
 * update method reads and advances the countdown. The tooltip method reads the same tag and the
 * config to list effects by beaconLevel and rank. An XP cost from the config is charged each time
 * the beacon fires, unless player.m_7500_() is true.
 */
package com.calrolix.mobilebeacon.items;

import com.calrolix.mobilebeacon.util.BeaconHelper;
import com.calrolix.mobilebeacon.util.ConfigurationHandler;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MobileBeaconItem extends Item {
    /**
     * Registered values run from 1 to 5, and each step adds one tooltip bonus line: 1 regen and
     * speed, 2 jump, 3 haste, 4 strength, 5 resist.
     */
    protected final int beaconLevel;
    /**
     * Registered as 1 or 2; below 2 the tooltip lists the base bonus keys, and 2 lists the keys
     * ending in 2.
     */
    protected final int rank;
    protected final boolean isSoulbound;

    public MobileBeaconItem(Properties builder, int beaconLevel, int rank, boolean isSoulbound) {
        super(builder);
        this.beaconLevel = beaconLevel;
        this.rank = rank;
        this.isSoulbound = isSoulbound;
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
        // With Screen.m_96638_() true the tooltip shows the detail view with description and
        // range; otherwise it shows the bonus list, on/off state and cost.
        if (Screen.m_96638_()) {
            list.add(Component.m_237115_("tooltip.mobilebeacon.disc01").m_130940_(ChatFormatting.AQUA));
            if (rank == 1) list.add(Component.m_237115_("tooltip.mobilebeacon.upgrade").m_130940_(ChatFormatting.DARK_AQUA));
            if (beaconLevel == 5) list.add(Component.m_237115_("tooltip.mobilebeacon.immunetofire").m_130940_(ChatFormatting.DARK_PURPLE));
            if (ConfigurationHandler.ITEMS.aura.get()) {
                list.add(Component.m_237115_("tooltip.mobilebeacon.range").m_130940_(ChatFormatting.BLUE));
                // The range is passed as text, so beaconLevel 3 shows 30; BeaconHelper is given
                // beaconLevel, not this value.
                list.add(Component.m_237115_("" + getRange()).m_130940_(ChatFormatting.BLUE));
            }
        } else {
            if (ConfigurationHandler.ITEMS.aura.get()) {
                list.add(Component.m_237115_("tooltip.mobilebeacon.bonusnear").m_130940_(ChatFormatting.DARK_BLUE));
            } else {
                list.add(Component.m_237115_("tooltip.mobilebeacon.bonusplayer").m_130940_(ChatFormatting.DARK_BLUE));
            }
            if (beaconLevel >= 1) {
                if (rank < 2) {
                    list.add(Component.m_237115_("tooltip.mobilebeacon.bonus.regen"));
                    list.add(Component.m_237115_("tooltip.mobilebeacon.bonus.speed"));
                } else {
                    list.add(Component.m_237115_("tooltip.mobilebeacon.bonus.regen2"));
                    list.add(Component.m_237115_("tooltip.mobilebeacon.bonus.speed2"));
                }
            }
            if (beaconLevel >= 2) {
                if (rank < 2) {
                    list.add(Component.m_237115_("tooltip.mobilebeacon.bonus.jump"));
                } else {
                    list.add(Component.m_237115_("tooltip.mobilebeacon.bonus.jump2"));
                }
            }
            if (beaconLevel >= 3) {
                if (rank < 2) {
                    list.add(Component.m_237115_("tooltip.mobilebeacon.bonus.haste"));
                } else {
                    list.add(Component.m_237115_("tooltip.mobilebeacon.bonus.haste2"));
                }
            }
            if (beaconLevel >= 4) {
                if (rank < 2) {
                    list.add(Component.m_237115_("tooltip.mobilebeacon.bonus.strength"));
                } else {
                    list.add(Component.m_237115_("tooltip.mobilebeacon.bonus.strength2"));
                }
            }
            if (beaconLevel >= 5) {
                if (rank < 2) {
                    list.add(Component.m_237115_("tooltip.mobilebeacon.bonus.resist"));
                } else {
                    list.add(Component.m_237115_("tooltip.mobilebeacon.bonus.resist2"));
                }
            }
            if (isToggledOn(itemStack)) {
                list.add(Component.m_237115_("tooltip.mobilebeacon.on"));
            } else {
                list.add(Component.m_237115_("tooltip.mobilebeacon.off"));
            }
            list.add(Component.m_237115_("tooltip.mobilebeacon.toggle"));
            // A cost of 0 hides both cost lines.
            if (ConfigurationHandler.ITEMS.xpCost.get() > 0) {
                list.add(Component.m_237115_("tooltip.mobilebeacon.cost").m_130940_(ChatFormatting.GOLD));
                list.add(Component.m_237115_(ConfigurationHandler.ITEMS.xpCost.get().toString()).m_130940_(ChatFormatting.GOLD));
            }
            list.add(Component.m_237115_("tooltip.mobilebeacon.holdshift").m_130940_(ChatFormatting.GRAY));
            if (isSoulbound) {
                list.add(Component.m_237115_("tooltip.mobilebeacon.soulbound").m_130940_(ChatFormatting.GRAY));
            }
        }
        super.m_7373_(itemStack, level, list, flag);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack heldStack = player.m_21120_(hand);

        // The tag is only flipped when level.f_46443_ is false, and the base result is returned
        // either way.
        if (!level.f_46443_) {
            toggle(heldStack);
        }

        return super.m_7203_(level, player, hand);
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
        // Does anything only when level.f_46443_ is false and the holder is a Player; other
        // entities carrying the stack are ignored.
        if (!level.f_46443_ && entity instanceof Player player) {
            // When player.m_7500_() is true the beacon fires with no XP check or charge and is
            // never switched off here.
            if (player.m_7500_()) {
                if (isToggledOn(itemStack)) {
                    // At 0 the effects fire and the tick is reset to 200, then decremented in the
                    // same call to 199, so a stack left on fires on the 1st call and then on every
                    // 200th call after it (201st, 401st).
                    if (getTick(itemStack) <= 0) {
                        if (ConfigurationHandler.ITEMS.aura.get()) {
                            BeaconHelper.applyAura(level, player.m_20183_(), beaconLevel, rank);
                        } else {
                            BeaconHelper.applyEffects(player, beaconLevel, rank);
                        }
                        resetTick(itemStack);
                    }
                    tick(itemStack);
                }
            } else {
                // Needs more XP than one charge costs. Equal XP is not enough, and the check below
                // then turns the beacon off. A cost of 0 needs no XP.
                if (isToggledOn(itemStack) & (player.f_36079_ > ConfigurationHandler.ITEMS.xpCost.get() || ConfigurationHandler.ITEMS.xpCost.get() == 0)) {
                    if (getTick(itemStack) <= 0) {
                        if (ConfigurationHandler.ITEMS.aura.get()) {
                            BeaconHelper.applyAura(level, player.m_20183_(), beaconLevel, rank);
                        } else {
                            BeaconHelper.applyEffects(player, beaconLevel, rank);
                        }
                        if (!player.m_7500_()) {
                            // Reached only when f_36079_ is above xpCost or the cost is 0, and
                            // passes minus xpCost to m_6756_.
                            player.m_6756_(-ConfigurationHandler.ITEMS.xpCost.get());
                        }
                        resetTick(itemStack);
                    }
                    tick(itemStack);
                }
                // Turns the beacon off whenever XP can't cover the next charge, even if it was
                // already off. The player must toggle it back on by hand. A cost of 0 never does.
                if (ConfigurationHandler.ITEMS.xpCost.get() > 0 && player.f_36079_ <= ConfigurationHandler.ITEMS.xpCost.get()) {
                    toggleOff(itemStack);
                }
            }
        }
        super.m_6883_(itemStack, level, entity, slot, selected);
    }

    @Override
    public boolean m_5812_(ItemStack itemStack) {
        return rank == 2;
    }

    @Override
    public boolean m_41475_() {
        // True only for beaconLevel 5, the same case in which the tooltip adds its immunetofire
        // line.
        return beaconLevel == 5;
    }

    /**
     * Turning off also zeroes the countdown, so the next time the beacon is switched on it fires
     * on the first update instead of waiting out the rest of the 200.
     */
    private void toggle(ItemStack itemStack) {
        CompoundTag tag = itemStack.m_41784_();
        if (tag.m_128471_("toggle")) {
            tag.m_128379_("toggle", false);
            tag.m_128405_("tick", 0);
        } else {
            tag.m_128379_("toggle", true);
        }
    }

    /**
     * Unlike toggle, this leaves "tick" as it is, so a beacon shut off for lack of XP resumes its
     * old countdown when switched back on.
     */
    private void toggleOff(ItemStack itemStack) {
        CompoundTag tag = itemStack.m_41784_();
        tag.m_128379_("toggle", false);
    }

    private boolean isToggledOn(ItemStack itemStack) {
        CompoundTag tag = itemStack.m_41784_();
        return tag.m_128471_("toggle");
    }

    /**
     * No floor here; the update resets at 0 before calling this, so while the beacon is on the
     * value stays between 0 and 199.
     */
    private void tick(ItemStack itemStack) {
        CompoundTag tag = itemStack.m_41784_();
        tag.m_128405_("tick", getTick(itemStack) - 1);
    }

    private int getTick(ItemStack itemStack) {
        CompoundTag tag = itemStack.m_41784_();
        return tag.m_128451_("tick");
    }

    private void resetTick(ItemStack itemStack) {
        CompoundTag tag = itemStack.m_41784_();
        tag.m_128405_("tick", 200);
    }

    /**
     * Tooltip-only range of beaconLevel times ten, so 1 gives 10 and 5 gives 50.
     */
    private int getRange() {
        return beaconLevel * 10;
    }

    public boolean isSoulbound() {
        return isSoulbound;
    }
}
