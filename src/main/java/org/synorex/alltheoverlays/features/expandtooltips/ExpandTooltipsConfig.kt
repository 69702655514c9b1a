/*
 * Holds the expanded-tooltip switches as mutable Java-visible fields, with Forge config
 * annotations supplying descriptions and a restart requirement for the master switch.
 */
package org.synorex.alltheoverlays.features.expandtooltips

import kotlin.jvm.JvmField

import net.minecraftforge.common.config.Config

class ExpandTooltipsConfig {
    @Config.RequiresMcRestart
    @Config.Comment("Should this feature be enabled?")
    @JvmField var enabled = true

    @Config.Comment("Show how many times an item has been crafted in an anvil")
    @JvmField var anvilUse = true

    @Config.Comment("Show the NBT value in the advanced tooltip")
    @JvmField var nbtExpand = true

    /**
     * Read only while the Shift NBT dump is shown; it picks indented JSON lines over the raw tag
     * string.
     */
    @Config.Comment("Should the NBT content be formatted?")
    @JvmField var nbtFormat = true

    @Config.Comment("Display the NBT size in the tooltip")
    @JvmField var nbtSize = true

    @Config.Comment("Display additional info when pressing ALT")
    @JvmField var altInfo = true
}
