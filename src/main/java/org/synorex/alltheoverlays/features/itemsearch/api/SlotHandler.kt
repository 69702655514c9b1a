/*
 * Finds the view of a slot: the added position overrides are asked first, in the order they were
 * added, and a plain container slot takes part in the search at its own position.
 */
package org.synorex.alltheoverlays.features.itemsearch.api

import net.minecraft.client.gui.inventory.GuiContainer
import net.minecraft.inventory.Slot

object SlotHandler {
    private val overrides = mutableListOf<SlotPos>()

    fun addPosOverride(pos: SlotPos) {
        overrides.add(pos)
    }

    fun getViewSlot(gui: GuiContainer, slot: Slot): ViewSlot? =
        overrides.firstNotNullOfOrNull { it.slot(gui, slot) } ?: DefaultSlotView(slot)

    class DefaultSlotView(override val slot: Slot) : ViewSlot {
        override val search = true

        override fun renderPos(guiLeft: Int, guiTop: Int): Pair<Double, Double> =
            Pair(slot.field_75223_e.toDouble(), slot.field_75221_f.toDouble())
    }
}
