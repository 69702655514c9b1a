// Stand-in for Minecraft's EntityPlayer (host stand-in, not Minecraft): a player in a world, its position with
// the chunk it stands in, where it looks, and the status messages it was sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityPlayer {
    public World world;
    public double posX, posY, posZ;
    public int field_70176_ah, field_70162_ai, field_70164_aj;
    public float rotationPitch, rotationYaw;
    public final List<String> messages = new ArrayList<>();

    public EntityPlayer(World world) { this.world = world; }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
        field_70176_ah = (int) Math.floor(x) >> 4;
        field_70162_ai = (int) Math.floor(y) >> 4;
        field_70164_aj = (int) Math.floor(z) >> 4;
    }

    /** getPitchYaw */
    public Vec2f func_189653_aC() { return new Vec2f(rotationPitch, rotationYaw); }

    /** sendStatusMessage: kept, with whether it went to the action bar. */
    public void func_146105_b(TextComponentString message, boolean actionBar) {
        messages.add((actionBar ? "[action bar] " : "[chat] ") + message.getText());
    }
}
