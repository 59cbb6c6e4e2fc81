/*
 * Turns key input into ability packets while the stack from the player's m_21206_() is the
 * Infinity Gauntlet. The five ability keys act as a window over the stack's ability list: key n
 * fires ability n-1 plus the stack's "ScrollOffset" tag. When there are more than five abilities,
 * the up and down arrows move that window one step. Each step writes the new offset into the local
 * tag and sends it to the server in an AbilityUsePacket whose slot is -1.
 */
package com.jalvatia.infinitycraft.client;

import com.jalvatia.infinitycraft.abilities.Ability;
import com.jalvatia.infinitycraft.abilities.AbilityManager;
import com.jalvatia.infinitycraft.init.InfinitycraftModItems;
import com.jalvatia.infinitycraft.network.AbilityUsePacket;
import com.jalvatia.infinitycraft.network.ModNetworking;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class KeyInputHandler {
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Only initial presses count, so held-key repeats and releases are ignored and one tap
        // moves the window one step.
        if (event.getAction() != GLFW.GLFW_PRESS) return;

        Minecraft mc = Minecraft.m_91087_();
        // Arrows pressed while chat or another screen is open navigate that screen.
        if (mc.f_91074_ == null || mc.f_91080_ != null) return;

        ItemStack stack = mc.f_91074_.m_21206_();
        if (stack.m_41720_() != InfinitycraftModItems.INFINITY_GAUNTLET.get()) return;

        List<Ability> abilities = AbilityManager.getAbilities(stack);
        // Five or fewer abilities all fit in the window, so the arrows do nothing and the stored
        // offset is left unchanged.
        if (abilities.size() <= 5) return;

        int currentOffset = getScrollOffset(stack);

        if (event.getKey() == GLFW.GLFW_KEY_UP) {
            int newOffset = Math.max(0, currentOffset - 1);
            // The local tag is written before the packet goes out, so the next key press or tick
            // already reads the new offset.
            updateScrollOffset(stack, newOffset);
            ModNetworking.CHANNEL.sendToServer(new AbilityUsePacket(-1, newOffset)); // Signal offset update
        } else if (event.getKey() == GLFW.GLFW_KEY_DOWN) {
            // The upper clamp keeps the window full. With 8 abilities the offset stops at 3, where
            // the five keys reach slots 3 to 7.
            int newOffset = Math.min(abilities.size() - 5, currentOffset + 1);
            updateScrollOffset(stack, newOffset);
            ModNetworking.CHANNEL.sendToServer(new AbilityUsePacket(-1, newOffset));
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so keys are polled once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        ItemStack stack = mc.f_91074_.m_21206_();
        if (stack.m_41720_() != InfinitycraftModItems.INFINITY_GAUNTLET.get()) {
            // Presses made without the gauntlet are dropped, so none fire once it is equipped.
            for (KeyMapping key : new KeyMapping[] {ModKeybinds.ABILITY_1, ModKeybinds.ABILITY_2, ModKeybinds.ABILITY_3, ModKeybinds.ABILITY_4, ModKeybinds.ABILITY_5})
                while (key.m_90859_());
            return;
        }

        int scrollOffset = getScrollOffset(stack);
        List<Ability> abilities = AbilityManager.getAbilities(stack);

        // Slot-based keybinds
        while (ModKeybinds.ABILITY_1.m_90859_()) {
            int slot = 0 + scrollOffset;
            // Keys past the end of the list send nothing. With 3 abilities and offset 0, key 4
            // maps to slot 3 and is skipped.
            if (slot < abilities.size()) {
                ModNetworking.CHANNEL.sendToServer(new AbilityUsePacket(slot, scrollOffset));
            }
        }
        while (ModKeybinds.ABILITY_2.m_90859_()) {
            int slot = 1 + scrollOffset;
            if (slot < abilities.size()) {
                ModNetworking.CHANNEL.sendToServer(new AbilityUsePacket(slot, scrollOffset));
            }
        }
        while (ModKeybinds.ABILITY_3.m_90859_()) {
            int slot = 2 + scrollOffset;
            if (slot < abilities.size()) {
                ModNetworking.CHANNEL.sendToServer(new AbilityUsePacket(slot, scrollOffset));
            }
        }
        while (ModKeybinds.ABILITY_4.m_90859_()) {
            int slot = 3 + scrollOffset;
            if (slot < abilities.size()) {
                ModNetworking.CHANNEL.sendToServer(new AbilityUsePacket(slot, scrollOffset));
            }
        }
        while (ModKeybinds.ABILITY_5.m_90859_()) {
            int slot = 4 + scrollOffset;
            if (slot < abilities.size()) {
                ModNetworking.CHANNEL.sendToServer(new AbilityUsePacket(slot, scrollOffset));
            }
        }
    }

    private static int getScrollOffset(ItemStack stack) {
        return stack.m_41784_().m_128451_("ScrollOffset");
    }

    private static void updateScrollOffset(ItemStack stack, int offset) {
        stack.m_41784_().m_128405_("ScrollOffset", offset);
    }
}
