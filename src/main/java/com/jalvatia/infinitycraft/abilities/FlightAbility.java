/*
 * Sets the flag that isActive reads. When f_35936_ is set and both m_7500_ and m_5833_ are false,
 * it clears f_35935_ and f_35936_. In every other case it sets f_35936_ to true.
 */
package com.jalvatia.infinitycraft.abilities;

import com.jalvatia.infinitycraft.init.InfinitycraftModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class FlightAbility extends Ability {
    @Override
    public String getName() {
        return "Flight";
    }

    @Override
    public ResourceLocation getIcon() {
        return new ResourceLocation("infinitycraft", "textures/item/flight.png");
    }

    @Override
    public ItemStack getIconStack() {
        return new ItemStack(InfinitycraftModItems.MIND_STONE.get());
    }

    @Override
    public void activate(Player player) {
        // The method returns here when f_46443_ is true, so the field writes happen only on the
        // other side.
        if (player.f_19853_.f_46443_)
            return;
        if (player.m_150110_().f_35936_ && !player.m_7500_() && !player.m_5833_()) {
            player.m_150110_().f_35935_ = false;
            player.m_150110_().f_35936_ = false;
        } else {
            player.m_150110_().f_35936_ = true;
        }
        // m_6885_ runs after either branch, so both turning the flag on and turning it off go
        // through it.
        player.m_6885_();
    }

    @Override
    public boolean isActive(Player player) {
        // This reads the field directly, so it also reports true when something other than this
        // ability has set it.
        return player.m_150110_().f_35936_;
    }
}
