// Stand-in for Minecraft's NBTTagLong (host stand-in, not Minecraft).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase.Number {
    private final long data;

    public NBTTagLong(long data) { this.data = data; }

    public long func_150291_c() { return data; }

    public byte getId() { return 4; }

    void write(DataOutput out) throws IOException { out.writeLong(data); }

    java.lang.Number value() { return data; }

    String suffix() { return "L"; }
}
