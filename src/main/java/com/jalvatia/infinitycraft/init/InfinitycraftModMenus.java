/*
 * Holds the mod's deferred register of menu types and its one entry, gauntlet_gui, under the
 * infinitycraft namespace.
 */
package com.jalvatia.infinitycraft.init;

import com.jalvatia.infinitycraft.world.inventory.GauntletGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfinitycraftModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "infinitycraft");
	/**
	 * IForgeMenuType.create hands the buffer sent with the open request to the three-argument
	 * GauntletGUIMenu constructor, which reads the block position and hand byte from it.
	 */
	public static final RegistryObject<MenuType<GauntletGUIMenu>> GAUNTLET_GUI = REGISTRY.register("gauntlet_gui", () -> IForgeMenuType.create(GauntletGUIMenu::new));
}
