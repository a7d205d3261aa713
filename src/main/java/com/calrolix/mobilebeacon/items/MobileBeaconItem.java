/*
 * Implements a carried beacon item that, while switched on, applies beacon effects through
 * BeaconHelper at intervals. Depending on the aura config flag, the effects go either to the
 * holder alone or to an aura around the holder's position. The on/off switch and a countdown live
 * in the stack's CompoundTag; m_7203_ flips the switch, and m_6883_ counts down and fires effects.
 * Outside the m_7500_ case, each firing deducts ConfigurationHandler.ITEMS.xpCost from the
 * player's f_36079_ value, and the item switches itself off once that value falls to the cost. The
 * tooltip lists bonuses cumulatively by beaconLevel, with rank choosing the stronger variants.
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

import org.jetbrains.annotations.NotNull;

public class MobileBeaconItem extends Item {

	/**
	 * Tier 1 to 5 as registered in ModItems; each tier adds one bonus line on top of the lower
	 * tiers' lines and also scales the range from getRange.
	 */
	protected final int beaconLevel;
	/**
	 * Either 1 or 2 in ModItems; rank 2 picks the tooltip keys ending in 2, and rank 1 adds the
	 * upgrade hint.
	 */
	protected final int rank;

	/**
	 * NBT keys in the stack's tag: TICK holds the countdown to the next firing and TOGGLE holds
	 * the on/off switch.
	 */
	private final String TICK = "tick";
	private final String TOGGLE = "toggle";

	public MobileBeaconItem(Properties builder, int beaconLevel, int rank) {
		super(builder);
		this.beaconLevel = beaconLevel;
		this.rank = rank;
	}

	/**
	 * Builds two tooltip views. When Screen.m_96638_() is true it shows the details: description,
	 * upgrade hint, the fire line for level 5 and the range. Otherwise it shows the bonuses, the
	 * cost, the on/off state and the hints.
	 */
	@Override
	public void m_7373_(@NotNull ItemStack iStack, @Nullable Level worldIn, @NotNull List<Component> tooltip, @NotNull TooltipFlag flagIn) {
		CompoundTag tag = iStack.m_41784_();
		if (Screen.m_96638_()) {
			tooltip.add(Component.m_237115_("tooltip.mobilebeacon.disc01").m_130940_(ChatFormatting.AQUA));
			if (rank == 1) {
				tooltip.add(Component.m_237115_("tooltip.mobilebeacon.upgrade").m_130940_(ChatFormatting.DARK_AQUA));
			}
			if (beaconLevel == 5)
				tooltip.add(Component.m_237115_("tooltip.mobilebeacon.immunetofire").m_130940_(ChatFormatting.DARK_PURPLE));
			if (ConfigurationHandler.ITEMS.aura.get())
				tooltip.add(Component.m_237115_("tooltip.mobilebeacon.range").m_130940_(ChatFormatting.BLUE)
						.m_130946_("" + this.getRange()).m_130940_(ChatFormatting.BLUE));
		} else {
			if (ConfigurationHandler.ITEMS.aura.get())
				tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonusnear").m_130940_(ChatFormatting.DARK_BLUE));
			else
				tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonusplayer").m_130940_(ChatFormatting.DARK_BLUE));

			// The thresholds are cumulative, so a level 3 item lists regen, speed, jump and haste,
			// and rank 2 swaps each one for its stronger key.
			if (beaconLevel >= 1) {
				if (rank < 2) {
					tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonus.regen"));
					tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonus.speed"));
				} else {
					tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonus.regen2"));
					tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonus.speed2"));
				}
			}

			if (beaconLevel >= 2) {
				if (rank < 2) {
					tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonus.jump"));
				} else {
					tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonus.jump2"));
				}
			}

			if (beaconLevel >= 3) {
				if (rank < 2) {
					tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonus.haste"));
				} else {
					tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonus.haste2"));
				}
			}

			if (beaconLevel >= 4) {
				if (rank < 2) {
					tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonus.strength"));
				} else {
					tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonus.strength2"));
				}
			}

			if (beaconLevel >= 5) {
				if (rank < 2) {
					tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonus.resist"));
				} else {
					tooltip.add(Component.m_237115_("tooltip.mobilebeacon.bonus.resist2"));
				}
			}
			// A cost of 0 hides the cost line.
			if (ConfigurationHandler.ITEMS.xpCost.get() > 0) {
				tooltip.add(Component.m_237115_("tooltip.mobilebeacon.cost").m_130940_(ChatFormatting.GOLD)
						.m_130946_("" + ConfigurationHandler.ITEMS.xpCost.get()).m_130940_(ChatFormatting.GOLD));
			}

			if (this.isToggledOn(tag)) {
				tooltip.add(Component.m_237115_("tooltip.mobilebeacon.on").m_130940_(ChatFormatting.GREEN));
			} else {
				tooltip.add(Component.m_237115_("tooltip.mobilebeacon.off").m_130940_(ChatFormatting.RED));
			}

			tooltip.add(Component.m_237115_("tooltip.mobilebeacon.toggle").m_130940_(ChatFormatting.GRAY));
			tooltip.add(Component.m_237115_("tooltip.mobilebeacon.holdshift").m_130940_(ChatFormatting.GRAY));
			if (isSoulbound(iStack)) {
				tooltip.add(Component.m_237115_("tooltip.mobilebeacon.soulbound").m_130940_(ChatFormatting.GRAY));
			}
		}
		super.m_7373_(iStack, worldIn, tooltip, flagIn);
	}

	@Override
	@NotNull
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
		ItemStack heldStack = playerIn.m_21120_(handIn);
		CompoundTag tag = heldStack.m_41784_();
		// The toggle runs only on the server side, so the stored state changes once per use. It
		// reads the stack in handIn, the hand that was used.
		if (!worldIn.f_46443_) {
			toggle(tag);
		}
		return super.m_7203_(worldIn, playerIn, handIn);
	}

	/**
	 * Acts only on the server and only for players. Countdown trace: a TICK of 0 fires the effects
	 * and resets it to 200, then the same call decrements it to 199. The next 199 calls bring it
	 * back to 0, so effects fire once every 200 calls while the switch is on.
	 */
	@Override
	public void m_6883_(@NotNull ItemStack stack, Level worldIn, @NotNull Entity entityIn, int itemSlot, boolean isSelected) {
		if (!worldIn.f_46443_) {
			if (entityIn instanceof Player playerIn) {
				CompoundTag tag = stack.m_41784_();
				// In the m_7500_ branch, effects fire with no cost check and nothing is deducted.
				if (playerIn.m_7500_()) {
					if (this.isToggledOn(tag)) {
						if (this.getTick(tag) <= 0) {
							if (ConfigurationHandler.ITEMS.aura.get()) {
								BeaconHelper.applyAura(worldIn, playerIn.m_20183_(), beaconLevel, rank);
							} else {
								BeaconHelper.applyEffects(playerIn, beaconLevel, rank);
							}
							this.resetTick(tag);
						}
						this.tick(tag);
					}
				} else {
					// Fires only if f_36079_ is at least the cost, then deducts it with a negated
					// m_6756_ call. Example: with a cost of 3 and a value of 5, it fires, leaves
					// 2, and the check below switches it off.
					if (this.isToggledOn(tag) & playerIn.f_36079_ >= ConfigurationHandler.ITEMS.xpCost.get()) {
						if (this.getTick(tag) <= 0) {
							if (ConfigurationHandler.ITEMS.aura.get()) {
								BeaconHelper.applyAura(worldIn, playerIn.m_20183_(), beaconLevel, rank);
							} else {
								BeaconHelper.applyEffects(playerIn, beaconLevel, rank);
							}
							if (!playerIn.m_7500_())
								playerIn.m_6756_(-ConfigurationHandler.ITEMS.xpCost.get());
							this.resetTick(tag);
						}
						this.tick(tag);
					}
					// Switches off when the value is equal to the cost as well, so a player
					// holding exactly one payment still gets switched off after it. A cost of 0
					// is free and never switches off.
					if (ConfigurationHandler.ITEMS.xpCost.get() > 0 && playerIn.f_36079_ <= ConfigurationHandler.ITEMS.xpCost.get()) {
						this.toggleOff(tag);
					}
				}
			}
		}
		super.m_6883_(stack, worldIn, entityIn, itemSlot, isSelected);
	}

	/**
	 * True only for rank 2 items.
	 */
	@Override
	public boolean m_5812_(@NotNull ItemStack stack) {
		return rank == 2;
	}

	/**
	 * Switching off also zeroes TICK, so the next switch-on fires on the first m_6883_ call;
	 * toggleOff leaves TICK unchanged, so re-enabling after that waits out the remaining count.
	 */
	private void toggle(CompoundTag tag) {
		if (tag.m_128471_(TOGGLE)) {
			tag.m_128379_(TOGGLE, false);
			tag.m_128405_(TICK, 0);
		} else {
			tag.m_128379_(TOGGLE, true);
		}
	}

	private void toggleOff(CompoundTag tag) {
		tag.m_128379_(TOGGLE, false);
	}

	private boolean isToggledOn(CompoundTag tag) {
		return tag.m_128471_(TOGGLE);
	}

	private void tick(CompoundTag tag) {
		tag.m_128405_(TICK, getTick(tag) - 1);
	}

	private int getTick(CompoundTag tag) {
		return tag.m_128451_(TICK);
	}

	private void resetTick(CompoundTag tag) {
		tag.m_128405_(TICK, 200);
	}

	/**
	 * Used only in the tooltip; for example, beaconLevel 3 gives 30.
	 */
	private int getRange() {
		return this.beaconLevel * 10;
	}

	public boolean isSoulbound(ItemStack itemStack) {
		return BeaconHelper.isSoulbound(itemStack);
	}
}
