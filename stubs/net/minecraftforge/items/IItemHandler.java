// Stand-in for Forge 43.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Forge's interface also declares getSlots, insertItem, extractItem, getSlotLimit and isItemValid.
 */
public interface IItemHandler {
	ItemStack getStackInSlot(int slot);
}
