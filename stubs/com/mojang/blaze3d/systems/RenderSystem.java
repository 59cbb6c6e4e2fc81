// Stand-in for the game (Minecraft 1.19.2).
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** Draws nothing: binding resolves the texture, and what a frame draws is recorded in FRAME. */
public class RenderSystem {
	public static final List<String> FRAME = new ArrayList<>();
	public static String boundTexture;

	public static void m_157456_(int unit, ResourceLocation texture) {
		boolean found = RenderSystem.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null;
		boundTexture = (found ? "" : "missing ") + texture;
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_157429_(float red, float green, float blue, float alpha) {
	}
}
