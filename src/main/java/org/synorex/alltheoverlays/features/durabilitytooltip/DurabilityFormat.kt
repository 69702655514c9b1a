/*
 * Appends durability lines to an item tooltip in the layout the config selects. The configured
 * base color goes in front, and the configured DurabilityStyle wraps the durability part. NUMBER
 * and TEXT each add one line. BAR adds a heading plus a bar sized to the widest line already
 * present, so it depends on running after the other lines.
 */
package org.synorex.alltheoverlays.features.durabilitytooltip

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.FontRenderer
import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.utils.extensions.translate

enum class DurabilityFormat {
    NUMBER,
    TEXT,
    BAR;

    fun format(tooltip: MutableList<String>, durability: Int, max: Int) {
        when (this) {
            NUMBER -> {
                val color = AllTheOverlaysConfig.DURABILTYTOOLTIP.colorBase.getMcColor()
                // Shows only max when nothing is used up, otherwise both values.
                val detailed = if (durability == max) {
                    "tooltip.alltheoverlays.numbers.full_durability".translate(
                        max
                    )
                } else {
                    "tooltip.alltheoverlays.numbers.damaged".translate(durability, max)
                }

                tooltip.add(
                    "$color${
                        "tooltip.alltheoverlays.numbers.durability".translate(
                            AllTheOverlaysConfig.DURABILTYTOOLTIP.colorStyle.format(detailed, durability, max)
                        )
                    }"
                )
            }
            TEXT -> {
                val color = AllTheOverlaysConfig.DURABILTYTOOLTIP.colorBase.getMcColor()
                // The stage takes damage, so max minus remaining durability is passed; for example
                // 70 of 100 left gives damage 30, stage GOOD.
                tooltip.add(
                    "$color${
                        "tooltip.alltheoverlays.text.durability".translate(
                            AllTheOverlaysConfig.DURABILTYTOOLTIP.colorStyle
                                .format(DurabilityStage.of(max - durability, max).localized(), durability, max)
                        )
                    }"
                )
            }
            BAR -> {
                val fr: FontRenderer = Minecraft.func_71410_x().field_71466_p

                val filledChar = "tooltip.alltheoverlays.bar.full".translate()
                val emptyChar = "tooltip.alltheoverlays.bar.empty".translate()

                val squareW = fr.func_78256_a(filledChar).coerceAtLeast(1)
                val dashW = fr.func_78256_a(emptyChar).coerceAtLeast(1)

                // Translating the frame with an empty argument gives the width the frame adds
                // around the bar.
                val stroke = "tooltip.alltheoverlays.bar.bar_line".translate("")
                val strokeW = fr.func_78256_a(stroke)

                // maxOf needs at least one line already in the tooltip.
                val maxContentWidth = tooltip.maxOf { fr.func_78256_a(it) }
                val barPixelW = (maxContentWidth - strokeW).coerceAtLeast(0)

                // Multiplying as Long keeps durability times pixel width from overflowing Int; for
                // example a 110 px bar at 50 of 100 durability fills 55 px.
                val filledPx = (durability.toLong() * barPixelW / max)
                    .toInt()
                    .coerceIn(0, barPixelW)

                // With a 6 px filled glyph and a 4 px empty glyph, 55 px gives 9 filled glyphs,
                // leaving 56 px for 14 empty ones, so the bar ends near the full width.
                val numSquares = filledPx / squareW
                val remainingPx = barPixelW - numSquares * squareW
                val numDashes = remainingPx / dashW

                val barColor = AllTheOverlaysConfig.DURABILTYTOOLTIP.colorStyle
                val bar = filledChar.repeat(numSquares) + emptyChar.repeat(numDashes)

                val color = AllTheOverlaysConfig.DURABILTYTOOLTIP.colorBase.getMcColor()
                tooltip.add("$color${"tooltip.alltheoverlays.bar.durability".translate()}")
                tooltip.add(barColor.format("tooltip.alltheoverlays.bar.bar_line".translate(bar), durability, max))
            }
        }
    }
}
