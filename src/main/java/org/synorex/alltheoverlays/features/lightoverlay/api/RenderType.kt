/*
 * Overlay mode a LightScanner pairs with each position it returns.
 */
package org.synorex.alltheoverlays.features.lightoverlay.api

enum class RenderType {

    NONE,
    ALWAYS,
    NIGHT,

}
