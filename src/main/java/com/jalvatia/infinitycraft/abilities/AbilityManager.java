/*
 * Builds the list of abilities that a gauntlet stack grants, reading the six-slot inventory saved
 * under its "stones" tag. Each slot is checked against exactly one stone item, so a stone in the
 * wrong slot grants nothing. Slots 4 and 5 each grant two abilities. Every call creates new
 * ability instances, so no instance carries state from one call to the next.
 */
package com.jalvatia.infinitycraft.abilities;

import com.jalvatia.infinitycraft.init.InfinitycraftModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class AbilityManager {
    public static List<Ability> getAbilities(ItemStack gauntlet) {
        List<Ability> abilities = new ArrayList<>();
        // A null stack, a stack that fails the m_41619_ check, or a tag without "stones" all
        // return an empty list rather than null.
        if (gauntlet == null || gauntlet.m_41619_())
            return abilities;
        CompoundTag tag = gauntlet.m_41783_();
        if (tag == null || !tag.m_128441_("stones"))
            return abilities;
        CompoundTag invTag = tag.m_128469_("stones");
        // The size of 6 fixes the slot order used below: 0 reality, 1 soul, 2 space, 3 power, 4
        // time, 5 mind.
        ItemStackHandler handler = new ItemStackHandler(6);
        handler.deserializeNBT(invTag);
        if (!handler.getStackInSlot(0).m_41619_() && handler.getStackInSlot(0).m_41720_() == InfinitycraftModItems.REALITY_STONE.get())
            abilities.add(new RealityAbility());
        if (!handler.getStackInSlot(1).m_41619_() && handler.getStackInSlot(1).m_41720_() == InfinitycraftModItems.SOUL_STONE.get())
            abilities.add(new SoulAbility());
        if (!handler.getStackInSlot(2).m_41619_() && handler.getStackInSlot(2).m_41720_() == InfinitycraftModItems.SPACE_STONE.get())
            abilities.add(new SpaceAbility());
        if (!handler.getStackInSlot(3).m_41619_() && handler.getStackInSlot(3).m_41720_() == InfinitycraftModItems.POWER_STONE.get())
            abilities.add(new LaserAbility());
        // List order follows the order of these checks. With all six stones the list is Reality,
        // Soul, Space, Laser, Time, StopTime, Mind and Flight, which is eight entries.
        if (!handler.getStackInSlot(4).m_41619_() && handler.getStackInSlot(4).m_41720_() == InfinitycraftModItems.TIME_STONE.get()) {
            abilities.add(new TimeAbility());
            abilities.add(new StopTimeAbility());
        }
        if (!handler.getStackInSlot(5).m_41619_() && handler.getStackInSlot(5).m_41720_() == InfinitycraftModItems.MIND_STONE.get()) {
            abilities.add(new MindAbility());
            abilities.add(new FlightAbility());
        }
        return abilities;
    }
}
