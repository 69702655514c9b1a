// Stand-in for Minecraft's GlStateManager (host stand-in, not Minecraft): no GL context here, so calls only
// keep the matrix depth and the colour, and capabilities go to the GL11 stand-in.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

/**
 * Unlike Minecraft's GlStateManager, nothing here reaches OpenGL: push and pop only count the
 * matrix depth, and colour only fills COLOR.
 */
public class GlStateManager {
    public static int matrixDepth;
    public static final float[] COLOR = {1f, 1f, 1f, 1f};

    public enum SourceFactor { SRC_ALPHA, ONE }

    public enum DestFactor { ONE_MINUS_SRC_ALPHA, ZERO }

    public static void func_179094_E() { matrixDepth++; }

    public static void pushMatrix() { func_179094_E(); }

    public static void func_179121_F() {
        if (--matrixDepth < 0) throw new IllegalStateException("Matrix stack underflow");
    }

    public static void popMatrix() { func_179121_F(); }

    /**
     * Translate, rotate and scale calls do nothing in this stub, where Minecraft's change the
     * current GL matrix.
     */
    public static void func_179137_b(double x, double y, double z) {}

    public static void func_187432_a(float x, float y, float z) {}

    public static void func_179114_b(float angle, float x, float y, float z) {}

    public static void func_179152_a(float x, float y, float z) {}

    public static void func_179140_f() { GL11.glDisable(GL11.GL_LIGHTING); }

    public static void func_179145_e() { GL11.glEnable(GL11.GL_LIGHTING); }

    public static void func_179132_a(boolean flag) {}

    /**
     * Blend, texture, alpha, depth and depth-mask calls are ignored here.
     */
    public static void func_179147_l() {}

    public static void enableBlend() { func_179147_l(); }

    public static void func_179084_k() {}

    public static void disableBlend() { func_179084_k(); }

    public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {}

    public static void func_179090_x() {}

    public static void disableTexture2D() { func_179090_x(); }

    public static void func_179098_w() {}

    public static void enableTexture2D() { func_179098_w(); }

    public static void enableAlpha() {}

    public static void enableDepth() {}

    public static void func_179131_c(float r, float g, float b, float a) {
        COLOR[0] = r;
        COLOR[1] = g;
        COLOR[2] = b;
        COLOR[3] = a;
    }

    public static void color(float r, float g, float b, float a) { func_179131_c(r, g, b, a); }
}
