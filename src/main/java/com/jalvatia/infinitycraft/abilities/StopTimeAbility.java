package com.jalvatia.infinitycraft.abilities;

import com.jalvatia.infinitycraft.init.InfinitycraftModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class StopTimeAbility extends Ability {
    /**
     * Static, so there is one state for every instance, player and level. AbilityManager creates
     * new instances on each call, so the state has to live here. Each use on the server first
     * reads it back from the game rule.
     */
    private static boolean isTimeStopped = false;

    @Override
    public String getName() {
        return "Stop Time";
    }

    @Override
    public ResourceLocation getIcon() {
        return new ResourceLocation("infinitycraft", "textures/item/time.png");
    }

    @Override
    public ItemStack getIconStack() {
        return new ItemStack(InfinitycraftModItems.TIME_STONE.get());
    }

    /**
     * Flips the state and sets a boolean game rule to false when stopping and true when resuming.
     * On the client it returns after the print and before touching any state.
     */
    @Override
    public void activate(Player player) {
        System.out.println("StopTimeAbility activated (current state): " + isTimeStopped);
        Level world = player.f_19853_;
        if (world.m_5776_())
            return;
        isTimeStopped = !world.m_46469_().m_46207_(GameRules.f_46140_);
        if (isTimeStopped) {
            unfreezeTime(world);
            isTimeStopped = false;
            player.m_213846_(Component.m_237113_("§aTime has been resumed."));
        } else {
            freezeTime(world);
            isTimeStopped = true;
            player.m_213846_(Component.m_237113_("§6Time has been stopped."));
        }
    }

    private void freezeTime(Level level) {
        level.m_46469_()
                .m_46170_(GameRules.f_46140_).m_46246_(false, level.m_7654_());
    }

    private void unfreezeTime(Level level) {
        level.m_46469_()
                .m_46170_(GameRules.f_46140_).m_46246_(true, level.m_7654_());
    }

    @Override
    public boolean isActive(Player player) {
        return isTimeStopped;
    }
}
