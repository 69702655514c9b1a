/*
 * Draws a scaled diagram of keyboard keys and mouse buttons inside a rectangle, colouring each key
 * as unavailable, bound or free. The layout is built once from rows whose key widths and top
 * margins are counted in key units. Its widest row and total height set the pixel scale in draw.
 * draw then walks the rows top to bottom and the keys left to right, passing each key that has a
 * code to drawKey. Excluded codes are fixed at construction, while bound codes are passed on every
 * draw.
 */
package org.synorex.alltheoverlays.features.controlling

import java.awt.Color
import kotlin.math.min
import net.minecraft.client.gui.FontRenderer
import net.minecraft.client.gui.Gui
import org.synorex.alltheoverlays.utils.extensions.translate
import org.lwjgl.input.Keyboard

internal class ControlsKeyboard(private val fontRenderer: FontRenderer, private val excludedKeyCodes: Set<Int>) {

	private class Key(val code: Int?, val width: Float = 1f)

	private class Row(val keys: List<Key>, val marginTop: Float = 0f) {
		/**
		 * Sums the key widths, spacers included; e.g. the number row is 13 keys of 1 plus
		 * Backspace at 2, giving 15.
		 */
		val width: Float = keys.fold(0.0) { acc, key -> acc + key.width }.toFloat()
	}

	private companion object {

		@Suppress("MagicNumber")
		const val PADDING = 6

		const val FREE_COLOR = 0xCC2E_9E3E.toInt()
		const val BOUND_COLOR = 0xCCB0_3030.toInt()
		const val UNAVAILABLE_COLOR = 0xCC44_4444.toInt()

		@Suppress("MagicNumber")
		fun k(code: Int, w: Float = 1f) = Key(code, w)

		fun ks(vararg codes: Int) = codes.map { k(it) }
		/**
		 * A spacer has no code, so draw moves past its width but paints nothing.
		 */
		fun gap(w: Float = 0.5f) = Key(null, w)

		// Widths and margins are measured in units of one standard key
		val LAYOUT = listOf(
			// Row -1: Escape + F1-F12
			Row(
				listOf(
					k(1), gap(1f),
					*ks(Keyboard.KEY_F1, Keyboard.KEY_F2, Keyboard.KEY_F3, Keyboard.KEY_F4).toTypedArray(),
					gap(),
					*ks(Keyboard.KEY_F5, Keyboard.KEY_F6, Keyboard.KEY_F7, Keyboard.KEY_F8).toTypedArray(),
					gap(),
					*ks(Keyboard.KEY_F9, Keyboard.KEY_F10, Keyboard.KEY_F11, Keyboard.KEY_F12).toTypedArray(),
				),
				0f,
			),
			// Row 0: Backtick(41) + Number row(2-13) + Backspace(14:2x)
			Row(ks(41, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13) + k(14, 2f), 0.5f),
			// Row 1: Tab(15:1.5x) + QWERTY(16-27) + Backslash(43:1.5x)
			Row(listOf(k(15, 1.5f)) + ks(16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27) + k(43, 1.5f), 0f),
			// Row 2: Caps(58:1.75x) + ASDF(30-40) + Enter(28:2.25x)
			Row(listOf(k(58, 1.75f)) + ks(30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40) + k(28, 2.25f), 0f),
			// Row 3: LShift(42:2.25x) + ZXCV(44-53) + RShift(54:2.75x) + gap + Up(200)
			Row(
				listOf(k(42, 2.25f)) + ks(44, 45, 46, 47, 48, 49, 50, 51, 52, 53) + k(54, 2.75f) +
					gap(1.5f) + k(200),
				0f,
			),
			// Row 4: LCtrl + LAlt + Space + RAlt + RCtrl + gap + Left Down Right
			Row(
				listOf(k(29, 1.5f), k(56, 1.5f), k(57, 9f), k(184, 1.5f), k(157, 1.5f), gap()) +
					ks(203, 208, 205),
				0f,
			),
			// Row 5: Mouse buttons
			Row(listOf(
				gap(4.75f),
				k(-100, 3f), k(-99, 3f), k(-98, 3f),
			), 0.5f),
		)

		/**
		 * The arrow-key row is the widest at 18.5 units, so it fixes the horizontal scale.
		 */
		val LAYOUT_WIDTH = LAYOUT.maxOf(Row::width)
		/**
		 * Seven rows of one unit plus two half-unit margins give 8 units of height.
		 */
		val LAYOUT_HEIGHT = LAYOUT.sumOf { (1f + it.marginTop).toDouble() }.toFloat()
	}

	fun draw(left: Int, top: Int, right: Int, bottom: Int, boundCodes: Set<Int>) {
		Gui.func_73734_a(left, top, right, bottom, Color.BLACK.rgb)

		val availableWidth = right - left - PADDING * 2
		val availableHeight = bottom - top - PADDING * 2

		// One unit is the largest size that fits both ways, e.g. 370 by 160 pixels of room gives
		// min(20, 20) = 20; originX and y then centre the scaled layout in the full rectangle.
		val unit = min(availableWidth / LAYOUT_WIDTH, availableHeight / LAYOUT_HEIGHT)
		val originX = left + (right - left - LAYOUT_WIDTH * unit) / 2f
		var y = top + (bottom - top - LAYOUT_HEIGHT * unit) / 2f

		for (row in LAYOUT) {
			y += row.marginTop * unit
			var x = originX
			for (key in row.keys) {
				val w = key.width * unit
				key.code?.let { drawKey(it, x, y, w, unit, boundCodes) }
				x += w
			}
			y += unit
		}
	}

	private fun drawKey(code: Int, x: Float, y: Float, w: Float, h: Float, boundCodes: Set<Int>) {
		// Insetting each edge by one pixel leaves a seam between neighbouring keys.
		val l = x.toInt() + 1
		val t = y.toInt() + 1
		val r = (x + w).toInt() - 1
		val b = (y + h).toInt() - 1
		// Negative mouse codes become unavailable only when excluded; an unavailable key takes the
		// grey colour even if it is bound.
		val unavailable = code in excludedKeyCodes || (code >= 0 && Keyboard.getKeyName(code).isNullOrEmpty())
		Gui.func_73734_a(l, t, r, b, if (unavailable) UNAVAILABLE_COLOR else if (code in boundCodes) BOUND_COLOR else FREE_COLOR)
		// Mouse buttons use negative codes, -100 being button 1
		val label = if (code >= 0) Keyboard.getKeyName(code) ?: "" else "gui.alltheoverlays.controls.button".translate(code + 101)
		// The label is cut to the key's inner width less two pixels, then centred both ways; code
		// -98 gives button index 3.
		val text = fontRenderer.func_78269_a(label, r - l - 2)
		fontRenderer.func_78276_b(
			text,
			l + (r - l - fontRenderer.func_78256_a(text)) / 2,
			t + (b - t - fontRenderer.field_78288_b) / 2 + 1,
			Color.WHITE.rgb,
		)
	}
}
