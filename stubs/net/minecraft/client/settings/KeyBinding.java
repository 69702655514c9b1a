// Stand-in for Minecraft's KeyBinding (host stand-in, not Minecraft): a named key that counts its presses.
package net.minecraft.client.settings;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyBinding {
    private final String description, category;
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, KeyConflictContext context, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    /** A key went down: every binding on that code takes one press. */
    public static void onTick(int keyCode) {
        for (KeyBinding binding : Minecraft.func_71410_x().field_71474_y.keyBindings)
            if (binding.keyCode == keyCode) binding.pressTime++;
    }

    /** isPressed: takes one press, if any is waiting. */
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public String getKeyDescription() { return description; }

    public String getKeyCategory() { return category; }

    public int getKeyCode() { return keyCode; }
}
