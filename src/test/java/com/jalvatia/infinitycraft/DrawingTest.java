/*
 * Checks what the client draws. hud renders one frame, fails if any bound texture was not found as
 * a resource, and turns the recorded draw calls into HUD rows. The tests use it for the ability
 * HUD, for hiding an invisible player, and for the gauntlet screen's textures, its label and
 * closing it with Esc.
 */
package com.jalvatia.infinitycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import static org.lwjgl.glfw.GLFW.*;

class DrawingTest {
	/** Draws a frame; gives its HUD rows as icon, checkmark (+) and key, and whether the down arrow was drawn. */
	private static List<String> hud(Scene scene) {
		// Renders one frame; each call starts FRAME afresh, so a second call does not keep the
		// first frame's entries.
		scene.minecraft.f_91063_.m_109093_(1, 0, true);
		// Binding a texture that is not on the classpath records it with a "missing " prefix, so
		// this assertion catches absent assets and prints the whole frame.
		assertFalse(RenderSystem.FRAME.stream().anyMatch(drawn -> drawn.contains("missing")), RenderSystem.FRAME::toString);
		List<String> rows = new ArrayList<>();
		StringBuilder row = new StringBuilder();
		// A row gathers the item icon's file name without ".png", then "+" if a checkmark was
		// drawn, and is closed by the next text entry, the key label; for example, icon
		// reality.png, a checkmark and text Z give "reality + Z".
		for (String drawn : RenderSystem.FRAME) {
			String[] parts = drawn.split(" ");
			if (drawn.contains("textures/item/"))
				row.append(parts[1].substring(parts[1].lastIndexOf('/') + 1, parts[1].length() - 4)).append(' ');
			else if (drawn.contains("checkmark"))
				row.append("+ ");
			else if (parts[0].equals("text"))
				rows.add(row.append(parts[1]).toString());
			// Any text entry, including labels that do not belong to a row, empties the row buffer
			// so icons do not leak into the next row.
			if (parts[0].equals("text"))
				row.setLength(0);
			else if (drawn.contains("down_arrow"))
				rows.add("down");
		}
		return rows;
	}

	@Test
	void theHudShowsTheWindowsAbilitiesKeysAndWhichAreActive() {
		Scene scene = new Scene();
		scene.gauntlet(InteractionHand.OFF_HAND, Scene.STONES);
		scene.press(GLFW_KEY_Z);
		// Pressing Z makes Reality Warp active, so its row carries the checkmark; eight abilities
		// do not fit in five rows, so the down arrow follows.
		assertEquals(List.of("reality + Z", "infinityguantlet X", "space C", "laser V", "clock B", "down"), hud(scene));
		// The up arrow is drawn even at offset 0.
		assertTrue(RenderSystem.FRAME.containsAll(List.of("blit infinitycraft:textures/screens/ability_gui.png 5 5 80 160",
				"blit infinitycraft:textures/screens/up_arrow.png 35 7 20 20")));
		for (int key : new int[] {GLFW_KEY_DOWN, GLFW_KEY_DOWN, GLFW_KEY_DOWN, GLFW_KEY_B, GLFW_KEY_C})
			scene.press(key);
		// At offset 3, C fires the third visible row, Stop Time, and B the fifth, flight; both
		// show as active, and the down arrow is still drawn at the last offset.
		assertEquals(List.of("laser Z", "clock X", "time + C", "mind V", "flight + B", "down"), hud(scene));
		// C again resumes time, so the Stop Time state is not left on.
		scene.press(GLFW_KEY_C);

		scene.gauntlet(InteractionHand.OFF_HAND, "reality", "space");
		// Reality is still checked because the invisibility flag lives on the player, not on the
		// stack; keys with no ability get a bare key label and no down arrow.
		assertEquals(List.of("reality + Z", "space X", "C", "V", "B"), hud(scene));
		scene.minecraft.paused = true;
		// While paused, the HUD draws no rows.
		assertEquals(List.of(), hud(scene));
		scene.minecraft.paused = false;
		scene.player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		// Without a gauntlet in the off hand, no rows are drawn.
		assertEquals(List.of(), hud(scene));
	}

	@Test
	void anInvisiblePlayerItsNameTagAndTheLocalHandAreNotDrawn() {
		Scene scene = new Scene();
		scene.join("Alex");
		scene.gauntlet(InteractionHand.OFF_HAND, "reality");
		hud(scene);
		assertTrue(RenderSystem.FRAME.containsAll(List.of("player Steve", "player Alex", "nametag Steve", "nametag Alex", "hand Steve")));
		scene.press(GLFW_KEY_Z);
		hud(scene);
		// After the warp, Steve's body, name tag and hand are all gone, and only Alex's body and
		// name tag are drawn.
		assertEquals(List.of("player Alex", "nametag Alex"), RenderSystem.FRAME.stream().filter(drawn -> !drawn.startsWith("blit") && !drawn.startsWith("text")).toList());
	}

	@Test
	void theGauntletGuiDrawsItsTexturesAndLabelAndEscClosesIt() {
		Scene scene = new Scene();
		// Using the gauntlet from the main hand opens the gauntlet screen on the client.
		scene.gauntlet(InteractionHand.MAIN_HAND).m_41682_(scene.level, scene.player, InteractionHand.MAIN_HAND);
		hud(scene);
		List<String> textures = RenderSystem.FRAME.stream().filter(drawn -> drawn.startsWith("blit")).map(drawn -> drawn.split(" ")[1]).toList();
		// The three textures are drawn in this order each frame.
		assertEquals(List.of("infinitycraft:textures/screens/gauntlet_gui.png", "infinitycraft:textures/screens/output-onlinepngtools.png",
				"infinitycraft:textures/screens/inventory_2.png"), textures);
		// The inventory label uses the same screen-relative coordinates as the menu's slots.
		assertTrue(RenderSystem.FRAME.contains("text gui.infinitycraft.gauntlet_gui.label_inventory -132 -49 ffffffff"));
		scene.press(GLFW_KEY_ESCAPE);
		assertEquals(null, scene.minecraft.f_91080_);
		hud(scene);
		// After Esc, the next frame no longer draws the screen's texture.
		assertFalse(RenderSystem.FRAME.stream().anyMatch(drawn -> drawn.contains("gauntlet_gui")));
	}
}
