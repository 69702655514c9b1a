/*
 * Holds a slot's view and whether its covering is drawn.
 */
package org.synorex.alltheoverlays.features.itemsearch.api

class ViewWrapper(val viewSlot: ViewSlot) {
    var enableOverlay = false
}
