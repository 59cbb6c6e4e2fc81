/*
 * Loads the mod once through a Scene and checks what registration produced. It checks the block,
 * item and menu registries in order, the tab every item sits in, the gauntlet's stack size, the
 * five ability key mappings, the network channel and its one message. It also checks that the
 * English language file has a key for each of those names.
 */
package com.jalvatia.infinitycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvatia.infinitycraft.network.ModNetworking;
import com.jalvatia.infinitycraft.network.AbilityUsePacket;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadTest {
	@Test
	void loadingRegistersBlocksItemsMenuKeysChannelAndTheirTexts() throws Exception {
		Scene scene = new Scene();
		List<String> blocks = List.of("titanium_ore", "titanium_block", "deepslate_titanium_ore");
		// Only the key paths are compared, in registration order.
		assertEquals(blocks, ForgeRegistries.BLOCKS.getKeys().stream().map(ResourceLocation::m_135815_).toList());
		List<String> items = ForgeRegistries.ITEMS.getKeys().stream().map(ResourceLocation::m_135815_).toList();
		// The three blocks appear here too, as block items, mixed in with the mod's own items.
		assertEquals(List.of("infinity_gauntlet", "titanium_ingot", "titanium_ore", "titanium_block", "reality_stone", "time_stone",
				"space_stone", "power_stone", "mind_stone", "soul_stone", "deepslate_titanium_ore"), items);
		for (Item item : items.stream().map(Scene::item).toList()) {
			// Every item, block items included, must be in the one tab, with the gauntlet as its
			// icon and no search bar.
			assertEquals("itemGroup.infinitycraft.infinity_craft", item.m_41471_().m_40786_().getString());
			assertEquals(Scene.item("infinity_gauntlet"), item.m_41471_().m_40787_().m_41720_());
			assertFalse(item.m_41471_().hasSearchBar());
		}
		// Comes from the m_41487_(1) in the gauntlet's constructor.
		assertEquals(1, Scene.item("infinity_gauntlet").m_41459_());
		assertEquals(List.of(new ResourceLocation("infinitycraft:gauntlet_gui")), List.copyOf(ForgeRegistries.MENU_TYPES.getKeys()));
		// The keys are the five ability keys Z, X, C, V and B, in slot order.
		assertEquals(List.of("Ability 1 key.keyboard.z", "Ability 2 key.keyboard.x", "Ability 3 key.keyboard.c", "Ability 4 key.keyboard.v",
				"Ability 5 key.keyboard.b"), scene.minecraft.keyMappings.stream().map(k -> k.m_90860_() + " " + k.m_90863_().getString()).toList());
		assertEquals(new ResourceLocation("infinitycraft", "main"), ModNetworking.CHANNEL.name);
		assertEquals(List.of(AbilityUsePacket.class), List.copyOf(ModNetworking.CHANNEL.messages.keySet()));

		// The file is read from the test classpath; if it were absent, the null stream would make
		// readAllBytes throw and the test fail.
		try (InputStream lang = getClass().getResourceAsStream("/assets/infinitycraft/lang/en_us.json")) {
			String texts = new String(lang.readAllBytes(), StandardCharsets.UTF_8);
			for (String block : blocks)
				assertTrue(texts.contains("\"block.infinitycraft." + block + "\""), block);
			for (String item : items)
				assertTrue(texts.contains("\"item.infinitycraft." + item + "\"") || blocks.contains(item), item);
			assertTrue(texts.contains("\"itemGroup.infinitycraft.infinity_craft\""));
			assertTrue(texts.contains("\"gui.infinitycraft.gauntlet_gui.label_inventory\""));
		}
	}
}
