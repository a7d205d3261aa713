/*
 * Beacon item whose powered state and countdown live in the stack's tag, as a "toggle" boolean and
 * a "tick" integer. A use with the item flips "toggle". Each inventory update with "toggle" on
 * counts "tick" down. When "tick" reaches zero, BeaconHelper applies effects, and the aura config
 * picks the aura or the holder alone. Outside player.m_7500_(), each cycle also costs the
 * configured xpCost, and the item switches itself off once f_36079_ can no longer exceed that
 * cost. The tooltip reads the same state and config to show either details or a summary.
 */
package com.calrolix.mobilebeacon118.items;

import com.calrolix.mobilebeacon118.util.ConfigurationHandler;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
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
	 * Set from ModItems to 1–5. It sets how many effects apply, the aura radius (beaconLevel *
	 * 10), and the level-5 flag.
	 */
	protected final int beaconLevel;
	/**
	 * Rank 1 or 2. It becomes amplifier rank - 1, gives "II" names at 2, and ends the "Lapis
	 * Block" hint.
	 */
	protected final int rank;

	public MobileBeaconItem(Properties builder, int beaconLevel, int rank) {
		super(builder);
		this.beaconLevel = beaconLevel;
		this.rank = rank;
	}


	@Override
	public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
		// This branch gives the detailed text; otherwise a summary with the effect list, power
		// state and cost.
		if(Screen.m_96638_()) {
			list.add(new TextComponent("\u00A72This item will grant you Beacon Effects"));
			list.add(new TextComponent("\u00A72as long as it remains in your hands or"));
			list.add(new TextComponent("\u00A72inventory."));
			if(rank == 1) {
				list.add(new TextComponent("\u00A76Smithing this item with a Lapis Block"));
				list.add(new TextComponent("\u00A76will increase its power."));
			}
			if(beaconLevel == 5)
				list.add(new TextComponent("\u00A74Netherite Beacons are Immune to Fire!"));

			if(ConfigurationHandler.ITEMS.aura.get())
				list.add(new TextComponent("\u00A75Aura Range: " + (beaconLevel * 10) + " blocks away."));
		} else {
			if(ConfigurationHandler.ITEMS.aura.get()) {
				list.add(new TextComponent("\u00A72Grants Bonus Effects"));
				list.add(new TextComponent("\u00A72to nearby players"));
			} else {
				list.add(new TextComponent("\u00A72Grants Bonus Effects"));
				list.add(new TextComponent("\u00A72to your player"));
			}

			list.add(new TextComponent("\u00A72while in your Inventory."));

			// These thresholds mirror BeaconHelper.applyEffects so the list matches what is
			// granted.
			if(beaconLevel >=1) {
				if(rank < 2) {
					list.add(new TextComponent("\u00A77Regeneration"));
					list.add(new TextComponent("\u00A77Speed"));}
				else {
					list.add(new TextComponent("\u00A77Regeneration II"));
					list.add(new TextComponent("\u00A77Speed II"));
				}
			}
			if(beaconLevel >=2) {
				if(rank < 2)
					list.add(new TextComponent("\u00A77Jump Boost"));
				else
					list.add(new TextComponent("\u00A77Jump Boost II"));
			}
			if(beaconLevel >=3) {
				if(rank < 2)
					list.add(new TextComponent("\u00A77Haste"));
				else
					list.add(new TextComponent("\u00A77Haste II"));
			}
			if(beaconLevel >=4) {
				if(rank < 2)
					list.add(new TextComponent("\u00A77Strength"));
				else
					list.add(new TextComponent("\u00A77Strength II"));
			}
			if(beaconLevel >=5) {
				if(rank < 2)
					list.add(new TextComponent("\u00A77Resistance"));
				else
					list.add(new TextComponent("\u00A77Resistance II"));
			}

			if(isToggledOn(itemStack)) {
				list.add(new TextComponent("\u00A72POWER: ON"));
				list.add(new TextComponent("Right Click to Toggle Off"));
			} else {
				list.add(new TextComponent("\u00A74POWER: OFF"));
				list.add(new TextComponent("Right Click to Toggle On"));
			}

			if(ConfigurationHandler.ITEMS.xpCost.get() > 0)
				list.add(new TextComponent("Consumes " + ConfigurationHandler.ITEMS.xpCost.get() + " Exp every 10 seconds"));

			list.add(new TextComponent("\u00A77Hold Shift For More Information"));
		}
		super.m_7373_(itemStack, level, list, flag);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack heldStack = player.m_21120_(hand);
		// The tag changes only when level.f_46443_ is false. The result of super is returned
		// unchanged.
		if(!level.f_46443_) {
			toggle(heldStack);
		}
		return super.m_7203_(level, player, hand);
	}

	@Override
	public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
		if (!level.f_46443_ && entity instanceof Player player) {
			if(player.m_7500_()) {
				if(isToggledOn(itemStack)) {
					// A new stack's tick is 0, so switching on applies at once. resetTick then
					// sets 200 and tick() makes it 199, so the next apply comes 200 updates later.
					if(getTick(itemStack) <= 0) {
						if(ConfigurationHandler.ITEMS.aura.get()) {
							BeaconHelper.applyAura(level, player.m_142538_(), beaconLevel, rank);
						} else {
							BeaconHelper.applyEffects(player, beaconLevel, rank);
						}
						resetTick(itemStack);
					}
					tick(itemStack);
				}
			} else {
				// Power must exceed the per-cycle cost; with equality the item cannot run. A cost
				// of 0 runs with no power.
				if(isToggledOn(itemStack) & (player.f_36079_ > ConfigurationHandler.ITEMS.xpCost.get() || ConfigurationHandler.ITEMS.xpCost.get() == 0)) {
					// Outside player.m_7500_(), the same countdown is used, but only while power
					// exceeds the cost.
					if(getTick(itemStack) <= 0) {
						if(ConfigurationHandler.ITEMS.aura.get()) {
							BeaconHelper.applyAura(level, player.m_142538_(), beaconLevel, rank);
						} else {
							BeaconHelper.applyEffects(player, beaconLevel, rank);
						}
						if(!player.m_7500_())
							player.m_6756_(-ConfigurationHandler.ITEMS.xpCost.get());
						resetTick(itemStack);
					}
					tick(itemStack);
				}
				// This check runs on every update, even when the item is off. With cost 5 and
				// f_36079_ 12: the first charge leaves 7 and the item stays on; the next leaves 2
				// and it switches off in the same call. toggleOff keeps "tick", so the countdown
				// resumes later.
				if(ConfigurationHandler.ITEMS.xpCost.get() > 0 && player.f_36079_ <= ConfigurationHandler.ITEMS.xpCost.get())
					toggleOff(itemStack);
			}
		}

		super.m_6883_(itemStack,level, entity, slot, selected);
	}

	@Override
	public boolean m_5812_(ItemStack stack) {
		// Only the "_ii" variants return true.
		return rank == 2;
	}

	@Override
	public boolean m_41475_() {
		// True only for netherite, matching the fire line in the tooltip.
		return beaconLevel == 5;
	}

	private void toggle(ItemStack itemStack) {
		CompoundTag tag = itemStack.m_41784_();

		// Switching off also zeroes "tick", so the next switch-on applies effects at once.
		if(tag.m_128471_("toggle")) {
			tag.m_128379_("toggle", false);
			tag.m_128405_("tick", 0);
		} else
			tag.m_128379_("toggle", true);
	}

	private void toggleOff(ItemStack itemStack) {
		CompoundTag tag = itemStack.m_41784_();
		tag.m_128379_("toggle", false);
	}

	private boolean isToggledOn(ItemStack itemStack) {
		CompoundTag tag = itemStack.m_41784_();
		return tag.m_128471_("toggle");
	}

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
		// 20 * 10 matches the tooltip's "every 10 seconds", assuming one inventory update per
		// tick.
		tag.m_128405_("tick", 20 * 10);
	}
}
