/*
 * Five key mappings, defaulting to Z, X, C, V and B in one category. ClientKeybindEvents registers
 * them, and KeyInputHandler maps them to ability slots shifted by the scroll offset.
 */
package com.jalvatia.infinitycraft.client;

import net.minecraft.client.KeyMapping;
import org.lwjgl.glfw.GLFW;

public class ModKeybinds {
    public static final KeyMapping ABILITY_1 = new KeyMapping("Ability 1", GLFW.GLFW_KEY_Z, "Infinity Craft");
    public static final KeyMapping ABILITY_2 = new KeyMapping("Ability 2", GLFW.GLFW_KEY_X, "Infinity Craft");
    public static final KeyMapping ABILITY_3 = new KeyMapping("Ability 3", GLFW.GLFW_KEY_C, "Infinity Craft");
    public static final KeyMapping ABILITY_4 = new KeyMapping("Ability 4", GLFW.GLFW_KEY_V, "Infinity Craft");
    public static final KeyMapping ABILITY_5 = new KeyMapping("Ability 5", GLFW.GLFW_KEY_B, "Infinity Craft");
}
