// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public abstract class CreativeModeTab {
	private final String label;
	private ItemStack iconItemStack;

	/**
	 * Takes no tab index, unlike the game, where each tab also gets a place in its list of tabs.
	 */
	public CreativeModeTab(String label) {
		this.label = label;
	}

	public Component m_40786_() {
		return Component.m_237115_("itemGroup." + label);
	}

	public ItemStack m_40787_() {
		if (iconItemStack == null)
			iconItemStack = m_6976_();
		return iconItemStack;
	}

	public abstract ItemStack m_6976_();

	public boolean hasSearchBar() {
		return false;
	}
}
