// Stand-in for Minecraft's EntityPlayerMP (host stand-in, not Minecraft): the server's player, with its ping.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public int field_71138_i;

    public EntityPlayerMP(World world, int ping) {
        super(world);
        field_71138_i = ping;
    }
}
