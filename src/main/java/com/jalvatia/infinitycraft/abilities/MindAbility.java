/*
 * Pushes every other entity in the area around the player along the player's look vector scaled by
 * 2, adding this to each entity's current m_20184_ value. It runs only when f_46443_ is false. The
 * player is messaged afterwards even if nothing was pushed.
 */
package com.jalvatia.infinitycraft.abilities;

import com.jalvatia.infinitycraft.init.InfinitycraftModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MindAbility extends Ability {
    @Override
    public String getName() { return "Telekinesis"; }

    @Override
    public ResourceLocation getIcon() {
        return new ResourceLocation("infinitycraft", "textures/item/mind.png");
    }

    @Override
    public ItemStack getIconStack() {
        return new ItemStack(InfinitycraftModItems.MIND_STONE.get());
    }

    @Override
    public void activate(Player player) {
        if (player.f_19853_.f_46443_) return;

        double range = 10.0;
        Vec3 look = player.m_20154_();
        AABB area = player.m_20191_().m_82400_(range);

        for (Entity entity : player.f_19853_.m_6249_(player, area, e -> e != player)) {
            // The push does not depend on where the entity is. With look (0,0,1), every entity
            // gains (0,0,2), including entities behind the player.
            Vec3 push = look.m_82490_(2.0);
            entity.m_20256_(entity.m_20184_().m_82549_(push));
            // f_19864_ is set on each entity right after its new value is stored.
            entity.f_19864_ = true;
        }

        player.m_213846_(Component.m_237113_("\u00A7eMinds controlled - entities pushed!"));
    }
}
