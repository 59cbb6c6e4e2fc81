/*
 * Activates one ability on the server from the stack the player holds at m_21206_(), printing each
 * step to standard output. AbilityManager supplies the ability list for that stack. The requested
 * index is scroll plus slot, and an index outside the list only prints a message.
 */
package com.jalvatia.infinitycraft.network;

import com.jalvatia.infinitycraft.abilities.Ability;
import com.jalvatia.infinitycraft.abilities.AbilityManager;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class AbilityPacketHandler {
    public static void handleAbility(ServerPlayer player, int slot, int scroll) {
        ItemStack offhand = player.m_21206_();
        System.out.println("Server: offhand = " + offhand);

        List<Ability> abilities = AbilityManager.getAbilities(offhand);
        System.out.println("Server: abilities size = " + abilities.size());

        // The scroll offset shifts the slot: scroll 3 and slot 1 give index 4, the fifth ability;
        // an empty list rejects every index.
        int index = scroll + slot;
        System.out.println("Server: requested index = " + index);

        if (index >= 0 && index < abilities.size()) {
            System.out.println("Server: activating index " + index + " (" + abilities.get(index).getName() + ")");
            abilities.get(index).activate(player);
        } else {
            System.out.println("Server: index out of range or no abilities");
        }
    }
}
