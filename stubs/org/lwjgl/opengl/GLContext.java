// Stand-in for LWJGL 2's GLContext (host stand-in, not OpenGL): a context with no vendor memory extensions.
package org.lwjgl.opengl;

public class GLContext {
    private static final ContextCapabilities CAPABILITIES = new ContextCapabilities();

    public static ContextCapabilities getCapabilities() { return CAPABILITIES; }
}
