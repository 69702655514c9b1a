// Stand-in for Minecraft's NBTTagDouble (host stand-in, not Minecraft).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * No equals or hashCode here, unlike Minecraft's, so equal doubles differ.
 */
public class NBTTagDouble extends NBTBase.Number {
    private final double data;

    public NBTTagDouble(double data) { this.data = data; }

    public double func_150286_g() { return data; }

    public byte getId() { return 6; }

    void write(DataOutput out) throws IOException { out.writeDouble(data); }

    java.lang.Number value() { return data; }

    String suffix() { return "d"; }
}
