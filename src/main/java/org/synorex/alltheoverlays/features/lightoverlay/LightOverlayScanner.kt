/*
 * Finds the floor positions around the player where a mob could stand and sorts them by light:
 * block light at or above saveLevel is safe, else sky light at or above it allows spawns at night
 * only, else spawns are always possible. Unless ignoreSpawn is set, positions where the world says
 * no monster can spawn count as safe.
 */
package org.synorex.alltheoverlays.features.lightoverlay

import net.minecraft.entity.player.EntityPlayer
import net.minecraft.util.EnumFacing
import net.minecraft.util.math.BlockPos
import net.minecraft.world.EnumSkyBlock
import net.minecraft.world.World
import net.minecraft.world.WorldEntitySpawner

import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.features.lightoverlay.api.LightScanner
import org.synorex.alltheoverlays.features.lightoverlay.api.RenderType

class LightOverlayScanner : LightScanner {
    private val scanPositions = mutableListOf<BlockPos>()
    private val lightModes = mutableListOf<Pair<BlockPos, RenderType>>()

    override fun update(player: EntityPlayer) {
        val config = AllTheOverlaysConfig.LIGHTLEVEL
        val world = player.world
        val center = BlockPos(player.posX, player.posY, player.posZ)
        clear()
        for (dx in -config.horizontalRange..config.horizontalRange)
            for (dz in -config.horizontalRange..config.horizontalRange)
                for (dy in -config.downRange..config.upRange) {
                    val pos = center.add(dx, dy, dz)
                    if (shouldCheck(pos, world)) scanPositions.add(pos)
                }
        scanPositions.mapTo(lightModes) { it to renderType(it, world) }
    }

    private fun renderType(pos: BlockPos, world: World): RenderType {
        val config = AllTheOverlaysConfig.LIGHTLEVEL
        return when {
            world.func_175642_b(EnumSkyBlock.BLOCK, pos) >= config.saveLevel -> RenderType.NONE
            !config.ignoreSpawn && !WorldEntitySpawner.canCreatureTypeSpawnAtLocation(world, pos) -> RenderType.NONE
            world.func_175642_b(EnumSkyBlock.SKY, pos) >= config.saveLevel -> RenderType.NIGHT
            else -> RenderType.ALWAYS
        }
    }

    override fun clear() {
        scanPositions.clear()
        lightModes.clear()
    }

    override fun getLightModes(): List<Pair<BlockPos, RenderType>> = lightModes

    override fun getScanPositions(): List<BlockPos> = scanPositions

    override fun shouldCheck(pos: BlockPos, world: World): Boolean =
        world.isSideSolid(pos.down(), EnumFacing.UP) && world.isAirBlock(pos) &&
            (AllTheOverlaysConfig.LIGHTLEVEL.ignoreLayer || world.isAirBlock(pos.up()))
}
