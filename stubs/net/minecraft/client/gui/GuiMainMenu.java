// Stand-in for Minecraft's GuiMainMenu (host stand-in, not Minecraft): the title screen's Realms and Mods buttons.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
    @Override
    public void initGui() {
        int y = height / 4 + 48 + 48;
        buttonList.add(new GuiButton(14, width / 2 + 2, y, 98, 20, "Minecraft Realms"));
        buttonList.add(new GuiButton(6, width / 2 - 100, y, 98, 20, "Mods"));
    }
}
