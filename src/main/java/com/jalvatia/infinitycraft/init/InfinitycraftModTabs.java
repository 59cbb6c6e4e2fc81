/*
 * Holds the mod's creative tab, which exists only after load is called; until then
 * TAB_INFINITY_CRAFT is null. The tab has no search bar.
 */
package com.jalvatia.infinitycraft.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class InfinitycraftModTabs {
	public static CreativeModeTab TAB_INFINITY_CRAFT;

	public static void load() {
		TAB_INFINITY_CRAFT = new CreativeModeTab("infinitycraft.infinity_craft") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack m_6976_() {
				// Builds a new gauntlet stack on each call; the item is looked up here rather than
				// in load.
				return new ItemStack(InfinitycraftModItems.INFINITY_GAUNTLET.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
