// Stand-in for FML's SimpleNetworkWrapper (host stand-in, not Forge): keeps handler, message class and
// discriminator; sendTo writes the message into a ByteBuf, reads it into a fresh message of the registered
// class and calls the client-side handler, as the trip from the integrated server would.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>();

    public SimpleNetworkWrapper(String name) { this.name = name; }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        discriminators.put(message, discriminator);
        messages.put(discriminator, message);
        try {
            // Only client-side handlers are kept, so messages meant for the server reach no
            // handler, unlike FML.
            if (side == Side.CLIENT) clientHandlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create handler " + handler, e);
        }
    }

    /**
     * The player is ignored and the client handler runs at once on the caller's thread, whereas
     * FML sends the packet to that player.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) throw new IllegalArgumentException("Unregistered message on channel " + name + ": " + message.getClass());
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        int received = buf.readUnsignedByte();
        try {
            IMessage copy = messages.get(received).getDeclaredConstructor().newInstance();
            copy.fromBytes(buf);
            IMessageHandler<IMessage, ?> handler = clientHandlers.get(received);
            if (handler != null) handler.onMessage(copy, new MessageContext(Side.CLIENT));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create message " + messages.get(received), e);
        }
    }
}
