// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Queue;
import java.util.function.BooleanSupplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MinecraftServer {
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final ServerLevel overworld = new ServerLevel(this);

	public ServerLevel m_129783_() {
		return overworld;
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** One tick of the client and its own server: the client polls its keys first, then the server runs what was queued before. */
	public void m_5705_(BooleanSupplier hasTimeLeft) {
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
		for (int queued = tasks.size(); queued > 0; queued--)
			tasks.poll().run();
		for (Player player : overworld.m_6907_()) {
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
			// A null menu means none is open here; the game's player always holds one, falling
			// back to its inventory menu.
			if (player.f_36096_ != null && !player.f_36096_.m_6875_(player))
				player.m_6915_();
		}
		for (Entity entity : new ArrayList<>(overworld.entities))
			if (entity instanceof LivingEntity living)
				MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
		if (overworld.m_46469_().m_46207_(GameRules.f_46140_))
			overworld.m_8615_(overworld.m_46468_() + 1);
	}
}
