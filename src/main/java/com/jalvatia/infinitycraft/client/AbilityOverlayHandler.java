/*
 * Draws AbilityOverlay on the client, passing it the pose stack from each Post-phase GUI overlay
 * event. The event is not filtered by overlay, so render runs after every overlay that fires it.
 */
package com.jalvatia.infinitycraft.client;

import com.jalvatia.infinitycraft.client.gui.AbilityOverlay;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "infinitycraft", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class AbilityOverlayHandler {
    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        AbilityOverlay.render(event.getPoseStack());
    }
}
