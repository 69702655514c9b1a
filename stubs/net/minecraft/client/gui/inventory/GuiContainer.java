// Stand-in for Minecraft's GuiContainer (host stand-in, not Minecraft): a screen showing a container's slots.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public class GuiContainer extends GuiScreen {
    public Container inventorySlots;
    public int xSize = 176, ySize = 166;
    public int guiLeft, guiTop;
    /** The slot the mouse is over, set by whoever moves the mouse. */
    public Slot hoveredSlot;

    public GuiContainer(Container container) { inventorySlots = container; }

    @Override
    public void initGui() {
        guiLeft = (width - xSize) / 2;
        guiTop = (height - ySize) / 2;
    }

    public Slot getSlotUnderMouse() { return hoveredSlot; }
}
