// Stand-in for Minecraft's NBTTagList (host stand-in, not Minecraft): tags of one type in order.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    /**
     * Any tag is appended, where Minecraft's list refuses, with a warning, an end tag or a tag of
     * another type.
     */
    public void appendTag(NBTBase tag) { tags.add(tag); }

    public int func_74745_c() { return tags.size(); }

    public NBTBase func_179238_g(int index) { return tags.get(index); }

    public byte getId() { return 9; }

    void write(DataOutput out) throws IOException {
        out.writeByte(tags.isEmpty() ? 0 : tags.get(0).getId());
        out.writeInt(tags.size());
        for (NBTBase tag : tags) tag.write(out);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("[");
        for (int i = 0; i < tags.size(); i++) s.append(i > 0 ? "," : "").append(tags.get(i));
        return s.append(']').toString();
    }
}
