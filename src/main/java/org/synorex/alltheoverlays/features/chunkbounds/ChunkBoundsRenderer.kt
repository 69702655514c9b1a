/*
 * Draws the chunk bounds overlay as lines relative to the render manager's view position: chunk
 * edges within the configured radius, a grid on the walls of the current chunk, or the corners and
 * border of the current region, with the optional middle line of the current chunk. Also draws the
 * region text at its configured screen position.
 */
package org.synorex.alltheoverlays.features.chunkbounds

import java.awt.Color

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.ScaledResolution
import net.minecraft.client.renderer.BufferBuilder
import net.minecraft.client.renderer.GlStateManager
import net.minecraft.client.renderer.Tessellator
import net.minecraft.client.renderer.vertex.DefaultVertexFormats
import org.lwjgl.opengl.GL11

import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.features.chunkbounds.ChunkBoundsHandler.Companion.CHUNK_SIZE
import org.synorex.alltheoverlays.features.chunkbounds.ChunkBoundsHandler.Companion.REGION_SIZE
import org.synorex.alltheoverlays.utils.enums.GuiPosition
import org.synorex.alltheoverlays.utils.extensions.color

object ChunkBoundsRenderer {
    /**
     * Every vertical line runs from y 0 up to this height, and the grid's horizontal rings stop at
     * it.
     */
    private const val WORLD_HEIGHT = 256.0

    /**
     * Draws nothing when there is no player. Otherwise it draws one batch for the current mode. If
     * config.middle is set and the mode is not NONE, it draws a second batch for the middle line
     * in its own colour.
     */
    fun renderOverlays() {
        val mc = Minecraft.func_71410_x()
        val player = mc.field_71439_g ?: return
        val render = mc.func_175598_ae()
        val config = AllTheOverlaysConfig.CHUNKBOUNDS
        // x0 and z0 are field_70176_ah and field_70164_aj scaled by CHUNK_SIZE. They are the
        // corner that the edge offsets, the grid and the middle line are all measured from.
        val x0 = (player.field_70176_ah * CHUNK_SIZE).toDouble()
        val z0 = (player.field_70164_aj * CHUNK_SIZE).toDouble()

        // Paired with the last GlStateManager call of the method. The only early return comes
        // before this line, so the pair always matches.
        GlStateManager.func_179094_E()
        GL11.glLineWidth(config.boundsLineWidth)
        // After this shift, the line coordinates below can be given as plain world coordinates.
        GlStateManager.func_179137_b(-render.field_78730_l, -render.field_78731_m, -render.field_78728_n)
        when (ChunkBoundsHandler.renderMode) {
            RenderMode.NONE -> Unit
            RenderMode.EDGES -> drawLines(config.edgeColor.color()) {
                val r = config.radius * CHUNK_SIZE
                // The range ends at r + CHUNK_SIZE so the far side of the outermost chunks on the
                // positive side is drawn too. With radius 1 and a CHUNK_SIZE of 16, the offsets
                // are -16, 0, 16 and 32, giving 4 × 4 = 16 columns.
                for (x in -r..r + CHUNK_SIZE step CHUNK_SIZE)
                    for (z in -r..r + CHUNK_SIZE step CHUNK_SIZE)
                        line(x0 + x, 0.0, z0 + z, x0 + x, WORLD_HEIGHT, z0 + z)
            }
            RenderMode.GRID -> drawLines(config.gridColor.color()) {
                val size = CHUNK_SIZE.toDouble()
                // Step 2 puts a vertical line every two blocks on each of the four walls, both
                // corners included. With a CHUNK_SIZE of 16 that is 9 positions times 4 walls, 36
                // lines.
                for (i in 0..CHUNK_SIZE step 2) {
                    line(x0 + i, 0.0, z0, x0 + i, WORLD_HEIGHT, z0)
                    line(x0 + i, 0.0, z0 + size, x0 + i, WORLD_HEIGHT, z0 + size)
                    line(x0, 0.0, z0 + i, x0, WORLD_HEIGHT, z0 + i)
                    line(x0 + size, 0.0, z0 + i, x0 + size, WORLD_HEIGHT, z0 + i)
                }
                // One horizontal ring every CHUNK_SIZE blocks up to the top. With 16, y runs from
                // 0 to 256 for 17 rings of 4 lines, so the grid batch holds 36 + 68 = 104 lines.
                for (y in 0..WORLD_HEIGHT.toInt() step CHUNK_SIZE) rectangle(x0, z0, x0 + size, z0 + size, y.toDouble())
            }
            RenderMode.REGIONS -> drawLines(config.edgeColor.color()) {
                val size = (REGION_SIZE * CHUNK_SIZE).toDouble()
                // floorDiv rounds down, so a negative chunk such as -1 falls in region -1 rather
                // than 0. rx and rz are the region's minimum corner in blocks.
                val rx = player.field_70176_ah.floorDiv(REGION_SIZE) * size
                val rz = player.field_70164_aj.floorDiv(REGION_SIZE) * size
                for ((x, z) in listOf(rx to rz, rx + size to rz, rx to rz + size, rx + size to rz + size))
                    line(x, 0.0, z, x, WORLD_HEIGHT, z)
                // The outline is drawn once, at the block level of the player's feet, so this
                // batch is 4 corner lines plus 4 outline lines.
                rectangle(rx, rz, rx + size, rz + size, Math.floor(player.posY))
            }
        }
        if (config.middle && ChunkBoundsHandler.renderMode != RenderMode.NONE) drawLines(config.middleColor.color()) {
            // CHUNK_SIZE / 2 is integer division done before the Double addition. With 16, the
            // line stands 8 blocks in from x0 and z0.
            line(x0 + CHUNK_SIZE / 2, 0.0, z0 + CHUNK_SIZE / 2, x0 + CHUNK_SIZE / 2, WORLD_HEIGHT, z0 + CHUNK_SIZE / 2)
        }
        GlStateManager.func_179121_F()
    }

    /**
     * Starts a GL_LINES batch on the tessellator's buffer, lets the lambda add vertices through a
     * LineBuilder, then finishes the batch. Each call therefore draws in a single colour.
     */
    private fun drawLines(color: Color, lines: LineBuilder.() -> Unit) {
        val tessellator = Tessellator.func_178181_a()
        val buffer = tessellator.func_178180_c()
        buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f)
        LineBuilder(buffer, color).lines()
        tessellator.func_78381_a()
    }

    private class LineBuilder(val buffer: BufferBuilder, val color: Color) {
        /**
         * GL_LINES joins vertices in pairs, so every line adds exactly two vertices, both in the
         * builder's colour including its alpha.
         */
        fun line(xa: Double, ya: Double, za: Double, xb: Double, yb: Double, zb: Double) {
            buffer.func_181662_b(xa, ya, za).func_181669_b(color.red, color.green, color.blue, color.alpha).func_181675_d()
            buffer.func_181662_b(xb, yb, zb).func_181669_b(color.red, color.green, color.blue, color.alpha).func_181675_d()
        }

        /**
         * Four lines around the horizontal rectangle at height y, with corners in the order (xa,
         * za), (xb, za), (xb, zb), (xa, zb).
         */
        fun rectangle(xa: Double, za: Double, xb: Double, zb: Double, y: Double) {
            line(xa, y, za, xb, y, za)
            line(xb, y, za, xb, y, zb)
            line(xb, y, zb, xa, y, zb)
            line(xa, y, zb, xa, y, za)
        }
    }

    /**
     * lines must not be empty, since maxOf needs an element. The block measures the widest line
     * across and the line count times the font height down. translate places that block on the
     * scaled screen using the offsets, and each line is drawn one font height below the previous
     * one.
     */
    fun renderRegionText(offsetX: Int, offsetY: Int, position: GuiPosition, lines: List<String>, color: Int) {
        val mc = Minecraft.func_71410_x()
        val font = mc.field_71466_p
        val sr = ScaledResolution(mc)
        val (x, y) = position.translate(
            offsetX,
            offsetY,
            lines.maxOf { font.func_78256_a(it) },
            lines.size * font.field_78288_b,
            sr.func_78326_a(),
            sr.func_78328_b(),
        )
        lines.forEachIndexed { i, line -> font.func_175063_a(line, x.toFloat(), (y + i * font.field_78288_b).toFloat(), color) }
    }
}
