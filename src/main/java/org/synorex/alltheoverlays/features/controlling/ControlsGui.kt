/*
 * The key binding screen that replaces the game's Controls screen. It lists the key bindings in
 * the current sorting mode (the game's order, or by translated name A to Z or Z to A), has one
 * button that shows the mode and cycles it, and draws the keyboard and mouse diagram with the
 * bound keys marked.
 */
package org.synorex.alltheoverlays.features.controlling

import java.awt.Color

import net.minecraft.client.gui.GuiButton
import net.minecraft.client.gui.GuiControls
import net.minecraft.client.gui.GuiScreen
import net.minecraft.client.settings.GameSettings
import net.minecraft.client.settings.KeyBinding
import org.lwjgl.input.Keyboard

import org.synorex.alltheoverlays.utils.enums.SortingMode
import org.synorex.alltheoverlays.utils.extensions.translate

class ControlsGui(parent: GuiScreen?, settings: GameSettings) : GuiControls(parent, settings) {
    companion object {
        const val SORT_BUTTON_ID = 300
        private const val LIST_TOP = 42
        private const val MARGIN = 20
    }

    private var sortingMode = SortingMode.DEFAULT
    private lateinit var sortButton: GuiButton
    private lateinit var keyboard: ControlsKeyboard

    /** The key bindings in the order the list shows them. */
    var bindings: List<KeyBinding> = emptyList()
        private set

    override fun initGui() {
        super.initGui()
        sortButton = GuiButton(SORT_BUTTON_ID, width / 2 - 75, height - 26, 150, 20, sortingMode.toString())
        buttonList.add(sortButton)
        // Escape always closes the screen, so it cannot be bound.
        keyboard = ControlsKeyboard(mc.field_71466_p, setOf(Keyboard.KEY_ESCAPE))
        sortBindings()
    }

    override fun actionPerformed(button: GuiButton) {
        if (button.id != SORT_BUTTON_ID) return super.actionPerformed(button)
        sortingMode = sortingMode.cycle()
        sortButton.displayString = sortingMode.toString()
        sortBindings()
    }

    private fun sortBindings() {
        val all = settings.keyBindings.toList()
        bindings = when (sortingMode) {
            SortingMode.DEFAULT -> all
            SortingMode.AZ -> all.sortedBy { translate(it.keyDescription) }
            SortingMode.ZA -> all.sortedByDescending { translate(it.keyDescription) }
        }
    }

    override fun drawScreen(mouseX: Int, mouseY: Int, partialTicks: Float) {
        val font = mc.field_71466_p
        bindings.forEachIndexed { i, binding ->
            val code = binding.keyCode
            val key = if (code >= 0) Keyboard.getKeyName(code) ?: "" else translate("gui.alltheoverlays.controls.button", code + 101)
            font.func_175063_a("${translate(binding.keyDescription)}: $key", MARGIN.toFloat(), (LIST_TOP + i * font.field_78288_b).toFloat(), Color.WHITE.rgb)
        }
        val listBottom = LIST_TOP + bindings.size * font.field_78288_b
        keyboard.draw(MARGIN, listBottom + 4, width - MARGIN, height - 30, settings.keyBindings.map { it.keyCode }.toSet())
        super.drawScreen(mouseX, mouseY, partialTicks)
    }
}
