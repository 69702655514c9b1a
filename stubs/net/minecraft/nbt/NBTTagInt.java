// Stand-in for Minecraft's NBTTagInt (host stand-in, not Minecraft).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * No equals or hashCode here, unlike Minecraft's, so equal ints differ.
 */
public class NBTTagInt extends NBTBase.Number {
    private final int data;

    public NBTTagInt(int data) { this.data = data; }

    public int func_150287_d() { return data; }

    public byte getId() { return 3; }

    void write(DataOutput out) throws IOException { out.writeInt(data); }

    java.lang.Number value() { return data; }

    String suffix() { return ""; }
}
