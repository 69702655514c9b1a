// Stand-in for Minecraft's GuiVideoSettings (host stand-in, not Minecraft): video option buttons in rows, and Done.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.GameSettings.Options;

public class GuiVideoSettings extends GuiScreen {
    protected final GuiScreen parentScreen;
    protected final GameSettings settings;
    public GuiOptionsRowList optionsRowList;

    public GuiVideoSettings(GuiScreen parentScreen, GameSettings settings) {
        this.parentScreen = parentScreen;
        this.settings = settings;
    }

    /** Rows of two option buttons, id = option ordinal; the row list sets their y when drawn, so it starts at 0. */
    @Override
    public void initGui() {
        int left = width / 2 - 155, right = width / 2 + 5;
        optionsRowList = new GuiOptionsRowList(
                new GuiOptionSlider(Options.RENDER_DISTANCE.ordinal(), left, 0, Options.RENDER_DISTANCE),
                new GuiOptionSlider(Options.FRAMERATE_LIMIT.ordinal(), right, 0, Options.FRAMERATE_LIMIT),
                button(Options.ENABLE_VSYNC, left), button(Options.GUI_SCALE, right),
                button(Options.FOV, left), button(Options.TOUCHSCREEN, right));
        buttonList.add(new GuiButton(200, width / 2 - 100, height - 27, "Done"));
    }

    private static GuiButton button(Options option, int x) { return new GuiButton(option.ordinal(), x, 0, 150, 20, option.name()); }
}
