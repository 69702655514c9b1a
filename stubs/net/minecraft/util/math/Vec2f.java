// Stand-in for Minecraft's Vec2f (host stand-in, not Minecraft): here a pitch (x) and yaw (y) pair.
package net.minecraft.util.math;

public class Vec2f {
    public final float field_189982_i;
    public final float field_189983_j;

    public Vec2f(float x, float y) {
        field_189982_i = x;
        field_189983_j = y;
    }
}
