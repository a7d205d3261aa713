/*
 * Gives a player, or every player in a box around a block, a set of timed mob effects. The beacon
 * level sets how many effects are given and the rank sets their strength; applyAura gathers the
 * players and passes each one to applyEffects.
 */
package com.calrolix.mobilebeacon.util;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class BeaconHelper {

    /**
     * Seconds, multiplied by 20 ticks per second below, so each effect lasts 240 ticks.
     */
    private static final int duration = 12;

    /**
     * The checks add up rather than exclude each other: level 3 gives four effects, 5 or more
     * gives all six, and 0 or below gives none. The amplifier rank - 1 makes rank 1 the base
     * strength.
     */
    public static void applyEffects(Player player, int beaconLevel, int rank) {
        if (beaconLevel >= 1) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, duration * 20, rank - 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, duration * 20, rank - 1));
        }
        if (beaconLevel >= 2) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, duration * 20, rank - 1));
        }
        if (beaconLevel >= 3) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, duration * 20, rank - 1));
        }
        if (beaconLevel >= 4) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, duration * 20, rank - 1));
        }
        if (beaconLevel >= 5) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, duration * 20, rank - 1));
        }

    }

    public static void applyAura(Level level, BlockPos pos, int beaconLevel, int rank) {
        // Does nothing unless level.f_46443_ is false.
        if (!level.f_46443_) {
            // The box scales with beaconLevel * 10, so level 2 passes 20.
            AABB area = new AABB(pos).m_82400_(beaconLevel * 10).m_82363_(0.0D, level.m_141928_(), 0.0D);
            List<Player> nearby = level.m_45976_(Player.class, area);
            for (Player player : nearby)
                applyEffects(player, beaconLevel, rank);
        }
    }
}
