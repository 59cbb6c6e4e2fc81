/*
 * Registers the five ability key mappings from ModKeybinds on the client-side mod event bus.
 * KeyInputHandler polls these same objects each tick, so a mapping added to ModKeybinds needs a
 * matching register call here.
 */
package com.jalvatia.infinitycraft.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "infinitycraft", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientKeybindEvents {
    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(ModKeybinds.ABILITY_1);
        event.register(ModKeybinds.ABILITY_2);
        event.register(ModKeybinds.ABILITY_3);
        event.register(ModKeybinds.ABILITY_4);
        event.register(ModKeybinds.ABILITY_5);
    }
}
