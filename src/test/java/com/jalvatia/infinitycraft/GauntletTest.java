/*
 * Tests the gauntlet item itself. Using it from the main hand opens the screen, whose menu slots
 * write through to the stack. A stone counts only in its own slot, in the order of Scene.STONES.
 * Item colours show which of the six slots are filled.
 */
package com.jalvatia.infinitycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvatia.infinitycraft.abilities.Ability;
import com.jalvatia.infinitycraft.abilities.AbilityManager;
import com.jalvatia.infinitycraft.client.gui.GauntletGUIScreen;
import com.jalvatia.infinitycraft.world.inventory.GauntletGUIMenu;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

class GauntletTest {
	private static List<String> abilities(ItemStack gauntlet) {
		return AbilityManager.getAbilities(gauntlet).stream().map(Ability::getName).toList();
	}

	@Test
	void usingTheGauntletInTheMainHandOpensTheGuiWhoseSlotsKeepTheStones() {
		Scene scene = new Scene();
		ItemStack gauntlet = scene.gauntlet(InteractionHand.MAIN_HAND);
		gauntlet.m_41682_(scene.level, scene.player, InteractionHand.MAIN_HAND);
		GauntletGUIScreen screen = assertInstanceOf(GauntletGUIScreen.class, scene.minecraft.f_91080_);
		assertEquals("Infinity Gauntlet", screen.m_96636_().getString());
		GauntletGUIMenu menu = screen.m_6262_();
		// 6 stone slots + 27 main-inventory slots + 9 hotbar slots = 42.
		assertEquals(42, menu.f_38839_.size());
		// The hotbar slot for the selected index holds the very gauntlet instance that opened the
		// menu.
		assertTrue(menu.f_38839_.get(6 + 27 + scene.player.m_150109_().f_35977_).m_7993_() == gauntlet);
		// Slot 0 takes reality and slot 4 takes time, their positions in Scene.STONES.
		menu.f_38839_.get(0).m_5852_(new ItemStack(Scene.item("reality_stone")));
		menu.f_38839_.get(4).m_5852_(new ItemStack(Scene.item("time_stone")));
		// Abilities follow slot order, and the time stone gives two of them.
		assertEquals(List.of("Reality Warp", "Time Skip", "Stop Time"), abilities(gauntlet));
		// Reading through the slot reloads the stack's tag, so the stone set through the menu is
		// found there.
		assertEquals(Scene.item("time_stone"), menu.f_38839_.get(4).m_7993_().m_41720_());

		// The menu closes once the gauntlet leaves the hand it was opened with.
		scene.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		scene.tick();
		// The tick's validity check sees an empty main hand where the gauntlet was, so the screen
		// closes.
		assertNull(scene.minecraft.f_91080_);
	}

	@Test
	void theOffhandOpensNothingAndStonesOutOfTheirSlotsGiveNothing() {
		Scene scene = new Scene();
		ItemStack gauntlet = scene.gauntlet(InteractionHand.OFF_HAND);
		gauntlet.m_41682_(scene.level, scene.player, InteractionHand.OFF_HAND);
		assertNull(scene.minecraft.f_91080_);
		// Neither f_91080_ nor f_36096_ is set, so no screen or menu opened on either side.
		assertNull(scene.player.f_36096_);

		gauntlet.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
			for (int slot = 0; slot < 6; slot++)
				((IItemHandlerModifiable) handler).setStackInSlot(slot, new ItemStack(Scene.item(Scene.STONES[(slot + 1) % 6] + "_stone")));
		});
		assertEquals(List.of(), abilities(gauntlet));
	}

	@Test
	void theColoursShowWhichSlotsHoldAStone() {
		Scene scene = new Scene();
		ItemStack gauntlet = scene.gauntlet(InteractionHand.MAIN_HAND, "reality", "time");
		// Tints 1 to 6 stand for slots 0 to 5: reality in slot 0 makes tint 1 0xFF0000, time in
		// slot 4 makes tint 5 0x00FF00, and empty slots give 0x333333; tints 0 and 7 stay
		// 0xFFFFFF.
		int[] expected = {0xFFFFFF, 0xFF0000, 0x333333, 0x333333, 0x333333, 0x00FF00, 0x333333, 0xFFFFFF};
		for (int tint = 0; tint < expected.length; tint++)
			assertEquals(expected[tint], scene.minecraft.itemColors.m_92676_(gauntlet, tint), "tint " + tint);
	}
}
