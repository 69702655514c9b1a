// Stand-in for Minecraft's GuiOptionSlider (host stand-in, not Minecraft): a slider button for one game option.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptionSlider extends GuiButton {
    public GuiOptionSlider(int id, int x, int y, GameSettings.Options option) { super(id, x, y, 150, 20, option.name()); }
}
