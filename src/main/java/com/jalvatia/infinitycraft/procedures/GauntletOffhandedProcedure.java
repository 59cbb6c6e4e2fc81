/*
 * Runs on every living-entity tick and grants three long effects to any entity holding the
 * Infinity Gauntlet at m_21206_(). The f_19616_ effect serves as the marker. While the gauntlet is
 * held and the marker is missing, all three are applied, each only where m_5776_() is false. Once
 * the gauntlet is gone and the marker is present, all three are removed.
 */
package com.jalvatia.infinitycraft.procedures;

import com.jalvatia.infinitycraft.init.InfinitycraftModItems;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GauntletOffhandedProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry for callers without an event; the null event it passes is never read by the private
	 * overload.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity living ? living.m_21206_() : ItemStack.f_41583_).m_41720_() == InfinitycraftModItems.INFINITY_GAUNTLET.get()) {
			// Reapplying only when the marker is absent stops the effects being replaced on every
			// tick; the durations 9999999 and 99999999 are counted in ticks.
			if (!(entity instanceof LivingEntity living ? living.m_21023_(MobEffects.f_19616_) : false)) {
				if (entity instanceof LivingEntity living && !living.f_19853_.m_5776_())
					living.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 9999999, 255, false, false));
				if (entity instanceof LivingEntity living && !living.f_19853_.m_5776_())
					living.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 99999999, 15, false, false));
				if (entity instanceof LivingEntity living && !living.f_19853_.m_5776_())
					living.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 99999999, 10, false, false));
			}
		} else {
			// Once the gauntlet leaves the offhand, the three effects it gave go, found by the same
			// f_19616_ gate. Other effects stay.
			if (entity instanceof LivingEntity living && living.m_21023_(MobEffects.f_19616_)) {
				living.m_21195_(MobEffects.f_19616_);
				living.m_21195_(MobEffects.f_19605_);
				living.m_21195_(MobEffects.f_19606_);
			}
		}
	}
}
