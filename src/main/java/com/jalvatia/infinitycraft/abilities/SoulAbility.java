/*
 * When m_5776_ is false, sends an announcement naming the caster to every player in the caster's
 * level. It then goes through the other players in m_6907_, broadcasting a message about each one
 * to everyone and dealing it 100000 damage from m_19367_(player, player). Game rule f_46142_ is
 * set to false for the whole loop and restored afterwards.
 */
package com.jalvatia.infinitycraft.abilities;

import com.jalvatia.infinitycraft.init.InfinitycraftModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class SoulAbility extends Ability {

    @Override
    public String getName() {
        return "Snap";
    }

    @Override
    public ResourceLocation getIcon() {
        return new ResourceLocation("infinitycraft", "textures/item/infinityguantlet.png");
    }

    @Override
    public ItemStack getIconStack() {
        return new ItemStack(InfinitycraftModItems.SOUL_STONE.get());
    }

    @Override
    public void activate(Player player) {
        Level world = player.f_19853_;
        if (world.m_5776_())
            return;

        // The current value is saved before the change so the restore puts back exactly what was
        // set, true or false.
        boolean oldDeathMessages = world.m_46469_()
                .m_46170_(GameRules.f_46142_).m_46223_();
        world.m_46469_()
                .m_46170_(GameRules.f_46142_)
                .m_46246_(false, world.m_7654_());
        // The caster's name is upper-cased with toUpperCase(), so a name Steve appears as STEVE.
        Component snapAnnounce = Component
                .m_237113_("\u00A75[" + player.m_7755_().getString().toUpperCase() + "]: YOU SHOULD HAVE GONE FOR THE HEAD!");
        for (Player listener : world.m_6907_()) {
            listener.m_213846_(snapAnnounce);
        }
        // The caster is skipped. With three players, the two targets each get one message sent to
        // all three players, followed by the damage.
        for (Player target : world.m_6907_()) {
            if (target == player)
                continue;
            Component snapMessage = Component.m_237113_("\u00A77" + target.m_7755_().getString() + " dusted away");
            for (Player listener : world.m_6907_()) {
                listener.m_213846_(snapMessage);
            }
            DamageSource magic = DamageSource.m_19367_(player, player);
            target.m_6469_(magic, 100000.0f);
        }
        // This restores the value saved before the loop, not a fixed true.
        world.m_46469_()
                .m_46170_(GameRules.f_46142_)
                .m_46246_(oldDeathMessages, world.m_7654_());
    }
}
