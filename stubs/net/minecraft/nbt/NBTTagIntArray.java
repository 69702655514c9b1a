// Stand-in for Minecraft's NBTTagIntArray (host stand-in, not Minecraft).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * No equals or hashCode here, unlike Minecraft's, so arrays of equal ints are unequal tags.
 */
public class NBTTagIntArray extends NBTBase {
    private final int[] data;

    public NBTTagIntArray(int[] data) { this.data = data; }

    public int[] func_150302_c() { return data; }

    public byte getId() { return 11; }

    void write(DataOutput out) throws IOException {
        out.writeInt(data.length);
        for (int i : data) out.writeInt(i);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("[I;");
        for (int i = 0; i < data.length; i++) s.append(i > 0 ? "," : "").append(data[i]);
        return s.append(']').toString();
    }
}
