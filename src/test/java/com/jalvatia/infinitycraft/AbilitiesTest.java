/*
 * Drives each stone's abilities the way a player would. Every test builds a fresh Scene, puts a
 * gauntlet holding the chosen stones in the off hand, and presses the ability keys Z, X, C, V and
 * B or the arrow keys. A press is followed by one server tick. The tests then check the player,
 * other entities, chat, game rules, time, effects and the happenings the level records. The last
 * test posts a note-block event and checks the instrument the mod's handler leaves on it.
 */
package com.jalvatia.infinitycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvatia.infinitycraft.abilities.RealityAbility;
import com.jalvatia.infinitycraft.init.InfinitycraftModBlocks;
import com.jalvatia.infinitycraft.network.AbilityPacketHandler;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.NoteBlockEvent;
import org.junit.jupiter.api.Test;
import static org.lwjgl.glfw.GLFW.*;

class AbilitiesTest {
	/**
	 * Puts the block's default state at the position, replacing whatever was there.
	 */
	private static void place(Level level, int x, int y, int z, Block block) {
		level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
	}

	@Test
	void realityWarpTogglesTheFlagWhichInvisibilityFollows() {
		Scene scene = new Scene();
		// With only the reality stone, Z fires the first and only ability, Reality Warp.
		scene.gauntlet(InteractionHand.OFF_HAND, "reality");
		scene.press(GLFW_KEY_Z);
		assertTrue(scene.player.m_20145_());
		assertTrue(RealityAbility.isRealityInvisible(scene.player));
		scene.press(GLFW_KEY_Z);
		assertFalse(scene.player.m_20145_());
		// With the flag off, a tick does not undo m_6842_(true); only the flag's on state is
		// enforced each tick.
		scene.player.m_6842_(true);
		scene.tick();
		assertTrue(scene.player.m_20145_());
	}

	@Test
	void snapKillsEveryOtherPlayerWithoutDeathMessages() {
		Scene scene = new Scene();
		ServerPlayer alex = scene.join("Alex"), sam = scene.join("Sam");
		scene.gauntlet(InteractionHand.OFF_HAND, "soul");
		scene.press(GLFW_KEY_Z);
		// All three players, the caster included, get the same lines in the same order: the
		// caster's line first, then one line per killed player in join order.
		List<String> chat = List.of("\u00A75[STEVE]: YOU SHOULD HAVE GONE FOR THE HEAD!", "\u00A77Alex dusted away", "\u00A77Sam dusted away");
		for (ServerPlayer player : List.of(scene.player, alex, sam))
			assertEquals(chat, player.messages);
		assertTrue(alex.m_21224_() && sam.m_21224_());
		// The caster is never one of the victims.
		assertFalse(scene.player.m_21224_());
		assertTrue(scene.level.m_46469_().m_46207_(GameRules.f_46142_));
	}

	@Test
	void teleportLandsOneBlockAboveTheHitUnlessMissedOrTheBodyWouldBeInABlock() {
		Scene scene = new Scene();
		scene.gauntlet(InteractionHand.OFF_HAND, "space");
		Block titanium = InfinitycraftModBlocks.TITANIUM_BLOCK.get();
		place(scene.level, 0, 65, 40, titanium);
		// At m_146926_(-90) the ray misses the block, so the player stays at the spawn point 0.5,
		// 64, 0.5.
		scene.player.m_146926_(-90);
		scene.press(GLFW_KEY_Z);
		assertEquals(new Vec3(0.5, 64, 0.5), scene.player.m_20182_());
		scene.player.m_146926_(0);
		// A block right above the hit block takes the landing spot, so the teleport is refused and
		// y stays 64.
		place(scene.level, 0, 66, 40, titanium);
		scene.press(GLFW_KEY_Z);
		assertEquals(64, scene.player.m_20186_());
		place(scene.level, 0, 66, 40, Blocks.f_50016_);
		// A free landing block with a solid block above it still leaves no room for the body's
		// height, so the teleport is refused again.
		place(scene.level, 0, 67, 40, titanium);
		scene.press(GLFW_KEY_Z);
		assertEquals(64, scene.player.m_20186_());
		place(scene.level, 0, 67, 40, Blocks.f_50016_);
		scene.press(GLFW_KEY_Z);
		assertEquals(40, scene.player.m_20189_(), 1e-9);
		// The ray from eye height 64 + 1.62 = 65.62 hits the face at z 40, and the player lands
		// one block higher at 66.62 with z 40.
		assertEquals(66.62, scene.player.m_20186_(), 1e-9);
		// From the other side, the hit face's free block is checked, but the body would reach into the wall.
		place(scene.level, 0, 66, 40, titanium);
		scene.player.m_6034_(0.5, 64, 53.5);
		scene.player.m_146922_(180);
		scene.press(GLFW_KEY_Z);
		// Landing on the far face at z 41 would push the body's width into the block at 0, 66, 40,
		// so the player stays at 53.5.
		assertEquals(53.5, scene.player.m_20189_());
	}

	@Test
	void laserDrawsTheBeamThenExplodesAndHurtsTheLivingEntityOnTheLine() {
		Scene scene = new Scene();
		scene.gauntlet(InteractionHand.OFF_HAND, "power");
		LivingEntity target = new LivingEntity(scene.level);
		target.m_6034_(0.5, 64, 10);
		scene.level.m_7967_(target);
		place(scene.level, 0, 65, 20, InfinitycraftModBlocks.TITANIUM_BLOCK.get());
		scene.press(GLFW_KEY_Z);
		// The press draws the beam at once; particles already lie past 5 on f_82481_, between the
		// player and the target.
		assertTrue(scene.level.happenings.stream().anyMatch(h -> h.what() == ParticleTypes.f_123760_ && h.where().f_82481_ > 5));
		assertFalse(scene.level.happenings.stream().anyMatch(h -> h.what() == Explosion.class));
		// The explosion only comes on the next tick, and it is centred on the living entity the
		// line hits, not on the block behind it.
		scene.tick();
		assertTrue(scene.level.happenings.contains(new Level.Happening(Explosion.class, target.m_20182_(), 4)));
		assertTrue(scene.level.happenings.contains(new Level.Happening(GameEvent.f_157812_, target.m_20182_(), 1)));
		assertEquals(8, target.m_21223_());
	}

	@Test
	void timeSkipAddsAMinuteAndStopTimeHoldsTheDaylightCycle() {
		Scene scene = new Scene();
		scene.gauntlet(InteractionHand.OFF_HAND, "time");
		long before = scene.level.m_46468_();
		scene.press(GLFW_KEY_Z);
		// A minute of game time is 60 * 20 = 1200 ticks, and the tick that press runs after the
		// key adds 1 more.
		assertEquals(before + 1200 + 1, scene.level.m_46468_());
		scene.press(GLFW_KEY_X);
		assertFalse(scene.level.m_46469_().m_46207_(GameRules.f_46140_));
		long stopped = scene.level.m_46468_();
		// Two ticks in a row show the time is held, not just advanced more slowly.
		scene.tick();
		scene.tick();
		assertEquals(stopped, scene.level.m_46468_());
		scene.press(GLFW_KEY_X);
		assertTrue(scene.level.m_46469_().m_46207_(GameRules.f_46140_));
		// Each press adds exactly one chat line, in press order.
		assertEquals(List.of("\u00A7bTime skipped forward 1 minute!", "\u00A76Time has been stopped.", "\u00A7aTime has been resumed."), scene.player.messages);
	}

	@Test
	void telekinesisPushesNearEntitiesAndFlightTogglesExceptInCreative() {
		Scene scene = new Scene();
		scene.gauntlet(InteractionHand.OFF_HAND, "mind");
		Entity near = new Entity(scene.level), far = new Entity(scene.level);
		near.m_6034_(0.5, 64, 8);
		far.m_6034_(0.5, 64, 30);
		scene.level.m_7967_(near);
		scene.level.m_7967_(far);
		// At m_146922_(90) the push goes along negative x: the entity 7.5 blocks away gets x
		// velocity -2, while the one 29.5 blocks away does not move.
		scene.player.m_146922_(90);
		scene.press(GLFW_KEY_Z);
		assertEquals(-2, near.m_20184_().f_82479_, 1e-9);
		assertTrue(near.f_19864_);
		assertEquals(Vec3.f_82478_, far.m_20184_());
		assertEquals(List.of("\u00A7eMinds controlled - entities pushed!"), scene.player.messages);

		scene.press(GLFW_KEY_X);
		assertTrue(scene.player.m_150110_().f_35936_);
		// Both flags are set before the second press to show that the press clears f_35935_ as
		// well as f_35936_.
		scene.player.m_150110_().f_35935_ = true;
		scene.press(GLFW_KEY_X);
		assertFalse(scene.player.m_150110_().f_35936_ || scene.player.m_150110_().f_35935_);
		scene.player.m_143403_(GameType.CREATIVE);
		// In creative the press leaves f_35936_ true.
		scene.press(GLFW_KEY_X);
		assertTrue(scene.player.m_150110_().f_35936_);
	}

	@Test
	void arrowsScrollPastFiveAbilitiesAndKeysFireTheRowPlusTheOffset() {
		Scene scene = new Scene();
		ItemStack gauntlet = scene.gauntlet(InteractionHand.OFF_HAND, Scene.STONES);
		// All six stones give eight abilities and the window shows five, so the offset stops at 8
		// - 5 = 3 however many times down is pressed.
		for (int i = 0; i < 4; i++)
			scene.press(GLFW_KEY_DOWN);
		assertEquals(3, gauntlet.m_41784_().m_128451_("ScrollOffset"));
		// B is the fifth row: offset 3 + row 4 = ability 7, flight.
		scene.press(GLFW_KEY_B);
		assertTrue(scene.player.m_150110_().f_35936_);
		scene.press(GLFW_KEY_UP);
		assertEquals(2, gauntlet.m_41784_().m_128451_("ScrollOffset"));

		// Each stack keeps its own ScrollOffset; reality and time give three abilities, which fit
		// in the window, so down leaves the offset at 0.
		ItemStack two = scene.gauntlet(InteractionHand.OFF_HAND, "reality", "time");
		scene.press(GLFW_KEY_DOWN);
		assertEquals(0, two.m_41784_().m_128451_("ScrollOffset"));
		scene.gauntlet(InteractionHand.OFF_HAND, "reality");
		// With one ability, X points past the list and does nothing.
		scene.press(GLFW_KEY_X);
		assertFalse(scene.player.m_20145_());
	}

	@Test
	void packetHandlerActivatesScrollPlusSlotAndIgnoresOutOfRange() {
		Scene scene = new Scene();
		scene.gauntlet(InteractionHand.OFF_HAND, "reality", "mind");
		// Reality and mind give three abilities, indices 0 to 2, so 3 and -1 are both out of range
		// and ignored.
		AbilityPacketHandler.handleAbility(scene.player, 3, 0);
		AbilityPacketHandler.handleAbility(scene.player, -1, 0);
		assertFalse(scene.player.m_20145_() || scene.player.m_150110_().f_35936_);
		// The two arguments add up to index 2, the flight ability of the mind stone.
		AbilityPacketHandler.handleAbility(scene.player, 1, 1);
		assertTrue(scene.player.m_150110_().f_35936_);
	}

	@Test
	void theOffhandGauntletGivesEffectsThatGoWhenItLeaves() {
		Scene scene = new Scene();
		scene.gauntlet(InteractionHand.OFF_HAND);
		scene.tick();
		assertEquals(List.of("health_boost 255", "regeneration 15", "resistance 10"), scene.player.m_21220_().stream()
				.map(e -> e.m_19544_().m_19481_().substring("effect.minecraft.".length()) + " " + e.m_19564_()).toList());
		assertTrue(scene.player.m_21023_(MobEffects.f_19616_));
		// Emptying the off hand removes the gauntlet's effects on the next tick.
		scene.player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		scene.tick();
		assertTrue(scene.player.m_21220_().isEmpty());
		// An effect added after the gauntlet is gone survives the next tick, so the cleanup does
		// not strip every effect on each tick.
		scene.player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 1, false, true));
		scene.tick();
		assertTrue(scene.player.m_21023_(MobEffects.f_19605_));
	}

	@Test
	void noteBlocksAboveTitaniumOresPlayTheBaseDrum() {
		Scene scene = new Scene();
		place(scene.level, 0, 0, 0, InfinitycraftModBlocks.TITANIUM_ORE.get());
		place(scene.level, 1, 0, 0, InfinitycraftModBlocks.DEEPSLATE_TITANIUM_ORE.get());
		place(scene.level, 2, 0, 0, InfinitycraftModBlocks.TITANIUM_BLOCK.get());
		for (int x = 0; x < 3; x++) {
			// Each note block sits at y 1, right above the block placed at y 0 in the same column.
			NoteBlockEvent.Play play = new NoteBlockEvent.Play(scene.level, new BlockPos(x, 1, 0), NoteBlockInstrument.HARP);
			MinecraftForge.EVENT_BUS.post(play);
			// Both ore blocks turn the instrument into BASEDRUM; the titanium block leaves HARP
			// unchanged.
			assertEquals(x < 2 ? NoteBlockInstrument.BASEDRUM : NoteBlockInstrument.HARP, play.getInstrument());
		}
	}
}
