/*
 * Registers the mod's items under the infinitycraft namespace. The gauntlet, the titanium ingot
 * and the six stones each come from their own item class. Each of the three blocks from
 * InfinitycraftModBlocks gets a BlockItem placed in TAB_INFINITY_CRAFT. blockTab builds the item
 * properties with that tab, and block registers the item under the block's own registry path, so
 * each item shares its id with its block.
 */
package com.jalvatia.infinitycraft.init;

import com.jalvatia.infinitycraft.item.InfinityGauntletItem;
import com.jalvatia.infinitycraft.item.MindStoneItem;
import com.jalvatia.infinitycraft.item.PowerStoneItem;
import com.jalvatia.infinitycraft.item.RealityStoneItem;
import com.jalvatia.infinitycraft.item.SoulStoneItem;
import com.jalvatia.infinitycraft.item.SpaceStoneItem;
import com.jalvatia.infinitycraft.item.TimeStoneItem;
import com.jalvatia.infinitycraft.item.TitaniumIngotItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfinitycraftModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "infinitycraft");
	public static final RegistryObject<Item> INFINITY_GAUNTLET = REGISTRY.register("infinity_gauntlet", InfinityGauntletItem::new);
	public static final RegistryObject<Item> TITANIUM_INGOT = REGISTRY.register("titanium_ingot", TitaniumIngotItem::new);
	/**
	 * TAB_INFINITY_CRAFT is read while this field is being set up, so InfinitycraftModTabs.load
	 * must already have run; otherwise null is passed as the tab.
	 */
	public static final RegistryObject<Item> TITANIUM_ORE = blockTab(InfinitycraftModBlocks.TITANIUM_ORE, InfinitycraftModTabs.TAB_INFINITY_CRAFT);
	public static final RegistryObject<Item> TITANIUM_BLOCK = blockTab(InfinitycraftModBlocks.TITANIUM_BLOCK, InfinitycraftModTabs.TAB_INFINITY_CRAFT);
	public static final RegistryObject<Item> REALITY_STONE = REGISTRY.register("reality_stone", RealityStoneItem::new);
	public static final RegistryObject<Item> TIME_STONE = REGISTRY.register("time_stone", TimeStoneItem::new);
	public static final RegistryObject<Item> SPACE_STONE = REGISTRY.register("space_stone", SpaceStoneItem::new);
	public static final RegistryObject<Item> POWER_STONE = REGISTRY.register("power_stone", PowerStoneItem::new);
	public static final RegistryObject<Item> MIND_STONE = REGISTRY.register("mind_stone", MindStoneItem::new);
	public static final RegistryObject<Item> SOUL_STONE = REGISTRY.register("soul_stone", SoulStoneItem::new);
	public static final RegistryObject<Item> DEEPSLATE_TITANIUM_ORE = blockTab(InfinitycraftModBlocks.DEEPSLATE_TITANIUM_ORE, InfinitycraftModTabs.TAB_INFINITY_CRAFT);

	/**
	 * Each call creates a fresh Properties object, so no two block items share one.
	 */
	private static RegistryObject<Item> blockTab(RegistryObject<Block> block, CreativeModeTab tab) {
		return block(block, new Item.Properties().m_41491_(tab));
	}

	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// The supplier waits to call block.get() until the item is built, because the block's
		// RegistryObject holds no value yet while these fields are set up. For TITANIUM_ORE the
		// path is titanium_ore, the same path the block uses.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
