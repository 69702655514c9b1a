// Stand-in for Minecraft's RenderHelper (host stand-in, not Minecraft): nothing is lit here.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void disableStandardItemLighting() {}
}
