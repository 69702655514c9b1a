// Stand-in for Minecraft's FontRenderer (host stand-in, not Minecraft): 6 pixels per character, formatting codes
// take none; every string drawn is recorded with its position and colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public static class Drawn {
        public final String text;
        public final float x, y;
        public final int color;

        Drawn(String text, float x, float y, int color) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.color = color;
        }

        @Override
        public String toString() { return String.format("text \"%s\" at (%.1f, %.1f) colour #%08X", text, x, y, color); }
    }

    public final int field_78288_b = 9;
    public final List<Drawn> drawn = new ArrayList<>();

    /**
     * Every character except a § code pair counts 6 here, so bold adds no width, unlike Minecraft,
     * whose widths vary by glyph and widen bold text.
     */
    public int func_78256_a(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00A7') i++;
            else width += 6;
        }
        return width;
    }

    /** trimStringToWidth. */
    public String func_78269_a(String text, int width) {
        int end = text.length();
        while (end > 0 && func_78256_a(text.substring(0, end)) > width) end--;
        return text.substring(0, end);
    }

    /** drawString. */
    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(new Drawn(text, x, y, color));
        return x + func_78256_a(text);
    }

    /** drawStringWithShadow. */
    public int func_175063_a(String text, float x, float y, int color) {
        drawn.add(new Drawn(text, x, y, color));
        return (int) x + func_78256_a(text) + 1;
    }
}
