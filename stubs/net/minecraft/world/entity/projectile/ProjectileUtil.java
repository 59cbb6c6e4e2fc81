// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
		EntityHitResult nearest = null;
		for (Entity entity : level.m_6249_(shooter, box, filter)) {
			// The box is not grown by 0.3 as in the game.
			Optional<Vec3> hit = entity.m_20191_().m_82371_(from, to);
			if (hit.isPresent() && (nearest == null || from.m_82557_(hit.get()) < from.m_82557_(nearest.m_82450_())))
				nearest = new EntityHitResult(entity, hit.get());
		}
		return nearest;
	}
}
