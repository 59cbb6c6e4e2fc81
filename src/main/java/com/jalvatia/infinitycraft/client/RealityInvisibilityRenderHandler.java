/*
 * Hides players that RealityAbility reports as reality-invisible on this client. It cancels their
 * body render, the local first-person hand render and their name tags.
 */
package com.jalvatia.infinitycraft.client;

import com.jalvatia.infinitycraft.abilities.RealityAbility;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "infinitycraft", value = Dist.CLIENT)
public class RealityInvisibilityRenderHandler {
    @SubscribeEvent
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        Player player = event.getEntity();
        if (RealityAbility.isRealityInvisible(player)) {
            // Cancelling the Pre event skips drawing this player's whole model for the frame.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        // The hand drawn is always the local player's, so that player is the one checked, after a
        // null check.
        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null && RealityAbility.isRealityInvisible(player)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRenderNameTag(RenderNameTagEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (RealityAbility.isRealityInvisible(player)) {
                // Name tags are suppressed by setting a DENY result rather than by cancelling the
                // event.
                event.setResult(Event.Result.DENY); // Cancel nametag rendering
            }
        }
    }
}
