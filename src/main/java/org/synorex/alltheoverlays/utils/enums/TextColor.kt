/*
 * Minecraft's sixteen text colours. mcColor is the formatting code as a string to put before a
 * text, getMcColor() the matching TextFormatting, and contains() accepts a colour name in any case.
 */
package org.synorex.alltheoverlays.utils.enums

import net.minecraft.util.text.TextFormatting

enum class TextColor {
    BLACK,
    DARK_BLUE,
    DARK_GREEN,
    DARK_AQUA,
    DARK_RED,
    DARK_PURPLE,
    GOLD,
    GRAY,
    DARK_GRAY,
    BLUE,
    GREEN,
    AQUA,
    RED,
    LIGHT_PURPLE,
    YELLOW,
    WHITE;

    val mcColor: String
        @JvmName("mcColorCode") get() = getMcColor().toString()

    fun getMcColor(): TextFormatting = TextFormatting.valueOf(name)

    companion object {
        fun contains(name: String) = entries.any { it.name.equals(name, ignoreCase = true) }
    }
}
