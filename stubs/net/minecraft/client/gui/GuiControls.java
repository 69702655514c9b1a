// Stand-in for Minecraft's GuiControls (host stand-in, not Minecraft): the Auto-Jump and Touchscreen buttons.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiControls extends GuiScreen {
    protected final GuiScreen parentScreen;
    protected final GameSettings settings;

    public GuiControls(GuiScreen parentScreen, GameSettings settings) {
        this.parentScreen = parentScreen;
        this.settings = settings;
    }

    @Override
    public void initGui() {
        // Only these two buttons are added, unlike Minecraft's controls screen, which also lists
        // key bindings.
        GameSettings.Options autoJump = GameSettings.Options.AUTO_JUMP, touch = GameSettings.Options.TOUCHSCREEN;
        buttonList.add(new GuiButton(autoJump.ordinal(), width / 2 - 155, 18, 150, 20, autoJump.name()));
        buttonList.add(new GuiButton(touch.ordinal(), width / 2 + 5, 18, 150, 20, touch.name()));
    }
}
