// Stand-in for Minecraft's IInventory (host stand-in, not Minecraft): a numbered set of stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    /** The number of slots. */
    int func_70302_i_();

    ItemStack getStackInSlot(int index);
}
