// Stand-in for Minecraft's GuiTextField (host stand-in, not Minecraft): a text box's bounds.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    public int x, y, width, height;

    public GuiTextField(int id, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
