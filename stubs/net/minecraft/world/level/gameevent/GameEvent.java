// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;

public class GameEvent {
	public static final GameEvent f_157812_ = new GameEvent();

	public static final class Context {
		/**
		 * Drops the source entity, which the game keeps.
		 */
		public static Context m_223717_(Entity source) {
			return new Context();
		}
	}
}
