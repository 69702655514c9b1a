// Stand-in for Minecraft's GuiOptions (host stand-in, not Minecraft): the FOV slider and the Realms notifications button.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen {
    protected final GuiScreen parentScreen;
    protected final GameSettings settings;

    public GuiOptions(GuiScreen parentScreen, GameSettings settings) {
        this.parentScreen = parentScreen;
        this.settings = settings;
    }

    @Override
    public void initGui() {
        GameSettings.Options fov = GameSettings.Options.FOV, realms = GameSettings.Options.REALMS_NOTIFICATIONS;
        buttonList.add(new GuiOptionSlider(fov.ordinal(), width / 2 - 155, height / 6 - 12, fov));
        buttonList.add(new GuiButton(realms.ordinal(), width / 2 - 155, height / 6 - 12 + 24, 150, 20, realms.name()));
    }
}
