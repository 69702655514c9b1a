/*
 * Declares the monitor feature's settings as public fields, which the rest of the monitor code
 * reads through AllTheOverlaysConfig.MONITOR while it runs.
 */
package org.synorex.alltheoverlays.features.monitor

import kotlin.jvm.JvmField
import net.minecraftforge.common.config.Config.Comment
import net.minecraftforge.common.config.Config.RequiresMcRestart
import org.synorex.alltheoverlays.utils.enums.GuiPosition

class MonitorConfig {
    @RequiresMcRestart
    @Comment("Should this feature be enabled?")
    @JvmField
    var enabled = true

    /**
     * HudManager copies this into its visible flag only once, when it is first initialised.
     */
    @RequiresMcRestart
    @Comment("Should the overlay be shown by default?")
    @JvmField
    var onByDefault = false

    @Comment("Overlay Position")
    @JvmField
    var position = GuiPosition.TOP_LEFT

    @Comment("Show FPS?")
    @JvmField
    var showFps = true

    @Comment("Show 1% low?")
    @JvmField
    var showOnePercentLow = true

    @Comment("Show 0.01% low?")
    @JvmField
    var showZeroZeroOneLow = false

    @Comment("Show TPS?")
    @JvmField
    var showTps = true

    @Comment("Show average TPS?")
    @JvmField
    var showAvgTps = true

    @Comment("Show mean time per Tick?")
    @JvmField
    var showTicks = true

    @Comment("Show Ping?")
    @JvmField
    var showPing = true

    @Comment("Show RAM?")
    @JvmField
    var showRam = true

    @Comment("Show CPU Load?")
    @JvmField
    var showCpu = true

    @Comment("Show VRAM?")
    @JvmField
    var showVram = true

    /**
     * MonitorRenderer splits this string on \$n into lines and replaces each \$ token with its
     * reading. A token whose show flag is false becomes empty, and afterwards only one leading or
     * trailing '|' is trimmed per line.
     */
    @Comment("The order in which each element should be shown. Use '|' as separator and '\$n' for line breaks.")
    @JvmField
    var order = "\$fps | \$tps | \$avgtps | \$tick\$n\$ping | \$low1 | \$low001\$n\$ram | \$cpu | \$vram"

    @Comment("Background Color. Format: #RRGGBBAA")
    @JvmField
    var colorBackground = "#000000B0"

    @Comment("Border Color. Format: #RRGGBBAA")
    @JvmField
    var colorBorder = "#AAAAAAFF"

    @Comment("Text Color. Format: #RRGGBBAA")
    @JvmField
    var colorText = "#FFFFFFFF"

    /**
     * When true, colorText is ignored: the text is green at 60 FPS or more, yellow from 30 FPS,
     * and red below 30.
     */
    @Comment("Dynamic Text Color")
    @JvmField
    var dynamicTextColor = true

    /**
     * Passed with position to drawBox as the x offset of the box.
     */
    @Comment("Overlay X Offset")
    @JvmField
    var overlayOffsetX = 10

    @Comment("Overlay Y Offset")
    @JvmField
    var overlayOffsetY = 10
}
