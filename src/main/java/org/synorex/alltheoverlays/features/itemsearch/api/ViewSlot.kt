/*
 * A slot as the item search sees it: whether it takes part in the search, and where its covering
 * goes relative to the screen's left and top.
 */
package org.synorex.alltheoverlays.features.itemsearch.api

import net.minecraft.inventory.Slot

interface ViewSlot {
    val slot: Slot
    val search: Boolean

    fun renderPos(guiLeft: Int, guiTop: Int): Pair<Double, Double>
}
