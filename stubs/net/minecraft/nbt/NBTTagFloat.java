// Stand-in for Minecraft's NBTTagFloat (host stand-in, not Minecraft).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * No equals or hashCode here, unlike Minecraft's, so equal floats differ.
 */
public class NBTTagFloat extends NBTBase.Number {
    private final float data;

    public NBTTagFloat(float data) { this.data = data; }

    public float func_150288_h() { return data; }

    public byte getId() { return 5; }

    void write(DataOutput out) throws IOException { out.writeFloat(data); }

    java.lang.Number value() { return data; }

    String suffix() { return "f"; }
}
