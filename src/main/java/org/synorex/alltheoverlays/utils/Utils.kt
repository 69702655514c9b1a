/*
 * Shared helpers. One sends a status message built from two translation keys, one draws a name
 * plate with a translucent backing at a world position, and one checks whether a class named
 * optifine.Installer can be found.
 */
package org.synorex.alltheoverlays.utils

import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.BufferBuilder
import net.minecraft.client.renderer.GlStateManager
import net.minecraft.client.renderer.Tessellator
import net.minecraft.client.renderer.vertex.DefaultVertexFormats
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.util.text.TextComponentString
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly

import org.synorex.alltheoverlays.utils.extensions.translate
import org.lwjgl.opengl.GL11

object Utils {
    fun notifyPlayer(name: String, state: String, player: EntityPlayer) {
        // The state key is translated first and passed as the format argument of the name key. For
        // example, name foo and state on fill the text of msg.alltheoverlays.foo with the text of
        // msg.alltheoverlays.on.
        player.func_146105_b(TextComponentString(translate("msg.alltheoverlays.$name", translate("msg.alltheoverlays.$state"))), true)
    }

    @SideOnly(Side.CLIENT)
    fun drawNamePlate(text: String, x: Double, y: Double, z: Double) {
        val mc = Minecraft.func_71410_x()
        val render = mc.func_175598_ae()
        val pitchYaw = mc.field_71439_g.func_189653_aC()
        // This is half the text width, so the plate can be centred on the origin: a 40-pixel
        // string gives 20, and the backing quad spans -21 to 21.
        val stringWidth = mc.field_71466_p.func_78256_a(text) / 2
        // Read before lighting is switched off below, so that lighting can be restored to this
        // earlier state at the end.
        val lightingWasEnabled = GL11.glIsEnabled(GL11.GL_LIGHTING)
        GlStateManager.func_179094_E()
        // Subtracting the render manager's position first makes the given world coordinates
        // relative to the viewer before moving to them.
        GlStateManager.func_179137_b(-render.field_78730_l, -render.field_78731_m, -render.field_78728_n)
        GlStateManager.func_179137_b(x, y, z)
        GlStateManager.func_187432_a(0.0f, 1.0f, 0.0f)
        GlStateManager.func_179114_b(-pitchYaw.field_189983_j, 0.0f, 1.0f, 0.0f)
        GlStateManager.func_179114_b(pitchYaw.field_189982_i, 1.0f, 0.0f, 0.0f)
        GlStateManager.func_179152_a(-0.025f, -0.025f, 0.025f)
        GlStateManager.func_179140_f()
        GlStateManager.func_179132_a(false)
        GlStateManager.func_179147_l()
        GlStateManager.func_187428_a(
            GlStateManager.SourceFactor.SRC_ALPHA,
            GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
            GlStateManager.SourceFactor.ONE,
            GlStateManager.DestFactor.ZERO
        )
        GlStateManager.func_179090_x()
        val vertexBuffer: BufferBuilder = Tessellator.func_178181_a().func_178180_c()
        vertexBuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e)
        // The backing quad is drawn in black at quarter alpha with texturing off, so it shows as a
        // translucent panel behind the text.
        GlStateManager.func_179131_c(0.0f, 0.0f, 0.0f, 0.25f)
        vertexBuffer.func_181662_b((-stringWidth - 1).toDouble(), -1.0, 0.0).func_181675_d()
        vertexBuffer.func_181662_b((-stringWidth - 1).toDouble(), 8.0, 0.0).func_181675_d()
        vertexBuffer.func_181662_b((stringWidth + 1).toDouble(), 8.0, 0.0).func_181675_d()
        vertexBuffer.func_181662_b((stringWidth + 1).toDouble(), -1.0, 0.0).func_181675_d()
        Tessellator.func_178181_a().func_78381_a()
        GlStateManager.func_179098_w()
        GlStateManager.func_179132_a(true)
        mc.field_71466_p.func_78276_b(text, -stringWidth, 0, -1)
        if (lightingWasEnabled) GlStateManager.func_179145_e()
        GlStateManager.func_179084_k()
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f)
        // Pairs with the matrix push at the start. Every path reaches this line because nothing
        // returns early.
        GlStateManager.func_179121_F()
    }

    fun isOptifineInstalled() = try {
        // Passing false for initialize only looks the class up without running its static
        // initialisers. If the class is absent, the ClassNotFoundException it throws turns into
        // false.
        Class.forName("optifine.Installer", false, javaClass.classLoader)
        true
    } catch (ignored: ClassNotFoundException) { false }

}
