package org.synorex.alltheoverlays.features.lightoverlay.api

import net.minecraftforge.fml.common.eventhandler.Event

/**
 * Event for documenting reloading of the light overlay.
 *
 * Can be used to configure what scanning and rendering classes are used.
 */
class LightOverlayReloadEvent(val ignoreSpawner: Boolean, var renderClass: Class<out LightRenderer>, var scannerClass: Class<out LightScanner>) : Event()
