/*
 * Holds the light overlay settings as public fields that Forge's config system reads and writes.
 * LightOverlayRenderer reads them on every draw. Only enabled and onByDefault are marked as
 * needing a restart, so the other fields take effect on the next frame.
 */
package org.synorex.alltheoverlays.features.lightoverlay

import net.minecraftforge.common.config.Config
import org.synorex.alltheoverlays.utils.enums.TextColor

class LightOverlayConfig {
    @Config.RequiresMcRestart
    @Config.Comment("Should this feature be enabled?")
    @JvmField
    var enabled = true

    @Config.RequiresMcRestart
    @Config.Comment("Should the overlay be shown by default?")
    @JvmField
    var onByDefault = false

    /**
     * Together with downRange and horizontalRange, this sets how far from the player positions are
     * scanned. Larger values mean more positions to draw each frame.
     */
    @Config.Comment("Range of the lightoverlay (positive Y)")
    @JvmField
    var upRange = 4

    @Config.Comment("Range of the lightoverlay (negative Y)")
    @JvmField
    var downRange = 16

    @Config.Comment("Range of the lightoverlay (Horizontal N,E,S,W)")
    @JvmField
    var horizontalRange = 16

    @Config.Comment("Ignore if there in no 2 Block space to spawn. (Less lag if true)")
    @JvmField
    var ignoreLayer = false

    @Config.Comment("Ignore if mobs can actually spawn and just go by light value")
    @JvmField
    var ignoreSpawn = false

    /**
     * The renderer uses the safe text colour when block light is at or above this value. Otherwise
     * it uses the night colour when sky light is at or above it. With 8, block light 8 counts as
     * safe.
     */
    @Config.Comment("Minimum save light level where no mobs can spawn")
    @JvmField
    var saveLevel = 8

    /**
     * When false, the renderer returns before any GL setup, so spawnLineWidth and both X colours
     * are then unused.
     */
    @Config.Comment("Should the cross on top of each block be displayed?")
    @JvmField
    var showCross = true

    /**
     * Parsed with the color() string extension each time a cross is drawn.
     */
    @Config.Comment("Color the X that marks 'Spawns always possible'. Format: #RRGGBBAA")
    @JvmField
    var spawnAlwaysColor = "#FF0000FF"

    @Config.Comment("Color the X that marks 'Spawns at night possible'. Format: #RRGGBBAA")
    @JvmField
    var spawnNightColor = "#FFFF00FF"

    /**
     * Passed straight to GL11.glLineWidth before the crosses are drawn.
     */
    @Config.Comment("Line width for spawn indication")
    @JvmField
    var spawnLineWidth = 2F


    /**
     * Controls only the text labels. Crosses are governed by showCross on their own.
     */
    @Config.Comment("Should the actual light level (0 - 15) be displayed?")
    @JvmField
    var showLightLevel = true

    @Config.Comment("Light level text color - spawns not possible")
    @JvmField
    var lightLevelTextSafe = TextColor.GREEN

    @Config.Comment("Light level text color - spawns possible at night")
    @JvmField
    var lightLevelTextNight = TextColor.YELLOW

    @Config.Comment("Light level text color - spawns always possible")
    @JvmField
    var lightLevelTextAlways = TextColor.RED
}
