// Stand-in for Minecraft's BufferBuilder (host stand-in, not Minecraft): keeps the draw mode and the
// positions of the ended vertices; texture and colour values are accepted and not kept.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    int mode;
    final List<double[]> vertices = new ArrayList<>();
    private double[] current;

    public void func_181668_a(int mode, VertexFormat format) {
        this.mode = mode;
        vertices.clear();
    }

    public void begin(int mode, VertexFormat format) { func_181668_a(mode, format); }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        current = new double[]{x, y, z};
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) { return this; }

    public BufferBuilder func_181669_b(int r, int g, int b, int a) { return this; }

    public void func_181675_d() { vertices.add(current); }
}
