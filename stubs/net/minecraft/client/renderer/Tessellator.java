// Stand-in for Minecraft's Tessellator (host stand-in, not Minecraft): draw() records the draw mode and the
// vertices of the buffer in DRAWS, so a start or test can count lines and quads, then resets the buffer.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    public static final List<Draw> DRAWS = new ArrayList<>();
    private final BufferBuilder buffer = new BufferBuilder();

    public static final class Draw {
        public final int mode;
        public final List<double[]> vertices;
        public final float[] color;

        Draw(int mode, List<double[]> vertices, float[] color) {
            this.mode = mode;
            this.vertices = vertices;
            this.color = color;
        }

        /** Lines for mode 1 (GL_LINES), quads for mode 7 (GL_QUADS). */
        public int shapes() { return mode == 1 ? vertices.size() / 2 : mode == 7 ? vertices.size() / 4 : vertices.size(); }

        @Override
        public String toString() { return (mode == 1 ? "lines " : mode == 7 ? "quads " : "mode " + mode + " ") + shapes(); }
    }

    public static Tessellator func_178181_a() { return INSTANCE; }

    public static Tessellator getInstance() { return INSTANCE; }

    public BufferBuilder func_178180_c() { return buffer; }

    public BufferBuilder getBuffer() { return buffer; }

    public void func_78381_a() {
        DRAWS.add(new Draw(buffer.mode, new ArrayList<>(buffer.vertices), GlStateManager.COLOR.clone()));
        buffer.vertices.clear();
    }

    public void draw() { func_78381_a(); }
}
