/*
 * Opens the GauntletGUIMenu screen for a server player whose m_21205_() stack is the Infinity
 * Gauntlet; any other entity or stack does nothing. NetworkHooks.openScreen builds the server-side
 * menu through the MenuProvider, and the second lambda writes the extra data sent to the client to
 * open its copy of the menu.
 */
package com.jalvatia.infinitycraft.procedures;

import com.jalvatia.infinitycraft.init.InfinitycraftModItems;
import com.jalvatia.infinitycraft.world.inventory.GauntletGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class InfinityGauntletRightclickedProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity living ? living.m_21205_() : ItemStack.f_41583_).m_41720_() == InfinitycraftModItems.INFINITY_GAUNTLET.get()) {
			if (entity instanceof ServerPlayer serverPlayer) {
				NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Infinity Gauntlet"); // GUI title
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// Prepare the GUI data buffer
						FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
						buf.m_130064_(player.m_20183_());
						// The byte is 0 when m_21205_() holds the gauntlet and 1 otherwise,
						// written after the block position.
						buf.writeByte(player.m_21205_().m_41720_() == InfinitycraftModItems.INFINITY_GAUNTLET.get() ? 0 : 1);
						// Open custom GUI menu on server
						return new GauntletGUIMenu(id, inventory, buf);
					}
				}, buf -> {
					// Again, provide data to client
					buf.m_130064_(entity.m_20183_());
					// Writes the same fields in the same order as the server-side buffer, block
					// position then flag byte, so both copies of the menu read matching data.
					buf.writeByte(serverPlayer.m_21205_().m_41720_() == InfinitycraftModItems.INFINITY_GAUNTLET.get() ? 0 : 1);
				});
			}
		}
	}
}
