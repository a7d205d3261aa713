/*
 * Grants effect instances to players, in one of two modes: directly to one player, or to every
 * player inside a box around a position. Effects add up by beaconLevel, and rank sets the
 * amplifier.
 */
package com.calrolix.mobilebeacon118.items;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class BeaconHelper {
	/**
	 * In seconds: 20 * 12 gives 240 ticks per effect, which outlasts the item's 200-tick reapply
	 * cycle, so the effects do not lapse between cycles.
	 */
	private static final int duration = 12;

	/**
	 * Thresholds add up, so level 3 grants four effects, and rank 1 gives amplifier 0 while rank 2
	 * gives 1.
	 */
	public static void applyEffects(Player player, int beaconLevel, int rank) {
		if (beaconLevel >= 1) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20 * duration, rank - 1));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20 * duration, rank - 1));
		}
		if (beaconLevel >= 2) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20 * duration, rank - 1));
		}
		if (beaconLevel >= 3) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20 * duration, rank - 1));
		}
		if (beaconLevel >= 4) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20 * duration, rank - 1));
		}
		if (beaconLevel >= 5) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20 * duration, rank - 1));
		}
	}

	public static void applyAura(Level level, BlockPos blockPos, int beaconLevel, int rank) {
		// Level 2 gives a box reaching 20 blocks out from blockPos, then extended on the y axis
		// using level.m_141928_().
		if (!level.f_46443_) {
			AABB aabb = new AABB(blockPos).m_82400_(beaconLevel
					* 10).m_82363_(0.0, level.m_141928_(), 0.0);
			List<Player> list = level.m_45976_(Player.class, aabb);

			for (Player player : list) {
				applyEffects(player, beaconLevel, rank);
			}
		}
	}
}
