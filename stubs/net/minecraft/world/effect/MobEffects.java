// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19605_ = new MobEffect("regeneration");
	public static final MobEffect f_19606_ = new MobEffect("resistance");
	public static final MobEffect f_19616_ = new MobEffect("health_boost");
}
