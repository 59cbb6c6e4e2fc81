// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final MinecraftServer server;
	private final GameRules gameRules = new GameRules();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Happening> happenings = new ArrayList<>();
	protected long dayTime;

	/** What the level did, for a run to read: an explosion, particles, a sound or a game event. */
	public record Happening(Object what, Vec3 where, double amount) {
	}

	protected Level(MinecraftServer server, boolean clientSide) {
		this.server = server;
		this.f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	public long m_46468_() {
		return dayTime;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public List<Player> m_6907_() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		return entities.stream().filter(e -> e != except && e.m_20191_().m_82381_(box) && filter.test(e)).toList();
	}

	/**
	 * Counts each non-air block as a full cube and ignores entities, unlike the game, which also
	 * checks entity collisions and real block shapes.
	 */
	public boolean m_45756_(Entity entity, AABB box) {
		return blocks.entrySet().stream().noneMatch(b -> !b.getValue().m_60795_() && box.m_82381_(cube(b.getKey())));
	}

	private static AABB cube(BlockPos p) {
		return new AABB(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1);
	}

	/**
	 * Each non-air block is a unit cube, the context's block and fluid modes play no part, and the
	 * hit nearest by squared distance wins.
	 */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_(), nearest = null;
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
			BlockPos p = block.getKey();
			Optional<Vec3> hit = block.getValue().m_60795_() ? Optional.empty() : cube(p).m_82371_(from, context.m_45693_());
			if (hit.isPresent() && (nearest == null || from.m_82557_(hit.get()) < from.m_82557_(nearest)))
				nearest = hit.get();
		}
		return nearest == null ? new BlockHitResult(context.m_45693_(), true) : new BlockHitResult(nearest, false);
	}

	/**
	 * Only records the explosion; unlike the game, no block breaks and no entity is hurt.
	 */
	public void m_46518_(Entity source, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction interaction) {
		happenings.add(new Happening(Explosion.class, new Vec3(x, y, z), radius));
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		happenings.add(new Happening(sound, new Vec3(x, y, z), volume));
	}

	public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) {
		happenings.add(new Happening(event, pos, 1));
	}
}
