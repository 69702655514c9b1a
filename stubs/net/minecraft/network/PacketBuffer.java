// Stand-in for Minecraft's PacketBuffer (host stand-in, not Minecraft): wraps a Netty ByteBuf and writes
// NBT compounds in their binary form.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) { this.buf = buf; }

    public PacketBuffer writeCompoundTag(NBTTagCompound tag) {
        if (tag == null) {
            buf.writeByte(0);
            return this;
        }
        try {
            tag.writeRoot(new ByteBufOutputStream(buf));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public int writerIndex() { return buf.writerIndex(); }
}
