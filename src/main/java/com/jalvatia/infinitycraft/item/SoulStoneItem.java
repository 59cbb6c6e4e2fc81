/*
 * Defines a plain item with no behaviour of its own, built from properties carrying the
 * InfinitycraftModTabs tab and Rarity.EPIC.
 */
package com.jalvatia.infinitycraft.item;

import com.jalvatia.infinitycraft.init.InfinitycraftModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SoulStoneItem extends Item {
	public SoulStoneItem() {
		super(new Item.Properties().m_41491_(InfinitycraftModTabs.TAB_INFINITY_CRAFT).m_41497_(Rarity.EPIC));
	}
}
