// Stand-in for Minecraft's DefaultVertexFormats (host stand-in, not Minecraft).
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    /** POSITION and POSITION_COLOR. */
    public static final VertexFormat field_181705_e = new VertexFormat("POSITION");
    public static final VertexFormat field_181706_f = new VertexFormat("POSITION_COLOR");
    public static final VertexFormat POSITION = field_181705_e;
}
