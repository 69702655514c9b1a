/*
 * Builds and draws the monitor overlay. hudText splits the configured order string into lines and
 * swaps each token for a translated reading from HudManager, or for an empty string when that
 * token's show flag is off. drawOverlay sizes a padded box around those lines and lets the
 * configured position draw it. It then writes each line in the fixed text color or in a color
 * chosen by FPS.
 */
package org.synorex.alltheoverlays.features.monitor

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.ScaledResolution
import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.utils.extensions.color
import org.synorex.alltheoverlays.utils.extensions.translate

object MonitorRenderer {
    /**
     * split always returns at least one line, so maxOf in drawOverlay always has an element.
     */
    fun hudText(fps: Int) = AllTheOverlaysConfig.MONITOR.order.split("\$n").map { line ->
        var result = line

        result = result.replace("\$fps", if (AllTheOverlaysConfig.MONITOR.showFps) {
            "gui.alltheoverlays.display.fps".translate(fps)
        } else {
            ""
        })

        result = result.replace("\$low1", if (AllTheOverlaysConfig.MONITOR.showOnePercentLow) {
            "gui.alltheoverlays.display.one_low".translate(HudManager.oneLow)
        } else {
            ""
        })

        result = result.replace("\$low001", if (AllTheOverlaysConfig.MONITOR.showZeroZeroOneLow) {
            "gui.alltheoverlays.display.zero_zero_one_low".translate(HudManager.zeroZeroOneLow)
        } else {
            ""
        })

        result = result.replace("\$tps", if (AllTheOverlaysConfig.MONITOR.showTps) {
            "gui.alltheoverlays.display.tps".translate(HudManager.tps)
        } else {
            ""
        })

        result = result.replace("\$avgtps", if (AllTheOverlaysConfig.MONITOR.showAvgTps) {
            "gui.alltheoverlays.display.avgtps".translate(HudManager.avgTps)
        } else {
            ""
        })

        result = result.replace("\$tick", if (AllTheOverlaysConfig.MONITOR.showTicks) {
            "gui.alltheoverlays.display.ticks".translate("%.2f".format(HudManager.tick))
        } else {
            ""
        })

        result = result.replace("\$ping", if (AllTheOverlaysConfig.MONITOR.showPing) {
            "gui.alltheoverlays.display.ping".translate(HudManager.ping)
        } else {
            ""
        })

        result = result.replace("\$ram", if (AllTheOverlaysConfig.MONITOR.showRam) {
            "gui.alltheoverlays.display.ram".translate(HudManager.ramLoad)
        } else {
            ""
        })

        result = result.replace("\$cpu", if (AllTheOverlaysConfig.MONITOR.showCpu) {
            "gui.alltheoverlays.display.cpu".translate("%03d".format(HudManager.cpuLoad))
        } else {
            ""
        })

        result = result.replace("\$vram", if (AllTheOverlaysConfig.MONITOR.showVram) {
            "gui.alltheoverlays.display.vram".translate(HudManager.vramLoad)
        } else {
            ""
        })

        // Removes one separator left at either end by a disabled token: with FPS off, '\$fps |
        // \$tps' becomes ' | TPS…' and then 'TPS…'.
        result = result.trim().removeSuffix("|").removePrefix("|").trim()
        return@map result
    }

    fun drawOverlay(x: Int, y: Int, text: List<String>, fps: Int) {
        val mc = Minecraft.func_71410_x()
        val fontRenderer = mc.field_71466_p

        val padding = 4
        // Box width is the widest line plus 4 pixels on each side; height is the line count times
        // field_78288_b plus 8.
        val width = text.maxOf { fontRenderer.func_78256_a(it) + 2 * padding }
        val height = fontRenderer.field_78288_b * text.size + 2 * padding
        val scaledResolution = ScaledResolution(mc)

        // drawBox receives the offsets, the box size, the scaled screen size and both parsed
        // colors, and returns the coordinates that the text is placed from.
        val (drawX, drawY) = AllTheOverlaysConfig.MONITOR.position.drawBox(
            x,
            y,
            width,
            height,
            scaledResolution.func_78326_a(),
            scaledResolution.func_78328_b(),
            AllTheOverlaysConfig.MONITOR.colorBorder.color().rgb,
            AllTheOverlaysConfig.MONITOR.colorBackground.color().rgb,
        )

        val yText = drawY + padding
        val textColor = AllTheOverlaysConfig.MONITOR.colorText.color().rgb
        // For example, at 45 FPS with dynamic color on, the second branch picks yellow.
        val drawColor: Int = if (!AllTheOverlaysConfig.MONITOR.dynamicTextColor) {
            textColor
        } else if (fps >= 60) {
            "#00FF00FF".color().rgb // Green
        } else if (fps >= 30) {
            "#FFFF00FF".color().rgb // Yellow
        } else {
            "#FF0000FF".color().rgb // Red
        }

        for (line in text) {
            // Each line is drawn one font line height below the previous one, inset by the
            // padding.
            fontRenderer.func_175063_a(line, drawX.toFloat() + padding, yText.toFloat() + text.indexOf(line) * fontRenderer.field_78288_b, drawColor)
        }
    }
}
