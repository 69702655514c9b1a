/*
 * Chooses a text color for a durability value and wraps text in it, ending with a reset so later
 * tooltip text keeps its own color.
 */
package org.synorex.alltheoverlays.features.durabilitytooltip

import net.minecraft.util.text.TextFormatting
import org.synorex.alltheoverlays.AllTheOverlaysConfig

enum class DurabilityStyle {
    BASE, GOLD,
    DYNAMIC;

    fun colorize(durability: Int, max: Int): TextFormatting = when (this) {
        BASE -> AllTheOverlaysConfig.DURABILTYTOOLTIP.colorBase.getMcColor()
        GOLD -> TextFormatting.GOLD
        // Thresholds are fractions of max checked from the top; 45 of 100 fails 0.5 but passes
        // 0.3, giving GOLD.
        DYNAMIC -> when {
            durability >= 0.9 * max -> TextFormatting.DARK_GREEN
            durability >= 0.7 * max -> TextFormatting.GREEN
            durability >= 0.5 * max -> TextFormatting.WHITE
            durability >= 0.3 * max -> TextFormatting.GOLD
            durability >= 0.1 * max -> TextFormatting.RED
            else -> TextFormatting.DARK_RED
        }
    }

    fun format(text: String, durability: Int, max: Int) = "${colorize(durability, max)}$text${TextFormatting.RESET}"
}
