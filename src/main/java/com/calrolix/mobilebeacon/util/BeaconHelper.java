/*
 * Builds timed effect instances for players from a beacon level and rank, and looks up per-item
 * config flags. applyEffects stacks effects cumulatively: each higher beacon level keeps the lower
 * levels' effects and adds one more, all sharing one duration and amplifier. applyAura collects
 * the players in a box around a position and runs applyEffects on each, while isSoulbound maps
 * each beacon item to its own boolean in the ITEMS config section.
 */
package com.calrolix.mobilebeacon.util;

import com.calrolix.mobilebeacon.items.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class BeaconHelper {
	/**
	 * Duration in ticks for every effect; 240 ticks is twelve seconds at Minecraft's 20 ticks per
	 * second.
	 */
	private static final int duration = 240;

	public static void applyEffects(Player player, int beaconLevel, int rank) {
		// The amplifier is zero-based, so rank 1 gives amplifier 0 and rank 2 gives amplifier 1.
		int amp = rank - 1;
		// These are independent ifs, not else-if, so level 3 receives both level-1 effects plus
		// the level-2 and level-3 ones, four in all; level 5 or higher gets six, and level 0 or
		// below gets none.
		if (beaconLevel >= 1) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, duration, amp));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, duration, amp));
		}
		if (beaconLevel >= 2) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, duration, amp));
		}
		if (beaconLevel >= 3) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, duration, amp));
		}
		if (beaconLevel >= 4) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, duration, amp));
		}
		if (beaconLevel >= 5) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, duration, amp));
		}
	}

	/**
	 * Gives every player inside the box the same effects as the holder. The whole body is skipped
	 * on the client side.
	 */
	public static void applyAura(Level level, BlockPos blockPos, int beaconLevel, int rank) {
		if (!level.f_46443_) {
			// Horizontal reach grows with the beacon level; the box is stretched upwards by the level's height
			AABB area = new AABB(blockPos).m_82400_(beaconLevel * 10).m_82363_(0, level.m_141928_(), 0.0D);
			// Level 3 passes 30 to the first box call and level 5 passes 50; every Player found in
			// the finished box then gets the same level and rank.
			List<Player> list = level.m_45976_(Player.class, area);
			for (Player player : list) {
				applyEffects(player, beaconLevel, rank);
			}
		}
	}

	/**
	 * Compares the stack's item against each beacon variant in turn and returns that variant's
	 * config flag; any other item falls through every branch and yields false. The flag is fetched
	 * with get() on every call, so the current config value is used.
	 */
	public static boolean isSoulbound(ItemStack itemStack) {
		boolean soulbound = false;
		if (itemStack.m_41720_() == ModItems.MOBILE_BEACON_IRON.get()) {
			soulbound = ConfigurationHandler.ITEMS.ironISoulbound.get();
		}
		else if (itemStack.m_41720_() == ModItems.MOBILE_BEACON_IRON_II.get()) {
			soulbound = ConfigurationHandler.ITEMS.ironIISoulbound.get();
		}
		else if (itemStack.m_41720_() == ModItems.MOBILE_BEACON_GOLD.get()) {
			soulbound = ConfigurationHandler.ITEMS.goldISoulbound.get();
		}
		else if (itemStack.m_41720_() == ModItems.MOBILE_BEACON_GOLD_II.get()) {
			soulbound = ConfigurationHandler.ITEMS.goldIISoulbound.get();
		}
		else if (itemStack.m_41720_() == ModItems.MOBILE_BEACON_EMERALD.get()) {
			soulbound = ConfigurationHandler.ITEMS.emeraldISoulbound.get();
		}
		else if (itemStack.m_41720_() == ModItems.MOBILE_BEACON_EMERALD_II.get()) {
			soulbound = ConfigurationHandler.ITEMS.emeraldIISoulbound.get();
		}
		else if (itemStack.m_41720_() == ModItems.MOBILE_BEACON_DIAMOND.get()) {
			soulbound = ConfigurationHandler.ITEMS.diamondISoulbound.get();
		}
		else if (itemStack.m_41720_() == ModItems.MOBILE_BEACON_DIAMOND_II.get()) {
			soulbound = ConfigurationHandler.ITEMS.diamondIISoulbound.get();
		}
		else if (itemStack.m_41720_() == ModItems.MOBILE_BEACON_NETHERITE.get()) {
			soulbound = ConfigurationHandler.ITEMS.netherISoulbound.get();
		}
		else if (itemStack.m_41720_() == ModItems.MOBILE_BEACON_NETHERITE_II.get()) {
			soulbound = ConfigurationHandler.ITEMS.netherIISoulbound.get();
		}
		return soulbound;
	}
}
