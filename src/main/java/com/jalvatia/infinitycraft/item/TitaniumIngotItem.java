/*
 * Defines a plain item with no behaviour of its own; unlike the stones, its properties set no
 * Rarity.
 */
package com.jalvatia.infinitycraft.item;

import com.jalvatia.infinitycraft.init.InfinitycraftModTabs;

import net.minecraft.world.item.Item;

public class TitaniumIngotItem extends Item {
	public TitaniumIngotItem() {
		super(new Item.Properties().m_41491_(InfinitycraftModTabs.TAB_INFINITY_CRAFT));
	}
}
