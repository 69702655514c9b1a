// Stand-in for LWJGL 2's ContextCapabilities (host stand-in, not OpenGL): which extensions the context has.
package org.lwjgl.opengl;

public class ContextCapabilities {
    public boolean GL_NVX_gpu_memory_info;
    public boolean GL_ATI_meminfo;
}
