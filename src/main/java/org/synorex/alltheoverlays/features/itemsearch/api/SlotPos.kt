/*
 * Gives the view of a slot on the screens a mod integration knows, or null for any other screen.
 */
package org.synorex.alltheoverlays.features.itemsearch.api

import net.minecraft.client.gui.inventory.GuiContainer
import net.minecraft.inventory.Slot

interface SlotPos {
    fun slot(gui: GuiContainer, slot: Slot): ViewSlot?
}
