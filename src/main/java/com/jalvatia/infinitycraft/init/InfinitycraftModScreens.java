/*
 * During FMLClientSetupEvent on the client, binds the GAUNTLET_GUI menu type to GauntletGUIScreen
 * through MenuScreens. It also declares the callback interface that the screen implements.
 */
package com.jalvatia.infinitycraft.init;

import com.jalvatia.infinitycraft.client.gui.GauntletGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InfinitycraftModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding to the main thread instead of running it on the thread
		// that delivers the event.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(InfinitycraftModMenus.GAUNTLET_GUI.get(), GauntletGUIScreen::new);
		});
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
