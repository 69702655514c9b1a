/*
 * Draws a one-line clock overlay every render tick. It reads the world time, builds the day
 * number, the clock text and a day/night word through TimeFormat and translation keys, places the
 * text with the configured GuiPosition and draws it in white. init() registers one instance on the
 * Forge event bus, and from then on the event system calls the handlers. shouldHide() runs first
 * on each frame and gates every other step.
 */
package org.synorex.alltheoverlays.features.timeofday

import java.awt.Color

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiChat
import net.minecraft.client.gui.ScaledResolution
import net.minecraft.world.GameType
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.gameevent.TickEvent

import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.utils.enums.TimeFormat
import org.synorex.alltheoverlays.utils.extensions.translate

class TimeOfDayHandler {
    private val mc = Minecraft.func_71410_x()

    private var hide = false

    companion object {
        fun init() {
            MinecraftForge.EVENT_BUS.register(TimeOfDayHandler())
        }
    }

    @SubscribeEvent
    fun onClientTick(event: TickEvent.ClientTickEvent) { hide = !mc.field_71474_y.field_74330_P && mc.field_71474_y.field_74319_N }

    @SubscribeEvent
    fun onRenderTick(event: TickEvent.RenderTickEvent) {
        if (shouldHide()) return
        // This cannot be null here, because shouldHide() returns true whenever the world is null.
        val world = mc.field_71441_e!!

        // Get time data
        val worldTime = world.func_72820_D()
        val timeString = TimeFormat.fromConfig().format(worldTime)
        val day = TimeFormat.dayOf(worldTime)
        // A value under 4 counts as day. Pairing it with the lightDark flag picks one of four key
        // suffixes: for example, 2 with lightDark true gives the key ending in light. The else
        // branch exists only because the compiler cannot prove that a when over a Pair is
        // exhaustive.
        val skyString = translate("gui.alltheoverlays.timeofday.${when((world.func_72967_a(1.0f) < 4) to AllTheOverlaysConfig.TIMEOFDAY.lightDark) {
            true to false -> "day"
            true to true -> "light"
            false to false -> "night"
            false to true -> "dark"
            else -> throw Error("How did we get here?")
        }}")
        val text = translate("gui.alltheoverlays.timeofday.text", day, timeString, skyString)


        // The screen size comes in scaled GUI units, and the text width and font height serve as
        // the box size, so translate() returns the text's top-left corner.
        val sr = ScaledResolution(mc)
        // Get coordinates of overlay
        val (x, y) = AllTheOverlaysConfig.TIMEOFDAY.position.translate(
            AllTheOverlaysConfig.TIMEOFDAY.overlayOffsetX,
            AllTheOverlaysConfig.TIMEOFDAY.overlayOffsetY,
            mc.field_71466_p.func_78256_a(text),
            mc.field_71466_p.field_78288_b,
            sr.func_78326_a(),
            sr.func_78328_b(),
        )

        mc.field_71466_p.func_175063_a(
            text,
            x.toFloat(),
            y.toFloat(),
            Color.WHITE.rgb
        )
    }

    /**
     * Order matters here. The null-world test comes before the clauses that dereference the world,
     * and || stops at the first clause that is true.
     */
    private fun shouldHide() = hide || mc.field_71441_e == null || !Minecraft.func_71382_s() || mc.field_71462_r is GuiChat || mc.field_71474_y.field_74330_P ||
            (!AllTheOverlaysConfig.TIMEOFDAY.showInGui && mc.field_71462_r != null)  ||
            (!AllTheOverlaysConfig.TIMEOFDAY.showWithoutDaylightCycle && !mc.field_71441_e.func_82736_K().func_82766_b("doDaylightCycle")) ||
            (!AllTheOverlaysConfig.TIMEOFDAY.showInAdventureMode && mc.field_71441_e.func_72912_H().func_76077_q() == GameType.ADVENTURE)
}
