/*
 * The gauntlet item: it stacks to one and sits in the mod's tab. Using it runs the right-click
 * procedure after the default use handling. It also exposes a six-slot item handler that keeps the
 * stones in the stack's own tag. Because every read and write goes through that tag, each handler
 * built for the same stack sees the same stones, and the menu's slots and AbilityManager agree.
 */
package com.jalvatia.infinitycraft.item;

import com.jalvatia.infinitycraft.init.InfinitycraftModTabs;
import com.jalvatia.infinitycraft.procedures.InfinityGauntletRightclickedProcedure;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

public class InfinityGauntletItem extends Item {
	public InfinityGauntletItem() {
		// The tab must already exist here, which is why the mod constructor loads tabs before the
		// registers are attached.
		super(new Item.Properties().m_41491_(InfinitycraftModTabs.TAB_INFINITY_CRAFT).m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default use result is returned unchanged, and the procedure runs on every use
		// whatever that result is; it decides for itself what happens in each hand.
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		InfinityGauntletRightclickedProcedure.execute(world, entity);
		return result;
	}

	/**
	 * The six stone slots live in the stack's "stones" tag, where AbilityManager reads them; the
	 * handler reads that tag on every access and writes each change straight back.
	 */
	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
		ItemStackHandler stones = new ItemStackHandler(6) {
			@Override
			public ItemStack getStackInSlot(int slot) {
				// The tag is reloaded before each read, so a change made through any other handler
				// of the same stack is seen here.
				deserializeNBT(stack.m_41784_().m_128469_("stones"));
				return super.getStackInSlot(slot);
			}

			@Override
			public void setStackInSlot(int slot, ItemStack stone) {
				// Reloading before the write makes the change apply to the current contents, so
				// the other slots are not overwritten with stale values when onContentsChanged
				// saves.
				deserializeNBT(stack.m_41784_().m_128469_("stones"));
				super.setStackInSlot(slot, stone);
			}

			@Override
			protected void onContentsChanged(int slot) {
				// All six slots are serialized, so the whole "stones" tag is replaced on each
				// change rather than only the changed slot.
				stack.m_41784_().m_128365_("stones", serializeNBT());
			}
		};
		// The same handler instance is returned for every query of this stack's capability.
		LazyOptional<ItemStackHandler> handler = LazyOptional.of(() -> stones);
		return new ICapabilityProvider() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
				// Only the item-handler capability is answered; any other capability gets an empty
				// optional.
				return ForgeCapabilities.ITEM_HANDLER.orEmpty(capability, handler.cast());
			}
		};
	}
}
