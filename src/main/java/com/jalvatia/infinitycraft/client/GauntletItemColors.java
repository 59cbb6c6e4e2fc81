/*
 * Supplies tint colours for the Infinity Gauntlet item on the client. Layer 0 is white. Layers 1
 * to 6 each read the item handler slot one below their index, showing a fixed colour when that
 * slot is filled and dark grey otherwise.
 */
package com.jalvatia.infinitycraft.client;

import com.jalvatia.infinitycraft.init.InfinitycraftModItems;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;

@Mod.EventBusSubscriber(modid = "infinitycraft", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GauntletItemColors {
    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // 0 = base color (white), 1-6 = stone slots
        event.register((stack, tintIndex) -> getGauntletColor(stack, tintIndex), InfinitycraftModItems.INFINITY_GAUNTLET.get());
    }

    /**
     * Returns a 0xRRGGBB colour. For example, tintIndex 3 checks slot 2 and gives blue when that
     * slot is filled.
     */
    private static int getGauntletColor(ItemStack gauntlet, int tintIndex) {
        if (tintIndex == 0) {
            // Base color: white for visibility
            return 0xFFFFFF;
        }

        // AtomicInteger is only a holder that the lambda can write to. Its 0x333333 start value is
        // returned when the stack has no ITEM_HANDLER capability.
        AtomicInteger color = new AtomicInteger(0x333333);
        gauntlet.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent((IItemHandler handler) -> {
            int slot = tintIndex - 1;
            // Negative tint indexes and those above 6 fall outside the six stone slots, so they
            // come back white rather than grey.
            if (slot < 0 || slot >= 6) {
                color.set(0xFFFFFF);
                return;
            }
            var stone = handler.getStackInSlot(slot);
            if (stone.m_41619_()) {
                color.set(0x333333);
            } else {
                // Use distinct colors for each stone slot
                switch (tintIndex) {
                    case 1 -> color.set(0xFF0000); // Red
                    case 2 -> color.set(0xFF9900); // Orange
                    case 3 -> color.set(0x0066FF); // Blue
                    case 4 -> color.set(0xAA00FF); // Purple
                    case 5 -> color.set(0x00FF00); // Green
                    case 6 -> color.set(0xFFFF00); // Yellow
                    default -> color.set(0xFFFFFF);
                }
            }
        });
        return color.get();
    }
}
