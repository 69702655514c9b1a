// Stand-in for Mantle's GuiMultiModule (host stand-in, not Mantle): a container screen placed at a corner.
package slimeknights.mantle.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

public class GuiMultiModule extends GuiContainer {
    public int cornerX, cornerY;

    public GuiMultiModule(Container container) { super(container); }
}
