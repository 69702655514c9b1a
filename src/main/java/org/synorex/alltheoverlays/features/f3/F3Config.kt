/*
 * Declares the F3 overlay settings for Forge's config system: an on/off switch, substrings whose
 * lines are hidden, and 'key:color' pairs that tint lines containing the key.
 */
package org.synorex.alltheoverlays.features.f3

import kotlin.jvm.JvmField

import net.minecraftforge.common.config.Config

class F3Config {
    @JvmField
    @Config.RequiresMcRestart
    @Config.Comment("Should this feature be enabled?")
    var enabled: Boolean = true

    /**
     * Entries are matched as plain substrings, so 'All:' hides every line that contains it
     * anywhere.
     */
    @JvmField
    @Config.RequiresMcRestart
    @Config.Comment("Sections to be removed from the F3 screen")
    var sectionDisable: Array<String> = arrayOf(
        "Valkyrie",
        "ASM",
        "Stellar",
        "All:",
        "Solid:",
        "Cutout:",
        "Cutout Mipped:",
        "Translucent:",
        "Total:",
    )

    @JvmField
    @Config.RequiresMcRestart
    @Config.Comment("Custom text-to-color mappings. Format: 'key:color'")
    var sectionColor: Array<String> = arrayOf(
        "fps:green",
        "Mem:aqua",
        "Java:aqua",
        "lwjgl:aqua",
        "Allocated:aqua",
        "Intel:dark_blue",
        "NVIDIA:dark_green",
        "AMD:dark_red",
    )
}
