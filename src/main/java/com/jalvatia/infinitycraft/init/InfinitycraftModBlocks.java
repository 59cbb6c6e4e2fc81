/*
 * Registers the mod's three blocks under the infinitycraft namespace through a DeferredRegister,
 * each built by its own block class constructor. It also listens for note block plays and changes
 * the instrument based on the block under the note block. The RegistryObject fields resolve only
 * after REGISTRY's entries have been registered, so the get() calls in the handler rely on that
 * having happened.
 */
package com.jalvatia.infinitycraft.init;

import com.jalvatia.infinitycraft.block.DeepslateTitaniumOreBlock;
import com.jalvatia.infinitycraft.block.TitaniumBlockBlock;
import com.jalvatia.infinitycraft.block.TitaniumOreBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.event.level.NoteBlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfinitycraftModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "infinitycraft");
	public static final RegistryObject<Block> TITANIUM_ORE = REGISTRY.register("titanium_ore", TitaniumOreBlock::new);
	public static final RegistryObject<Block> TITANIUM_BLOCK = REGISTRY.register("titanium_block", TitaniumBlockBlock::new);
	public static final RegistryObject<Block> DEEPSLATE_TITANIUM_ORE = REGISTRY.register("deepslate_titanium_ore", DeepslateTitaniumOreBlock::new);

	@Mod.EventBusSubscriber
	public static class BlocksHandler {
		@SubscribeEvent
		public static void onNoteBlockPlay(NoteBlockEvent.Play event) {
			// Reads the block at m_7495_ of the event position and compares it by identity with
			// the registered ore blocks.
			Block below = event.getLevel().m_8055_(event.getPos().m_7495_()).m_60734_();
			
			// Both titanium ores give BASEDRUM; any other block, including TITANIUM_BLOCK, leaves
			// the instrument the event already carries.
			if (below == TITANIUM_ORE.get()) event.setInstrument(NoteBlockInstrument.BASEDRUM);
			else if (below == DEEPSLATE_TITANIUM_ORE.get()) event.setInstrument(NoteBlockInstrument.BASEDRUM);
		}
	}
}
