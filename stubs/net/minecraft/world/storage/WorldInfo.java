// Stand-in for Minecraft's WorldInfo (host stand-in, not Minecraft): the world's game type.
package net.minecraft.world.storage;

import net.minecraft.world.GameType;

public class WorldInfo {
    public GameType gameType = GameType.SURVIVAL;

    public GameType func_76077_q() { return gameType; }
}
