/*
 * Carries a slot index and a scroll offset from client to server and acts on them there. toBytes
 * and the buffer constructor must keep the same order, slot first and then scroll, or the two ints
 * swap. handle queues its work with enqueueWork and requires the sender's m_21206_() stack to be
 * the Infinity Gauntlet. It then either stores the scroll offset in that stack's tag or activates
 * one ability.
 */
package com.jalvatia.infinitycraft.network;

import com.jalvatia.infinitycraft.abilities.Ability;
import com.jalvatia.infinitycraft.abilities.AbilityManager;
import com.jalvatia.infinitycraft.init.InfinitycraftModItems;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class AbilityUsePacket {
    private final int slotIndex;
    private final int scrollOffset;

    public AbilityUsePacket(int slotIndex, int scrollOffset) {
        this.slotIndex = slotIndex;
        this.scrollOffset = scrollOffset;
    }

    public AbilityUsePacket(FriendlyByteBuf buf) {
        this.slotIndex = buf.readInt();
        this.scrollOffset = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(slotIndex);
        buf.writeInt(scrollOffset);
    }

    // Handle packet logic
    public static void handle(AbilityUsePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            ItemStack gauntlet = player.m_21206_();
            if (gauntlet.m_41720_() != InfinitycraftModItems.INFINITY_GAUNTLET.get()) return;

            if (msg.slotIndex == -1) {
                // Scrolling: just store scrollOffset
                gauntlet.m_41784_().m_128405_("ScrollOffset", msg.scrollOffset);
                return;
            }

            List<Ability> abilities = AbilityManager.getAbilities(gauntlet);
            // slotIndex is used directly as the list index, without adding the scroll offset; any
            // other value outside the list, such as -2, does nothing.
            if (msg.slotIndex >= 0 && msg.slotIndex < abilities.size()) {
                Ability ability = abilities.get(msg.slotIndex);
                ability.activate(player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
