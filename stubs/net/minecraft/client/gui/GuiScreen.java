// Stand-in for Minecraft's GuiScreen (host stand-in, not Minecraft): size, buttons and the screen events.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreen extends Gui {
    /** Modifier keys held down, set by whoever presses them. */
    public static boolean shiftDown, altDown;
    public Minecraft mc;
    public int width, height;
    protected List<GuiButton> buttonList = new ArrayList<>();

    public static boolean isShiftKeyDown() { return shiftDown; }

    public static boolean isAltKeyDown() { return altDown; }

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        buttonList.clear();
        initGui();
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, buttonList));
    }

    public void initGui() {}

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {}

    protected void actionPerformed(GuiButton button) {}

    /** A click on a button: the screen acts, then the Forge event follows. */
    public void click(GuiButton button) {
        actionPerformed(button);
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent(this, button));
    }

    public List<GuiButton> getButtonList() { return buttonList; }
}
