// Stand-in for Minecraft 1.19.3's MobEffects: the six effects a beacon grants.
package net.minecraft.world.effect;

/**
 * Only six effects exist here, while the game's MobEffects defines many more.
 */
public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("effect.minecraft.speed");
    public static final MobEffect f_19598_ = new MobEffect("effect.minecraft.haste");
    public static final MobEffect f_19600_ = new MobEffect("effect.minecraft.strength");
    public static final MobEffect f_19603_ = new MobEffect("effect.minecraft.jump_boost");
    public static final MobEffect f_19605_ = new MobEffect("effect.minecraft.regeneration");
    public static final MobEffect f_19606_ = new MobEffect("effect.minecraft.resistance");
}
