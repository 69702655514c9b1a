// Stand-in for Minecraft's NBTTagString (host stand-in, not Minecraft).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    private final String data;

    /**
     * Stores null, where Minecraft throws a NullPointerException.
     */
    public NBTTagString(String data) { this.data = data; }

    public String func_150285_a_() { return data; }

    public byte getId() { return 8; }

    void write(DataOutput out) throws IOException { out.writeUTF(data); }

    @Override
    public String toString() { return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
