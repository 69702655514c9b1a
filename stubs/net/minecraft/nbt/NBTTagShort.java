// Stand-in for Minecraft's NBTTagShort (host stand-in, not Minecraft).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase.Number {
    private final short data;

    public NBTTagShort(short data) { this.data = data; }

    public short func_150289_e() { return data; }

    public byte getId() { return 2; }

    void write(DataOutput out) throws IOException { out.writeShort(data); }

    java.lang.Number value() { return data; }

    String suffix() { return "s"; }
}
