// Stand-in for Minecraft's WorldEntitySpawner (host stand-in, not Minecraft): whether a monster could stand at a
// position: a solid top below that mobs may spawn on, and two free blocks.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class WorldEntitySpawner {
    public static boolean canCreatureTypeSpawnAtLocation(World world, BlockPos pos) {
        Block below = world.blocks.get(pos.down());
        return below != null && below.spawnable && world.isSideSolid(pos.down(), EnumFacing.UP)
                && world.isAirBlock(pos) && world.isAirBlock(pos.up());
    }
}
