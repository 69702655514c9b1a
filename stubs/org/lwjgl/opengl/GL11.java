// Stand-in for LWJGL 2's GL11 (host stand-in, not OpenGL): no GL context exists here, so capabilities and
// line width are only remembered, and integer queries answer 0.
package org.lwjgl.opengl;

import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;

public class GL11 {
    public static final int GL_LINES = 1, GL_QUADS = 7, GL_LIGHTING = 0x0B50;
    private static final Set<Integer> ENABLED = new HashSet<>();
    public static float lineWidth = 1f;

    public static void glEnable(int cap) { ENABLED.add(cap); }

    public static void glDisable(int cap) { ENABLED.remove(cap); }

    public static boolean glIsEnabled(int cap) { return ENABLED.contains(cap); }

    public static void glLineWidth(float width) { lineWidth = width; }

    public static int glGetInteger(int pname) { return 0; }

    public static void glGetInteger(int pname, IntBuffer params) { params.put(params.position(), 0); }
}
