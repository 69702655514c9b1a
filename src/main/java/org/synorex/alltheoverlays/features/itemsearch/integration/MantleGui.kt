/*
 * Lets item search place overlays on screens built on Mantle's multi-module GUI. For any other
 * screen, slot() returns null. Each slot is wrapped with its screen so that its position can be
 * offset by the module's corner.
 */
package org.synorex.alltheoverlays.features.itemsearch.integration

import net.minecraft.client.gui.inventory.GuiContainer
import net.minecraft.inventory.Slot
import org.synorex.alltheoverlays.features.itemsearch.api.SlotPos
import org.synorex.alltheoverlays.features.itemsearch.api.ViewSlot
import slimeknights.mantle.client.gui.GuiMultiModule

class MantleGui : SlotPos {
    override fun slot(gui: GuiContainer, slot: Slot): ViewSlot? = when(gui) {
        is GuiMultiModule -> MantleSlotView(slot, gui)
        else -> null
    }

    class MantleSlotView(override val slot: Slot, val gui: GuiMultiModule) : ViewSlot {
        /**
         * True only when the slot index is below the value its inventory returns from
         * func_70302_i_().
         */
        override val search: Boolean
            get() = slot.field_75224_c.func_70302_i_() > slot.slotIndex

        /**
         * For example, guiLeft 100, cornerX 120 and slot x 8 give 28.
         */
        override fun renderPos(guiLeft: Int, guiTop: Int): Pair<Double, Double> = Pair(
                -guiLeft.toDouble() + gui.cornerX + slot.field_75223_e,
                -guiTop.toDouble() + gui.cornerY + slot.field_75221_f
        )
    }
}
