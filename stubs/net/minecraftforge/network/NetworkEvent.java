// Stand-in for Forge 43.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		public void enqueueWork(Runnable work) {
			sender.f_8924_.execute(work);
		}

		public ServerPlayer getSender() {
			return sender;
		}

		/**
		 * Does nothing here, while Forge records whether the packet was handled.
		 */
		public void setPacketHandled(boolean handled) {
		}
	}
}
