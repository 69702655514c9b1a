// Stand-in for Minecraft's GuiButton (host stand-in, not Minecraft): a plain button with the fields the mod reads.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
    public int id, x, y, width, height;
    public String displayString;
    public boolean enabled = true, visible = true;

    public GuiButton(int id, int x, int y, String text) { this(id, x, y, 200, 20, text); }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }
}
