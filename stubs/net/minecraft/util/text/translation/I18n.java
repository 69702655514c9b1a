// Stand-in for Minecraft's server-side I18n (host stand-in, not Minecraft): the same lookup as the client's.
package net.minecraft.util.text.translation;

public class I18n {
    public static String func_74837_a(String key, Object... format) { return net.minecraft.client.resources.I18n.func_135052_a(key, format); }
}
