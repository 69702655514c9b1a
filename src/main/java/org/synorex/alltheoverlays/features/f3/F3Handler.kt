/*
 * Replaces the game's F3 text drawing. Each of the left and right line lists goes through its own
 * F3Formatter, the surviving lines are drawn here and the event is cancelled. A config change for
 * this mod clears both formatters' caches.
 */
package org.synorex.alltheoverlays.features.f3

import java.awt.Color

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.FontRenderer
import net.minecraft.client.gui.ScaledResolution
import net.minecraft.util.text.TextFormatting
import net.minecraftforge.client.event.RenderGameOverlayEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.client.event.ConfigChangedEvent
import net.minecraftforge.fml.common.eventhandler.EventPriority
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly

import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.AlltheOverlaysReference
import org.synorex.alltheoverlays.utils.enums.TextColor

@SideOnly(Side.CLIENT)
class F3Handler {
    /**
     * Built once with the handler: 'Intel:dark_blue' becomes Intel -> DARK_BLUE. Entries without
     * exactly two parts, or whose color TextColor.contains rejects, are skipped.
     */
    private val formatting = AllTheOverlaysConfig.F3MENU.sectionColor
        .map { it.split(":") }
        .filter { it.size == 2 && TextColor.contains(it.last()) }
        .associate { it.first() to TextColor.valueOf(it.last().uppercase()) }

    /**
     * Each side keeps its own snapshot. With a shared formatter, alternating left and right input
     * would never match the last one.
     */
    private val leftSide = F3Formatter(::drop, ::format)
    private val rightSide = F3Formatter(::drop, ::format)

    private fun drop(input: String): Boolean = AllTheOverlaysConfig.F3MENU.sectionDisable.any { input.contains(it) }

    private fun format(input: String): String {
        if (formatting.keys.none { input.contains(it) }) return input
        // The first matching key in config order wins, since associate keeps insertion order. For
        // example, a line containing 'Mem' gets AQUA's mcColor before it and a reset after.
        val key = formatting.keys.first { input.contains(it) }
        return "${formatting[key]?.mcColor ?: TextFormatting.WHITE}$input${TextFormatting.RESET}"
    }

    private fun draw(renderer: FontRenderer, text: String, x: Int, y: Int) = if (text.contains("\u00A7")) {
        renderer.func_78276_b(text, x, y, Color.WHITE.rgb)
    } else {
        renderer.func_175063_a(text, x.toFloat(), y.toFloat(), Color.WHITE.rgb)
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    fun onRenderGameOverlay(event: RenderGameOverlayEvent.Text) {
        if (!Minecraft.func_71410_x().field_71474_y.field_74330_P) return
        val mc = Minecraft.func_71410_x()
        val height = mc.field_71466_p.field_78288_b
        val screenWidth = ScaledResolution(mc).func_78326_a()

        // Index i counts only kept lines, so dropped lines leave no gaps. With a font height of 9,
        // i = 2 is drawn at y = 20.
        leftSide.render(event.left) { (i, string) -> draw(mc.field_71466_p, string, 2, 2 + height * i) }
        rightSide.render(event.right) { (i, string) -> draw(mc.field_71466_p, string, screenWidth - mc.field_71466_p.func_78256_a(string) - 2, 2 + height * i) }

        // Cancelling makes the game skip its default drawing of these lists.
        event.isCanceled = true
    }

    @SubscribeEvent
    fun onConfigChanged(event: ConfigChangedEvent) {
        if (event.modID == AlltheOverlaysReference.MOD_ID) {
            leftSide.invalidate()
            rightSide.invalidate()
        }
    }

    companion object {
        fun init() = MinecraftForge.EVENT_BUS.register(F3Handler())
    }
}
