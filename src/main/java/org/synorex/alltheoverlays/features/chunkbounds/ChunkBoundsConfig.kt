/*
 * Holds the settings for the chunk bounds overlay. Only enabled and defaultMode require a restart,
 * and the other fields carry no such annotation.
 */
package org.synorex.alltheoverlays.features.chunkbounds

import net.minecraftforge.common.config.Config.Comment
import net.minecraftforge.common.config.Config.RequiresMcRestart

import org.synorex.alltheoverlays.utils.enums.GuiPosition

class ChunkBoundsConfig {
    @RequiresMcRestart
    @JvmField
    @Comment("Should this feature be enabled?")
    var enabled = true

    /**
     * Copied once into ChunkBoundsHandler.renderMode when its companion initializes, and the
     * toggle key changes only that copy.
     */
    @RequiresMcRestart
    @JvmField
    @Comment("Should the overlay be shown by default?")
    var defaultMode = RenderMode.NONE

    @JvmField
    @Comment("Radius (in Chunks) to show the edges (red line)")
    var radius = 1

    @JvmField
    @Comment("Show the middle of the current Chunk (yellow line)")
    var middle = true

    /**
     * Also used as the text color of the region overlay after conversion through the color
     * extension.
     */
    @JvmField
    @Comment("Color for the chunk edges. Format: #RRGGBBAA")
    var edgeColor = "#FF0000FF"

    @JvmField
    @Comment("Color for the chunk grid. Format: #RRGGBBAA")
    var gridColor = "#00FF00FF"

    @JvmField
    @Comment("Color for the middle chunk line. Format: #RRGGBBAA")
    var middleColor = "#FFFF00FF"

    @JvmField
    @Comment("Line width for chunk boundaries")
    var boundsLineWidth = 2.0f

    /**
     * Passed with both offsets to ChunkBoundsRenderer.renderRegionText.
     */
    @JvmField
    @Comment("Region Overlay Position")
    var position = GuiPosition.TOP_RIGHT

    @JvmField
    @Comment("Region Overlay X Offset")
    var overlayOffsetX = 10

    @JvmField
    @Comment("Region Overlay Y Offset")
    var overlayOffsetY = 10
}
