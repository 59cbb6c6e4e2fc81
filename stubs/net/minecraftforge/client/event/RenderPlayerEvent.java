// Stand-in for Forge 43.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class RenderPlayerEvent extends Event {
	private final Player player;

	public RenderPlayerEvent(Player player) {
		this.player = player;
	}

	public Player getEntity() {
		return player;
	}

	public static class Pre extends RenderPlayerEvent {
		public Pre(Player player) {
			super(player);
		}
	}
}
