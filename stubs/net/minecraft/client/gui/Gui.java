// Stand-in for Minecraft's Gui (host stand-in, not Minecraft): filled rectangles are recorded, not drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
    /** Every filled rectangle drawn: left, top, right, bottom, colour. */
    public static final List<int[]> RECTS = new ArrayList<>();

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        RECTS.add(new int[] {left, top, right, bottom, color});
    }
}
