/*
 * Fires a beam along the player's look vector when f_46443_ is false. A block ray cast and a
 * living-entity search both reach 100 along that vector, and a living entity that is found takes
 * priority over the block hit point. Particles are drawn from the start point to the chosen
 * target. The explosion, burst particles, 12 damage and game event are then handed to the executor
 * from m_7654_ instead of being called inline here.
 */
package com.jalvatia.infinitycraft.abilities;

import com.jalvatia.infinitycraft.init.InfinitycraftModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class LaserAbility extends Ability {
    @Override
    public String getName() {
        return "Reality Laser";
    }

    @Override
    public ResourceLocation getIcon() {
        return new ResourceLocation("infinitycraft", "textures/item/laser.png");
    }

    @Override
    public ItemStack getIconStack() {
        return new ItemStack(InfinitycraftModItems.POWER_STONE.get());
    }

    @Override
    public void activate(Player player) {
        Level world = player.f_19853_;

        if (world.f_46443_) return;

        Vec3 start = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_();
        // The end point is the start plus the look vector scaled by 100. For a look of (1,0,0)
        // from (0,64,0), the end is (100,64,0).
        Vec3 end = start.m_82549_(look.m_82490_(100));
        ClipContext context = new ClipContext(
           start,
           end,
           ClipContext.Block.COLLIDER,
           ClipContext.Fluid.NONE,
           player
        );
        // The block cast tests collider shapes and ignores fluids (Fluid.NONE), with the player
        // passed as the entity.
        BlockHitResult blockHit = world.m_45547_(context);
        // The search box is the player's m_20191_ box passed through m_82369_ with the same look
        // vector scaled by 100, then through m_82400_(3.0D). The filter keeps only living entities
        // other than the caster.
        EntityHitResult entityHit = ProjectileUtil.m_37304_(
           world,
           player,
           start,
           end,
           player.m_20191_().m_82369_(look.m_82490_(100)).m_82400_(3.0D),
           entity -> entity instanceof LivingEntity && entity != player
        );
        // If no living entity is found, targetEntity stays null and the block cast's location
        // becomes the target.
        Entity targetEntity = entityHit != null && entityHit.m_82443_() instanceof LivingEntity ? entityHit.m_82443_() : null;
        Vec3 targetPos = targetEntity != null
           ? targetEntity.m_20182_()
           : blockHit.m_82450_();

        // The ServerLevel casts here and in the lambda depend on the early return above, because
        // only the side where f_46443_ is false gets this far.
        spawnLaserBeam((ServerLevel) world, start, targetPos);

        world.m_7654_().execute(() -> {
           createPlayerOnlyExplosion((ServerLevel) world, targetPos, targetEntity, player);
        });
    }

    private void spawnLaserBeam(ServerLevel world, Vec3 start, Vec3 end) {
        // Points are laid every 0.3 along the line. A 10-block line gives i = 0, 0.3, ..., 9.9,
        // which is 34 points, each with 4 particles of the first type and 2 of the second.
        Vec3 direction = end.m_82546_(start).m_82541_();
        double distance = start.m_82554_(end);
        double step = 0.3;
        for (double i = 0; i <= distance; i += step) {
            Vec3 pos = start.m_82549_(direction.m_82490_(i));
            world.m_8767_(
                ParticleTypes.f_123760_,
                pos.f_82479_, pos.f_82480_, pos.f_82481_,
                4, 0.2, 0.08, 0.2, 0.02
            );
            world.m_8767_(
                ParticleTypes.f_123809_,
                pos.f_82479_, pos.f_82480_, pos.f_82481_,
                2, 0.15, 0.15, 0.15, 0.03
            );
        }
        // The sound plays once, at the start point only.
        world.m_6263_(null, start.f_82479_, start.f_82480_, start.f_82481_, SoundEvents.f_12521_, SoundSource.PLAYERS, 1.0F, 0.8F);
    }

    private void createPlayerOnlyExplosion(ServerLevel world, Vec3 pos, Entity targetEntity, Player caster) {
        // The explosion has power 4.0F and uses BlockInteraction.NONE, and the caster is passed as
        // its source.
        world.m_46518_(
           caster,
           pos.f_82479_, pos.f_82480_, pos.f_82481_,
           4.0F,
           false,
           Explosion.BlockInteraction.NONE
        );
        // Sixty burst particles are placed at random offsets around the impact point. If m_188500_
        // returns 0.9, the offset is (0.9 - 0.5) * 5 = 2.0.
        for (int i = 0; i < 60; i++) {
            double offsetX = (world.f_46441_.m_188500_() - 0.5D) * 5.0D;
            double offsetY = (world.f_46441_.m_188500_() - 0.5D) * 5.0D;
            double offsetZ = (world.f_46441_.m_188500_() - 0.5D) * 5.0D;
            world.m_8767_(
               ParticleTypes.f_123760_,
               pos.f_82479_ + offsetX, pos.f_82480_ + offsetY, pos.f_82481_ + offsetZ,
               1,
               0, 0, 0, 0.1D
            );
            // Every third iteration (i = 0, 3, ..., 57) adds a second particle type at the same
            // point, giving 20 of them in total.
            if (i % 3 == 0) {
                world.m_8767_(
                   ParticleTypes.f_123813_,
                   pos.f_82479_ + offsetX, pos.f_82480_ + offsetY, pos.f_82481_ + offsetZ,
                   1,
                   0, 0, 0, 0.05D
                );
            }
        }
        // Direct damage goes only to the chosen living entity. A shot that lands on a block gets
        // only the explosion and the particles.
        if (targetEntity instanceof LivingEntity livingTarget) {
            DamageSource laserDamage = new DamageSource("reality_laser")
               .m_19380_()
               .m_19382_()
               .m_19389_();
            livingTarget.m_6469_(laserDamage, 12.0F);
        }
        // The game event is raised at the impact point, with the caster as its context.
        GameEvent.Context eventContext = GameEvent.Context.m_223717_(caster);
        world.m_214171_(GameEvent.f_157812_, pos, eventContext);
    }
}
