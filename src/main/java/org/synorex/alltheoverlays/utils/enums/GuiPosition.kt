/*
 * Maps nine anchor positions to screen coordinates. Each fraction anchors to the left or top edge
 * at 0, to the right or bottom edge at 1, and centres for any other value. translate() turns an
 * inset and a box size into a top-left corner, and drawBox() uses it to place a bordered
 * rectangle.
 */
package org.synorex.alltheoverlays.utils.enums

import net.minecraft.client.gui.Gui

enum class GuiPosition(private val horizontal: Float, private val vertical: Float) {
    TOP_LEFT        (0.0f, 0.0f),
    TOP_CENTER      (0.5f, 0.0f),
    TOP_RIGHT       (1.0f, 0.0f),
    MIDDLE_LEFT     (0.0f, 0.5f),
    MIDDLE_CENTER   (0.5f, 0.5f),
    MIDDLE_RIGHT    (1.0f, 0.5f),
    BOTTOM_LEFT     (0.0f, 1.0f),
    BOTTOM_CENTER   (0.5f, 1.0f),
    BOTTOM_RIGHT    (1.0f, 1.0f);

    fun translate(
        x: Int,
        y: Int,
        boxWidth: Int,
        boxHeight: Int,
        screenWidth: Int,
        screenHeight: Int
    ): Pair<Int, Int> {
        // Get coordinates of overlay
        val drawX = when (horizontal) {
            0.0f -> x
            // Insets from the right count inward: with screen 320, box 100 and x 10 this gives
            // 210. The centre branch gives 110 + 10 = 120, using integer division.
            1.0f -> screenWidth - boxWidth - x
            else -> ((screenWidth - boxWidth) / 2) + x
        }
        val drawY = when (vertical) {
            0.0f -> y
            1.0f -> screenHeight - boxHeight - y
            else -> ((screenHeight - boxHeight) / 2) + y
        }
        return drawX to drawY
    }

    fun drawBox(
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        screenWidth: Int,
        screenHeight: Int,
        borderColor: Int,
        backgroundColor: Int? = null,
        thickness: Int = 1,
    ): Pair<Int, Int> {
        val (drawX, drawY) = translate(x, y, width, height, screenWidth, screenHeight)
        // The background is filled before the four border strips, so the border is drawn over it.
        // Each strip is thickness pixels wide along one edge.
        if (backgroundColor != null)
            Gui.func_73734_a(drawX, drawY, drawX + width, drawY + height, backgroundColor)
        Gui.func_73734_a(drawX, drawY, drawX + width, drawY + thickness, borderColor)
        Gui.func_73734_a(drawX, drawY + height - thickness, drawX + width, drawY + height, borderColor)
        Gui.func_73734_a(drawX, drawY, drawX + thickness, drawY + height, borderColor)
        Gui.func_73734_a(drawX + width - thickness, drawY, drawX + width, drawY + height, borderColor)
        return drawX to drawY
    }

}
