// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}
