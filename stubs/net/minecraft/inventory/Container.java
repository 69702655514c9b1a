// Stand-in for Minecraft's Container (host stand-in, not Minecraft): the slots of an open inventory screen.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public class Container {
    public List<Slot> inventorySlots = new ArrayList<>();

    public Slot addSlotToContainer(Slot slot) {
        inventorySlots.add(slot);
        return slot;
    }
}
