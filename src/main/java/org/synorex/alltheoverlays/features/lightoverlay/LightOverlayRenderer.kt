/*
 * Draws the light overlay from a LightScanner's results. It can put a light-level label above each
 * scanned position, and then, if crosses are on, draw a coloured X on each block marked NIGHT or
 * ALWAYS. Label colour comes from comparing block and sky light against saveLevel. Cross colours
 * are parsed from the config strings. Cross drawing translates by the negated render manager
 * position fields so that block coordinates can be used directly, and that state is wrapped by
 * paired GlStateManager calls around all the crosses.
 */
package org.synorex.alltheoverlays.features.lightoverlay

import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.BufferBuilder
import net.minecraft.client.renderer.GlStateManager
import net.minecraft.client.renderer.Tessellator
import net.minecraft.client.renderer.entity.RenderManager
import net.minecraft.client.renderer.vertex.DefaultVertexFormats
import net.minecraft.util.ResourceLocation
import net.minecraft.util.math.BlockPos
import net.minecraft.util.text.TextFormatting
import net.minecraft.world.EnumSkyBlock
import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.AlltheOverlaysReference
import org.synorex.alltheoverlays.features.lightoverlay.api.LightRenderer
import org.synorex.alltheoverlays.features.lightoverlay.api.LightScanner
import org.synorex.alltheoverlays.features.lightoverlay.api.RenderType
import org.synorex.alltheoverlays.utils.Utils
import org.synorex.alltheoverlays.utils.extensions.color
import org.lwjgl.opengl.GL11
import java.awt.Color

class LightOverlayRenderer: LightRenderer {
    companion object {
        private val texture = ResourceLocation(AlltheOverlaysReference.MOD_ID, "textures/blank.png")
        /**
         * Taken once, when the companion object is first used, so it depends on the client
         * instance already existing.
         */
        private val render: RenderManager = Minecraft.func_71410_x().func_175598_ae()

        /**
         * GL_LINES draws the four vertices as two segments, x0z0 to x1z1 and x1z0 to x0z1, which
         * make an X spanning the block's top face.
         */
        fun renderCross(pos: BlockPos, color: Color) {
            // The small 0.005 lift keeps the lines just above the plane y rather than exactly on
            // it.
            val y: Double = pos.func_177956_o() + 0.005

            val x0: Double = pos.func_177958_n().toDouble()
            val x1: Double = pos.func_177958_n() + 1.0

            val z0: Double = pos.func_177952_p().toDouble()
            val z1: Double = pos.func_177952_p() + 1.0

            val tessellator: Tessellator = Tessellator.func_178181_a()
            val renderer: BufferBuilder = tessellator.func_178180_c()
            renderer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f)

            listOf(
                    x0 to z0, x1 to z1, x1 to z0, x0 to z1
            ).forEach {
                renderer.func_181662_b(it.first, y, it.second).func_181669_b(color.red, color.green, color.blue, color.alpha).func_181675_d()
            }

            tessellator.func_78381_a()
        }

        fun drawLightLevel(pos: BlockPos) {
            val world = Minecraft.func_71410_x().field_71441_e
            val level = world.func_175642_b(EnumSkyBlock.BLOCK, pos)
            // Example with saveLevel 8: block light 5 and sky light 12 give the night colour,
            // while block 5 and sky 3 give the always colour.
            val color =
                if(level >= AllTheOverlaysConfig.LIGHTLEVEL.saveLevel)
                    AllTheOverlaysConfig.LIGHTLEVEL.lightLevelTextSafe
                else if(world.func_175642_b(EnumSkyBlock.SKY, pos) >= AllTheOverlaysConfig.LIGHTLEVEL.saveLevel)
                    AllTheOverlaysConfig.LIGHTLEVEL.lightLevelTextNight
                else
                    AllTheOverlaysConfig.LIGHTLEVEL.lightLevelTextAlways

            // Centres the label horizontally on the block, 0.3 above its base, and resets
            // formatting after the number.
            Utils.drawNamePlate(color.mcColor + level + TextFormatting.RESET, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.3, pos.func_177952_p() + 0.5)
        }
    }

    override fun renderOverlays(scanner: LightScanner) {
        if(AllTheOverlaysConfig.LIGHTLEVEL.showLightLevel)
            scanner.getScanPositions().forEach { drawLightLevel(it) }

        // This early return comes before the texture bind and the GL state changes, so nothing
        // needs undoing.
        if(!AllTheOverlaysConfig.LIGHTLEVEL.showCross) return


        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture)
        GlStateManager.func_179094_E()
        GL11.glLineWidth(AllTheOverlaysConfig.LIGHTLEVEL.spawnLineWidth)
        // Offsets by the negated render manager position fields, so absolute block coordinates
        // passed to renderCross land correctly relative to the view.
        GlStateManager.func_179137_b(-render.field_78730_l, -render.field_78731_m, -render.field_78728_n)


        scanner.getLightModes().forEach {
            when(it.second) {
                // Positions that cannot spawn mobs get no cross.
                RenderType.NONE -> Unit
                RenderType.NIGHT -> renderCross(it.first, AllTheOverlaysConfig.LIGHTLEVEL.spawnNightColor.color())
                RenderType.ALWAYS -> renderCross(it.first, AllTheOverlaysConfig.LIGHTLEVEL.spawnAlwaysColor.color())
            }
        }

        // Must stay paired with the GlStateManager call before line width is set; an early exit
        // between them would leave that state unbalanced.
        GlStateManager.func_179121_F()
    }
}
