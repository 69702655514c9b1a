/*
 * Holds the durability tooltip settings as mutable fields, read through AllTheOverlaysConfig by
 * the handler and by the format and style enums.
 */
package org.synorex.alltheoverlays.features.durabilitytooltip

import net.minecraftforge.common.config.Config
import org.synorex.alltheoverlays.utils.enums.TextColor

class DurabilityTooltipConfig {
    /**
     * Unlike every other field here, this one is marked as needing a restart.
     */
    @Config.RequiresMcRestart
    @JvmField
    @Config.Comment("Should this feature be enabled?")
    var enabled = true

    @Config.Comment("Show tooltip even when tool is undamaged?")
    @JvmField
    var undamaged = true

    @Config.Comment("Show tooltip even when tool is broken?")
    @JvmField
    var broken = true

    @Config.Comment("Format of the durability tooltip")
    @JvmField
    var format = DurabilityFormat.NUMBER

    @Config.Comment("Base color of the durability tooltip")
    @JvmField
    var colorBase = TextColor.GRAY

    @Config.Comment("How to colorize the durability part?")
    @JvmField
    var colorStyle = DurabilityStyle.DYNAMIC

    @Config.Comment("Should the durability tooltip only be added to vanilla tools?")
    @JvmField
    var vanillaOnly = false

    /**
     * Entries count only for mods that are loaded when the handler builds its set.
     */
    @Config.Comment("Mods that won't display the durability tooltip.")
    @JvmField
    var blacklistMod = arrayOf("tconstruct")

    /**
     * Names that resolve to no item are dropped by the handler.
     */
    @Config.Comment("Items that won't display the durability tooltip. Format: mod:item")
    @JvmField
    var blacklistItem = arrayOf<String>()
}
