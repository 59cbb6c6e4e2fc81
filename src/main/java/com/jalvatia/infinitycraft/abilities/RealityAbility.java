/*
 * Keeps a boolean under NBT_KEY in the player's persistent data and applies it through m_6842_.
 * activate flips the flag, the server tick handler puts it back, and the client render handlers
 * hide a player for whom m_20145_ is true. isActive and both render handlers read m_20145_ rather
 * than the flag, so invisibility from any other source counts too.
 */
package com.jalvatia.infinitycraft.abilities;

import com.jalvatia.infinitycraft.init.InfinitycraftModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Toggles invisibility. The flag in persistent data is the authority: while it is set, the entity
 * is kept invisible.
 */
public class RealityAbility extends Ability {

    public static final String NBT_KEY = "infinitycraft_reality_invisible";

    @Override
    public String getName() {
        return "Reality Warp";
    }

    @Override
    public ResourceLocation getIcon() {
        return new ResourceLocation("infinitycraft", "textures/item/reality.png");
    }

    @Override
    public ItemStack getIconStack() {
        return new ItemStack(InfinitycraftModItems.REALITY_STONE.get());
    }

    public static boolean isRealityInvisible(Player player) {
        CompoundTag data = player.getPersistentData();
        // A missing key reads as false, so a player who has never used the ability starts with the
        // flag off, and the first activate turns it on.
        return data.m_128441_(NBT_KEY) && data.m_128471_(NBT_KEY);
    }

    private static void setRealityInvisible(Player player, boolean invisible) {
        player.getPersistentData().m_128379_(NBT_KEY, invisible);
        // The flag and m_6842_ are always written together here, so turning the flag off calls
        // m_6842_(false) at once. The ticker never makes that call.
        player.m_6842_(invisible);
    }

    @Override
    public void activate(Player player) {
        // The toggle is based on the flag, not on m_20145_. A player who is invisible from some
        // other source, with the flag false, gets the flag set to true on first use. This method
        // has no side check of its own.
        boolean nowInvisible = !isRealityInvisible(player);
        setRealityInvisible(player, nowInvisible);
    }

    @Override
    public boolean isActive(Player player) {
        return player.m_20145_();
    }

    @Mod.EventBusSubscriber
    public static class Ticker {
        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // At the end of each server tick a set flag is reapplied. Invisibility set some other
            // way, such as a potion, is left alone while the flag is false.
            if (event.phase != TickEvent.Phase.END) return;
            // Levels where m_5776_ is true are skipped, so only the other side reapplies the flag.
            if (event.player.f_19853_.m_5776_()) return;
            Player player = event.player;
            boolean shouldBeInvisible = RealityAbility.isRealityInvisible(player);
            // The flag only ever pushes toward invisible. If the flag is true and m_20145_ has
            // become false, the next END phase sets it back. A false flag never clears m_20145_
            // here.
            if (shouldBeInvisible && !player.m_20145_()) {
                player.m_6842_(shouldBeInvisible);
            }
        }
    }

    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class RenderHider {
        @SubscribeEvent
        public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
            // Cancelling the pre-render event hides any player whose m_20145_ is true, whatever
            // that player's flag says.
            if (event.getEntity().m_20145_()) {
                event.setCanceled(true);
            }
        }

        @SubscribeEvent
        public static void onRenderHand(RenderHandEvent event) {
            Minecraft mc = Minecraft.m_91087_();
            // f_91074_ is checked for null before use, and the hand render is cancelled only when
            // that player's m_20145_ is true.
            Player player = mc.f_91074_;
            if (player != null && player.m_20145_()) {
                event.setCanceled(true);
            }
        }
    }
}
