// Stand-in for Minecraft's GuiOptionsRowList (host stand-in, not Minecraft): option buttons in rows of two.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiOptionsRowList {
    public final List<Row> options = new ArrayList<>();

    /** Pairs the buttons into rows: first and second, third and fourth, and so on. */
    public GuiOptionsRowList(GuiButton... buttons) {
        for (int i = 0; i + 1 < buttons.length; i += 2) options.add(new Row(buttons[i], buttons[i + 1]));
    }

    public static class Row {
        private final GuiButton buttonA, buttonB;

        public Row(GuiButton buttonA, GuiButton buttonB) {
            this.buttonA = buttonA;
            this.buttonB = buttonB;
        }

        public GuiButton getButtonA() { return buttonA; }

        public GuiButton getButtonB() { return buttonB; }
    }
}
