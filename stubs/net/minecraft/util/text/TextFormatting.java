// Stand-in for Minecraft's TextFormatting (host stand-in, not Minecraft): the section-sign formatting codes.
package net.minecraft.util.text;

import java.util.Locale;

public enum TextFormatting {
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'),
    GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'),
    WHITE('f'), OBFUSCATED('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC('o'), RESET('r');

    private final String code;

    TextFormatting(char code) { this.code = "\u00a7" + code; }

    /** Whether this is a colour rather than a style or RESET. */
    public boolean func_96302_c() { return ordinal() < OBFUSCATED.ordinal(); }

    @Override
    public String toString() { return code; }

    /** The entry of that lowercase name, or null. */
    public static TextFormatting func_96300_b(String name) {
        if (name == null) return null;
        for (TextFormatting f : values()) if (f.name().toLowerCase(Locale.ROOT).equals(name)) return f;
        return null;
    }

    /** The text without its formatting codes. */
    public static String func_110646_a(String text) { return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""); }
}
