// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

public class GameRenderer {
	private final Minecraft minecraft;

	public GameRenderer(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** One frame: players, name tags and the local hand, then the HUD, then the open screen; what is drawn goes to RenderSystem.FRAME. */
	public void m_109093_(float partialTicks, long nanoTime, boolean renderLevel) {
		// Each frame replaces the recorded list; the game draws to the window instead.
		RenderSystem.FRAME.clear();
		Player local = minecraft.f_91074_;
		if (renderLevel && local != null) {
			for (Player player : local.f_19853_.m_6907_())
				if (!MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player)))
					RenderSystem.FRAME.add("player " + player.m_7755_().getString());
			for (Entity entity : local.f_19853_.entities) {
				RenderNameTagEvent nameTag = new RenderNameTagEvent(entity);
				MinecraftForge.EVENT_BUS.post(nameTag);
				if (nameTag.getResult() != Event.Result.DENY)
					RenderSystem.FRAME.add("nametag " + entity.m_7755_().getString());
			}
			if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent()))
				RenderSystem.FRAME.add("hand " + local.m_7755_().getString());
		}
		PoseStack poseStack = new PoseStack();
		MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(poseStack));
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_6305_(poseStack, 0, 0, partialTicks);
	}
}
