// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	public boolean m_143403_(GameType gameType) {
		this.gameType = gameType;
		m_150110_().f_35936_ = gameType != GameType.SURVIVAL;
		m_150110_().f_35935_ = gameType == GameType.SPECTATOR;
		// Always true here; the game returns false when the mode is unchanged.
		return true;
	}

	@Override
	public boolean m_7500_() {
		return gameType == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return gameType == GameType.SPECTATOR;
	}

	@Override
	public void m_6667_(DamageSource source) {
		if (!f_19853_.m_46469_().m_46207_(GameRules.f_46142_))
			return;
		Component message = Component.m_237113_(m_7755_().getString() + " died");
		for (Player player : f_19853_.m_6907_())
			player.m_213846_(message);
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft minecraft = Minecraft.m_91087_();
		// Also closes the local client's screen, which the game does through a packet.
		if (minecraft.f_91074_ == this)
			minecraft.m_91152_(null);
	}
}
