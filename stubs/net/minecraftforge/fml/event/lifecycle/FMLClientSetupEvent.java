// Stand-in for Forge 43.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	/** The stand-in loads on one thread, so the queued work runs at once. */
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
