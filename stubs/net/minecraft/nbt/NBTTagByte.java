// Stand-in for Minecraft's NBTTagByte (host stand-in, not Minecraft).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * No equals or hashCode here, unlike Minecraft's, so equal bytes differ.
 */
public class NBTTagByte extends NBTBase.Number {
    private final byte data;

    public NBTTagByte(byte data) { this.data = data; }

    public byte func_150290_f() { return data; }

    public byte getId() { return 1; }

    void write(DataOutput out) throws IOException { out.writeByte(data); }

    java.lang.Number value() { return data; }

    String suffix() { return "b"; }
}
