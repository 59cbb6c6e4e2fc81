/*
 * Mod entry point that Forge builds once when the mod loads. It creates the creative tab first,
 * then gives the block, item and menu deferred registers to the mod event bus, so their entries
 * are created when Forge fires its registry events.
 */
package com.jalvatia.infinitycraft;

import com.jalvatia.infinitycraft.init.InfinitycraftModBlocks;
import com.jalvatia.infinitycraft.init.InfinitycraftModItems;
import com.jalvatia.infinitycraft.init.InfinitycraftModMenus;
import com.jalvatia.infinitycraft.init.InfinitycraftModTabs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("infinitycraft")
public class InfinitycraftMod {
	public InfinitycraftMod() {
		// The tab comes first: InfinitycraftModItems reads it while it initialises.
		InfinitycraftModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		InfinitycraftModBlocks.REGISTRY.register(bus);
		InfinitycraftModItems.REGISTRY.register(bus);
		InfinitycraftModMenus.REGISTRY.register(bus);
	}
}
