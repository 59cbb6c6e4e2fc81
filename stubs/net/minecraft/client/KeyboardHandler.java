// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.client;

import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.glfw.GLFW;

public class KeyboardHandler {
	private final Minecraft minecraft;

	public KeyboardHandler(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** An open screen takes the key; otherwise a press counts a click on each registered mapping bound to it. */
	public void m_90893_(long window, int key, int scanCode, int action, int modifiers) {
		if (action == GLFW.GLFW_PRESS) {
			if (minecraft.f_91080_ != null)
				minecraft.f_91080_.m_7933_(key, scanCode, modifiers);
			else
				minecraft.keyMappings.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clickCount++);
		}
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, scanCode, action, modifiers));
	}
}
