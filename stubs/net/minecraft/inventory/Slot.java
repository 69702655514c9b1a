// Stand-in for Minecraft's Slot (host stand-in, not Minecraft): one inventory index shown at a position.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory field_75224_c;
    /** x and y inside the container screen. */
    public int field_75223_e, field_75221_f;
    private final int slotIndex;

    public Slot(IInventory inventory, int index, int x, int y) {
        field_75224_c = inventory;
        slotIndex = index;
        field_75223_e = x;
        field_75221_f = y;
    }

    public int getSlotIndex() { return slotIndex; }

    public ItemStack getStack() { return field_75224_c.getStackInSlot(slotIndex); }

    public boolean getHasStack() { return !getStack().isEmpty(); }
}
