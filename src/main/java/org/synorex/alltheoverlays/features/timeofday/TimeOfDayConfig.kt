/*
 * Holds the settings that the time-of-day overlay reads: whether it is on, which corner or edge it
 * is anchored to and how far it is inset, how the clock and sky state are worded, and the cases
 * where it is still drawn. The @JvmField fields are plain public mutable properties, so the config
 * system can write them directly.
 */
package org.synorex.alltheoverlays.features.timeofday

import kotlin.jvm.JvmField

import net.minecraftforge.common.config.Config

import org.synorex.alltheoverlays.utils.enums.GuiPosition

class TimeOfDayConfig {
    /**
     * Marked as needing a game restart before a change takes effect.
     */
    @Config.RequiresMcRestart
    @Config.Comment("Should this feature be enabled?")
    @JvmField
    var enabled = true

    @Config.Comment("Overlay Position")
    @JvmField
    var position = GuiPosition.BOTTOM_LEFT

    @Config.Comment("Overlay X Offset")
    @JvmField
    var overlayOffsetX = 10

    @Config.Comment("Overlay Y Offset")
    @JvmField
    var overlayOffsetY = 10

    @Config.Comment("Time format for the display, either 24H or 12H")
    @JvmField
    var twentyFourHourFormat = true

    @Config.Comment("Use 'Light' / 'Dark' instead of 'Day' / 'Night'")
    @JvmField
    var lightDark = true

    @Config.Comment("Should the overlay be shown even when daylight cycling is off?")
    @JvmField
    var showWithoutDaylightCycle = false

    @Config.Comment("Should the overlay be shown in GUIs?")
    @JvmField
    var showInGui = false

    @Config.Comment("Should the overlay be shown if the player is in Adventure mode?")
    @JvmField
    var showInAdventureMode = false
}
