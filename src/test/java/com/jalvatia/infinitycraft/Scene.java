/*
 * Sets up a game for one test. Each new Scene loads the mod, builds a server and its level, and
 * clears the screen and pause state of the shared client. It then joins Steve at 0.5, 64, 0.5 as
 * both the server player and the client's player. Helpers add more players, look up mod items,
 * build gauntlets holding chosen stones, and advance the game by ticks or key presses.
 */
package com.jalvatia.infinitycraft;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

/** The mod loaded once through the stand-in's loader, and a fresh level with the client's player, Steve. */
public class Scene {
	/**
	 * The position of each name is that stone's slot index in the gauntlet, used by gauntlet and
	 * by the tests.
	 */
	public static final String[] STONES = {"reality", "soul", "space", "power", "time", "mind"};
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = server.m_129783_();
	public final Minecraft minecraft;
	public final ServerPlayer player;

	public Scene() {
		try {
			ModLoader.load();
		} catch (Exception e) {
			// Wraps load's checked exception, so a failed load ends the test at once.
			throw new IllegalStateException(e);
		}
		minecraft = Minecraft.m_91087_();
		// The client instance is shared between tests, so the screen and pause left by an earlier
		// test are cleared here.
		minecraft.f_91080_ = null;
		minecraft.paused = false;
		player = join("Steve");
		player.m_6034_(0.5, 64, 0.5);
		// The client's player is the server player object itself, so client-side checks and
		// server-side abilities act on one entity.
		minecraft.f_91074_ = player;
	}

	public ServerPlayer join(String name) {
		ServerPlayer joined = new ServerPlayer(server, level, name);
		level.m_7967_(joined);
		return joined;
	}

	public static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("infinitycraft", name));
	}

	/** A gauntlet with each named stone in that stone's slot, in the given hand. */
	public ItemStack gauntlet(InteractionHand hand, String... stones) {
		ItemStack gauntlet = new ItemStack(item("infinity_gauntlet"));
		gauntlet.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
			for (String stone : stones)
				((IItemHandlerModifiable) handler).setStackInSlot(List.of(STONES).indexOf(stone), new ItemStack(item(stone + "_stone")));
		});
		// Replaces whatever the hand held; the returned stack is the instance now in the hand.
		player.m_21008_(hand, gauntlet);
		return gauntlet;
	}

	public void tick() {
		server.m_5705_(() -> true);
	}

	/** Presses a key on the client, then ticks. */
	public void press(int key) {
		// The press only counts a click on the matching key mapping or goes to the open screen;
		// the tick that follows is where abilities react.
		minecraft.f_91068_.m_90893_(0, key, 0, GLFW.GLFW_PRESS, 0);
		tick();
	}
}
