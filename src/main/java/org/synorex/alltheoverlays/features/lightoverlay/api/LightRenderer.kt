/*
 * Draws the light overlay from the results held by the LightScanner it is given.
 */
package org.synorex.alltheoverlays.features.lightoverlay.api

interface LightRenderer {

    fun renderOverlays(scanner: LightScanner)

}
