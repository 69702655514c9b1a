// Stand-in for Minecraft's RenderManager (host stand-in, not Minecraft): the viewer's position.
package net.minecraft.client.renderer.entity;

public class RenderManager {
    /** Viewer x, y and z. */
    public double field_78730_l, field_78731_m, field_78728_n;
}
