// Stand-in for Minecraft's GuiPageButtonList (host stand-in, not Minecraft): only its responder interface.
package net.minecraft.client.gui;

public class GuiPageButtonList {
    /** Told when a control changes: a toggle, a slider value, a text. */
    public interface GuiResponder {
        void func_175321_a(int id, boolean value);

        void func_175320_a(int id, float value);

        void func_175319_a(int id, String value);
    }
}
