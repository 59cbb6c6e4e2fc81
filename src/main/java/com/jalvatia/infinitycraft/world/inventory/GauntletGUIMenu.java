/*
 * Client-side menu for the gauntlet. It reads the opening data, takes the stack from the named
 * hand and lays out slots in this order: first the slots bound to that stack's item handler, then
 * the 27 main-inventory slots, then the 9 hotbar slots. The menu stays open only while that exact
 * stack instance is in the hand.
 */
package com.jalvatia.infinitycraft.world.inventory;

import com.jalvatia.infinitycraft.init.InfinitycraftModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The gauntlet's six stone slots over STONES_PANEL of GauntletGUIScreen, then the player's inventory
 * and hotbar over INVENTORY_PANEL. Slot positions are relative to the screen's origin.
 */
public class GauntletGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public final int x, y, z;
	/**
	 * Kept so that stillValid checks the same hand the menu was opened with.
	 */
	private final InteractionHand hand;
	/**
	 * This is the stack instance itself rather than a copy; m_6875_ compares against it by
	 * identity.
	 */
	private final ItemStack gauntlet;

	public GauntletGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(InfinitycraftModMenus.GAUNTLET_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// Same layout as the procedure writes: the position, then the hand byte.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// Byte 0 means the main hand; any other value means the off hand.
		this.hand = extraData.readByte() == 0 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
		this.gauntlet = entity.m_21120_(hand);
		// If the stack has no item handler, no stone slots are added, and the inventory slots then
		// start at menu index 0 instead of 6.
		gauntlet.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(stones -> {
			for (int si = 0; si < 6; si++)
				this.m_38897_(new SlotItemHandler(stones, si, 53 + si * 28, -20));
		});
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.m_38897_(new Slot(inv, col + (row + 1) * 9, -133 + col * 18, -30 + row * 18));
		for (int col = 0; col < 9; col++)
			this.m_38897_(new Slot(inv, col, -133 + col * 18, 28));
	}

	@Override
	public boolean m_6875_(Player player) {
		// The check uses identity, so emptying the hand or putting any other stack there, even an
		// equal one, closes the menu on the next check.
		return player.m_21120_(hand) == gauntlet;
	}
}
