// Stand-in for Minecraft's VertexFormat (host stand-in, not Minecraft): a named vertex layout.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    public final String name;

    public VertexFormat(String name) { this.name = name; }
}
