/*
 * Creates the mod's network channel during common setup and registers the ability-use message on
 * it. CHANNEL stays null until FMLCommonSetupEvent fires, so nothing may send through it before
 * then.
 */
package com.jalvatia.infinitycraft.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModNetworking {
    private static final String PROTOCOL = "1";
    public static SimpleChannel CHANNEL;
    private static int id = 0;

    @SubscribeEvent
    public static void setup(final FMLCommonSetupEvent event) {
        // Each side accepts the other only when both report the same PROTOCOL string, checked in
        // both directions by PROTOCOL::equals.
        CHANNEL = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("infinitycraft", "main"),
                () -> PROTOCOL,
                PROTOCOL::equals,
                PROTOCOL::equals
        );

        // id++ gives this message id 0 and leaves the next number for any later registration, so
        // the registration order must match on client and server.
        CHANNEL.registerMessage(
                id++,
                AbilityUsePacket.class,
                AbilityUsePacket::toBytes,
                AbilityUsePacket::new,
                AbilityUsePacket::handle
        );
    }
}
