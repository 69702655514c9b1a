// Stand-in for Minecraft's GuiSnooper (host stand-in, not Minecraft): the snooper toggle button.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiSnooper extends GuiScreen {
    protected final GuiScreen parentScreen;
    protected final GameSettings settings;

    public GuiSnooper(GuiScreen parentScreen, GameSettings settings) {
        this.parentScreen = parentScreen;
        this.settings = settings;
    }

    @Override
    public void initGui() {
        buttonList.add(new GuiButton(1, width / 2 - 152, height - 30, 150, 20, "Allow Snooper"));
    }
}
