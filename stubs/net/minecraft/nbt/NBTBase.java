// Stand-in for Minecraft's NBTBase (host stand-in, not Minecraft): a tag with its id and its binary form.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    public abstract byte getId();

    abstract void write(DataOutput out) throws IOException;

    /** A tag of one number: its id, its payload writer and its text suffix. */
    abstract static class Number extends NBTBase {
        abstract java.lang.Number value();

        abstract String suffix();

        @Override
        public String toString() { return value() + suffix(); }
    }
}
