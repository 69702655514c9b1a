/*
 * Contract for the scanning side of the light overlay; LightRenderer.renderOverlays receives a
 * scanner and reads its results, such as block positions paired with a RenderType.
 */
package org.synorex.alltheoverlays.features.lightoverlay.api

import kotlin.Pair

import net.minecraft.entity.player.EntityPlayer
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

interface LightScanner {

    fun update(player: EntityPlayer)

    fun clear()

    fun getLightModes(): List<Pair<BlockPos, RenderType>>

    fun getScanPositions(): List<BlockPos>

    fun shouldCheck(pos: BlockPos, world: World): Boolean

}
