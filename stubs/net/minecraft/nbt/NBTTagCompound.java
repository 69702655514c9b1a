// Stand-in for Minecraft's NBTTagCompound (host stand-in, not Minecraft): named tags, written in NBT's binary form.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps keys in insertion order, so write and toString follow it, where Minecraft's compound keeps
 * them in a HashMap with no fixed order; no equals or hashCode either.
 */
public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new LinkedHashMap<>();

    public Set<String> func_150296_c() { return tags.keySet(); }

    public NBTBase func_74781_a(String key) { return tags.get(key); }

    public boolean hasKey(String key) { return tags.containsKey(key); }

    public void setTag(String key, NBTBase tag) { tags.put(key, tag); }

    public void setInteger(String key, int value) { setTag(key, new NBTTagInt(value)); }

    public void setString(String key, String value) { setTag(key, new NBTTagString(value)); }

    public int getInteger(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTBase.Number ? ((NBTBase.Number) tag).value().intValue() : 0;
    }

    public byte getId() { return 10; }

    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            out.writeByte(e.getValue().getId());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    /** Writes the compound as a named root tag with an empty name, as Minecraft sends it. */
    public void writeRoot(DataOutput out) throws IOException {
        out.writeByte(getId());
        out.writeUTF("");
        write(out);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) s.append(s.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
        return s.append('}').toString();
    }
}
