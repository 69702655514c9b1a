/*
 * Network message carrying server TPS, tick time and ping. Its Handler passes a received message
 * to HudManager.updateTpsPing inside a lambda given to func_152344_a.
 */
package org.synorex.alltheoverlays.features.monitor

import io.netty.buffer.ByteBuf
import net.minecraft.client.Minecraft
import net.minecraftforge.fml.common.network.simpleimpl.IMessage
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext

class ServerStats(
    var tps: Double,
    var tick: Double,
    var ping: Int,
) : IMessage {
    /**
     * Creates a blank instance whose fields fromBytes then fills.
     */
    constructor() : this(0.0, 0.0, 0)

    override fun fromBytes(buf: ByteBuf?) {
        if (buf == null) return

        // Reads in the same order toBytes writes: two 8-byte doubles, then a 4-byte int, 20 bytes
        // in all.
        tps = buf.readDouble()
        tick = buf.readDouble()
        ping = buf.readInt()
    }

    override fun toBytes(buf: ByteBuf?) {
        if (buf == null) return

        buf.writeDouble(tps)
        buf.writeDouble(tick)
        buf.writeInt(ping)
    }

    class Handler : IMessageHandler<ServerStats, IMessage?> {
        override fun onMessage(message: ServerStats?, ctx: MessageContext?): IMessage? {
            // A null message is dropped; no reply message is returned in either case.
            if (message == null) return null

            Minecraft.func_71410_x().func_152344_a {
                HudManager.updateTpsPing(message.tps, message.tick, message.ping)
            }

            return null
        }
    }
}
