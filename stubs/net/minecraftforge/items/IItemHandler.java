// Stand-in for Forge 43.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Lacks getSlots, insertItem and isItemValid.
 */
public interface IItemHandler {
    ItemStack getStackInSlot(int slot);

    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);
}
