// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static Minecraft instance;
	public Player f_91074_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public final KeyboardHandler f_91068_ = new KeyboardHandler(this);
	public final GameRenderer f_91063_ = new GameRenderer(this);
	public final ItemColors itemColors = new ItemColors();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public boolean paused;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public boolean m_91104_() {
		return paused;
	}

	/**
	 * Uses a fixed 427 by 240 size here, whereas the game uses the window's scaled size and closes
	 * the old screen first.
	 */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}
}
