/*
 * Options for the mod-name tooltip; the handler reads them through
 * AllTheOverlaysConfig.MODNAMETOOLTIP.
 */
package org.synorex.alltheoverlays.features.modnametooltip

import net.minecraftforge.common.config.Config

class ModNameConfig {

    @JvmField
    @Config.RequiresMcRestart
    @Config.Comment("Should this feature be enabled?")
    var enabled = true

    /**
     * Has effect only when JEI is loaded; otherwise the format below is used.
     */
    @JvmField
    @Config.RequiresMcRestart
    @Config.Comment("Should the format defined in JEI / HEI be used?")
    var mimicJei = true

    /**
     * Space-separated and case-insensitive; names that do not match are ignored.
     */
    @JvmField
    @Config.Comment("The format of the mod name tooltip. Keys must be valid TextFormatting names.")
    var format = "dark_purple bold italic"

}
