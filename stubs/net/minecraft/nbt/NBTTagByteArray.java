// Stand-in for Minecraft's NBTTagByteArray (host stand-in, not Minecraft).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * No equals or hashCode here, unlike Minecraft's, so arrays of equal bytes are unequal tags.
 */
public class NBTTagByteArray extends NBTBase {
    private final byte[] data;

    public NBTTagByteArray(byte[] data) { this.data = data; }

    public byte[] func_150292_c() { return data; }

    public byte getId() { return 7; }

    void write(DataOutput out) throws IOException {
        out.writeInt(data.length);
        out.write(data);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("[B;");
        for (int i = 0; i < data.length; i++) s.append(i > 0 ? "," : "").append(data[i]).append('B');
        return s.append(']').toString();
    }
}
