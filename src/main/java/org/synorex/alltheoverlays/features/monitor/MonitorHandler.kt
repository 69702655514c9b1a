/*
 * Client-side listener for the monitor overlay. init creates and registers the F8 key binding and
 * subscribes a handler instance to the Forge event bus. After that, key presses toggle
 * HudManager's visibility. Each post-render of the TEXT overlay element records an FPS sample and
 * draws the overlay.
 */
package org.synorex.alltheoverlays.features.monitor

import net.minecraft.client.Minecraft
import net.minecraft.client.settings.KeyBinding
import net.minecraftforge.client.event.RenderGameOverlayEvent
import net.minecraftforge.client.settings.KeyConflictContext
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.client.registry.ClientRegistry
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.gameevent.InputEvent
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly
import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.lwjgl.input.Keyboard

@SideOnly(Side.CLIENT)
class MonitorHandler {
    @SubscribeEvent
    fun onKeyInput(event: InputEvent.KeyInputEvent) {
        if (toggleOverlay.func_151468_f()) {
            HudManager.toggleVisibility()
        }
    }

    @SubscribeEvent
    fun onRender(event: RenderGameOverlayEvent.Post) {
        // FPS is sampled only here, so the FPS history and the lows cover only frames rendered
        // while the overlay is shown.
        if (event.type != RenderGameOverlayEvent.ElementType.TEXT || !HudManager.visible) return

        val fps = Minecraft.func_175610_ah()
        HudManager.addFpsSample(fps)

        MonitorRenderer.drawOverlay(
            AllTheOverlaysConfig.MONITOR.overlayOffsetX,
            AllTheOverlaysConfig.MONITOR.overlayOffsetY,
            MonitorRenderer.hudText(fps),
            fps,
        )
    }

    companion object {
        /**
         * Assigned in init; onKeyInput would throw if a key event arrived before init ran.
         */
        lateinit var toggleOverlay: KeyBinding

        fun init() {
            toggleOverlay = KeyBinding(
                "key.alltheoverlays.toggle_performance_overlay",
                KeyConflictContext.IN_GAME,
                Keyboard.KEY_F8,
                "key.categories.misc",
            )
            ClientRegistry.registerKeyBinding(toggleOverlay)

            MinecraftForge.EVENT_BUS.register(MonitorHandler())
        }
    }
}
