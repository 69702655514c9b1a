// Stand-in for Minecraft's InventoryBasic (host stand-in, not Minecraft): a fixed number of stacks.
package net.minecraft.inventory;

import java.util.Arrays;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private final ItemStack[] stacks;

    public InventoryBasic(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    public int func_70302_i_() { return stacks.length; }

    public ItemStack getStackInSlot(int index) { return stacks[index]; }

    public void setInventorySlotContents(int index, ItemStack stack) { stacks[index] = stack; }
}
