// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class Font {
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		RenderSystem.FRAME.add("text " + text + " " + (int) x + " " + (int) y + " " + Integer.toHexString(color));
		// Each character counts as 6 wide here, whereas the game measures every glyph.
		return (int) x + 6 * text.length();
	}

	public int m_92763_(PoseStack poseStack, Component text, float x, float y, int color) {
		return m_92883_(poseStack, text.getString(), x, y, color);
	}
}
