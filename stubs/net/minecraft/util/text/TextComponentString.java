// Stand-in for Minecraft's TextComponentString (host stand-in, not Minecraft): a plain chat text.
package net.minecraft.util.text;

public class TextComponentString {
    private final String text;

    public TextComponentString(String text) { this.text = text; }

    public String getText() { return text; }

    @Override
    public String toString() { return text; }
}
