package com.jalvatia.infinitycraft.abilities;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Base for every gauntlet power. Subclasses give the name, icon and activation, and may override
 * isActive.
 */
public abstract class Ability {
    // Returns the name of the ability.
    public abstract String getName();
    
    // Returns a ResourceLocation for the ability's icon texture.
    public abstract ResourceLocation getIcon();
    
    // Activates the ability for the given player.
    public abstract void activate(Player player);
    
    /**
     * The item stack drawn as this ability's icon.
     */
    public abstract ItemStack getIconStack();
    
    // Returns true if the ability is currently active. Override in subclasses as needed.
    public boolean isActive(Player player) {
        return false;
    }
}
