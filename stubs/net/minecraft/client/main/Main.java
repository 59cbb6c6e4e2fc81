// Stand-in for the game (Minecraft 1.19.2): its start loads the mod, then plays a short scene.
package net.minecraft.client.main;

import com.jalvatia.infinitycraft.abilities.Ability;
import com.jalvatia.infinitycraft.abilities.AbilityManager;
import com.jalvatia.infinitycraft.network.ModNetworking;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

public class Main {
	private static final List<String> STONES = List.of("reality", "soul", "space", "power", "time", "mind");
	private static final Map<String, Integer> KEYS = Map.of("Z", GLFW.GLFW_KEY_Z, "X", GLFW.GLFW_KEY_X, "C", GLFW.GLFW_KEY_C,
			"V", GLFW.GLFW_KEY_V, "B", GLFW.GLFW_KEY_B, "UP", GLFW.GLFW_KEY_UP, "DOWN", GLFW.GLFW_KEY_DOWN);

	/**
	 * Unlike the game's launcher, which parses launch options and opens a window, this loads the
	 * mod, prints what it registered, then reads args as stone names for the gauntlet's slots and
	 * as key names pressed in order.
	 */
	public static void main(String[] args) throws Exception {
		System.out.println("mod " + ModLoader.load());
		ForgeRegistries.BLOCKS.getKeys().forEach(id -> System.out.println("block " + id));
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
			CreativeModeTab tab = ForgeRegistries.ITEMS.getValue(id).m_41471_();
			System.out.println("item " + id + " in tab " + tab.m_40786_().getString() + " (icon " + tab.m_40787_() + ", search bar " + tab.hasSearchBar() + ")");
		}
		ForgeRegistries.MENU_TYPES.getKeys().forEach(id -> System.out.println("menu type " + id));
		Minecraft minecraft = Minecraft.m_91087_();
		for (KeyMapping key : minecraft.keyMappings)
			System.out.println("key mapping " + key.m_90860_() + " on " + key.m_90863_().getString());
		System.out.println("channel " + ModNetworking.CHANNEL.name + " with " + ModNetworking.CHANNEL.messages.keySet().stream().map(Class::getSimpleName).toList());

		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(server, level, "Dev");
		level.m_7967_(player);
		minecraft.f_91074_ = player;
		ItemStack gauntlet = new ItemStack(item("infinity_gauntlet"));
		player.m_21008_(InteractionHand.MAIN_HAND, gauntlet);
		gauntlet.m_41682_(level, player, InteractionHand.MAIN_HAND);
		Screen screen = minecraft.f_91080_;
		for (String arg : args)
			if (STONES.contains(arg))
				player.f_36096_.f_38839_.get(STONES.indexOf(arg)).m_5852_(new ItemStack(item(arg + "_stone")));
		minecraft.f_91068_.m_90893_(0, GLFW.GLFW_KEY_ESCAPE, 0, GLFW.GLFW_PRESS, 0);
		System.out.println("screen " + screen.m_96636_().getString() + " closed by Esc: " + (minecraft.f_91080_ == null));
		System.out.println("abilities " + AbilityManager.getAbilities(gauntlet).stream().map(Ability::getName).toList());

		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.m_21008_(InteractionHand.OFF_HAND, gauntlet);
		server.m_5705_(() -> true);
		for (String arg : args) {
			if (KEYS.containsKey(arg)) {
				minecraft.f_91068_.m_90893_(0, KEYS.get(arg), 0, GLFW.GLFW_PRESS, 0);
				server.m_5705_(() -> true);
			}
		}
		player.messages.forEach(line -> System.out.println("chat " + line));
		System.out.println("health " + player.m_21223_() + ", effects " + player.m_21220_().stream().map(e -> e.m_19544_().m_19481_() + " " + e.m_19564_()).toList()
				+ ", invisible " + player.m_20145_() + ", may fly " + player.m_150110_().f_35936_ + ", day time " + level.m_46468_());

		minecraft.f_91063_.m_109093_(1, 0, true);
		StringBuilder row = new StringBuilder();
		for (String drawn : RenderSystem.FRAME) {
			String[] parts = drawn.split(" ");
			if (drawn.contains("textures/item/"))
				row.append(" icon ").append(parts[1]);
			else if (drawn.contains("checkmark"))
				row.append(" checkmark");
			else if (parts[0].equals("text")) {
				System.out.println("hud row " + parts[1] + row);
				row.setLength(0);
			}
		}
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("infinitycraft", name));
	}
}
