// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_12521_ = new SoundEvent();
}
