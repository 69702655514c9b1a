// Stand-in for Minecraft's integrated server (host stand-in, not Minecraft): its player list and the durations
// of its last 100 ticks in nanoseconds; tick() posts the server tick events around the given work time.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MinecraftServer {
    public final long[] field_71311_j = new long[100];
    private final PlayerList playerList = new PlayerList();
    private int tickCounter;

    public PlayerList func_184103_al() { return playerList; }

    public void tick(long tickNanos) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        field_71311_j[tickCounter++ % 100] = tickNanos;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
