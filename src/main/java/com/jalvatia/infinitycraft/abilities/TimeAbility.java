/*
 * When f_46443_ is false, moves the day time of the player's level forward by a fixed 1200 ticks
 * and sends the player a confirmation message.
 */
package com.jalvatia.infinitycraft.abilities;

import com.jalvatia.infinitycraft.init.InfinitycraftModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TimeAbility extends Ability {
    @Override
    public String getName() {
        return "Time Skip";
    }

    @Override
    public ResourceLocation getIcon() {
        return new ResourceLocation("infinitycraft", "textures/item/clock.png");
    }

    @Override
    public ItemStack getIconStack() {
        return new ItemStack(InfinitycraftModItems.TIME_STONE.get());
    }

    @Override
    public void activate(Player player) {
        // The ServerLevel cast below depends on this return, because only the side where f_46443_
        // is false continues.
        if (player.f_19853_.f_46443_)
            return;
        // Cast to ServerLevel to access setDayTime
        ServerLevel serverWorld = (ServerLevel) player.f_19853_;

        long ticksToSkip = 20 * 60; // 1 minute = 20 ticks/sec * 60 sec = 1200 ticks

        // The new time is the current m_46468_ value plus 1200, with no wrap applied, so 23500
        // becomes 24700.
        serverWorld.m_8615_(serverWorld.m_46468_() + ticksToSkip);

        // The message text is fixed, so it has to be changed together with ticksToSkip.
        player.m_213846_(Component.m_237113_("§bTime skipped forward 1 minute!"));
    }
}
