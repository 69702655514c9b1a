/*
 * Runs the light overlay on the client. init registers the F7 toggle key and puts an instance on
 * the Forge event bus. The instance posts a LightOverlayReloadEvent and creates the renderer and
 * scanner from the classes the event then holds. While shown, client ticks rescan around the player
 * and the world render draws the labels and crosses; hiding empties the scanner.
 */
package org.synorex.alltheoverlays.features.lightoverlay

import net.minecraft.client.Minecraft
import net.minecraft.client.settings.KeyBinding
import net.minecraftforge.client.event.RenderWorldLastEvent
import net.minecraftforge.client.settings.KeyConflictContext
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.client.registry.ClientRegistry
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.gameevent.InputEvent
import net.minecraftforge.fml.common.gameevent.TickEvent
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly

import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.features.lightoverlay.api.LightOverlayReloadEvent
import org.synorex.alltheoverlays.features.lightoverlay.api.LightRenderer
import org.synorex.alltheoverlays.features.lightoverlay.api.LightScanner
import org.synorex.alltheoverlays.utils.Utils
import org.lwjgl.input.Keyboard

@SideOnly(Side.CLIENT)
class LightOverlayHandler {
    companion object {
        lateinit var toggleOverlay: KeyBinding

        fun init() {
            toggleOverlay = KeyBinding("key.alltheoverlays.toggle_light_overlay", KeyConflictContext.IN_GAME, Keyboard.KEY_F7, "key.categories.misc")
            ClientRegistry.registerKeyBinding(toggleOverlay)
            MinecraftForge.EVENT_BUS.register(LightOverlayHandler())
        }
    }

    private var shown = AllTheOverlaysConfig.LIGHTLEVEL.onByDefault
    private lateinit var renderer: LightRenderer
    private lateinit var scanner: LightScanner

    init {
        reload()
    }

    fun reload() {
        val event = LightOverlayReloadEvent(AllTheOverlaysConfig.LIGHTLEVEL.ignoreSpawn, LightOverlayRenderer::class.java, LightOverlayScanner::class.java)
        MinecraftForge.EVENT_BUS.post(event)
        renderer = event.renderClass.getDeclaredConstructor().newInstance()
        scanner = event.scannerClass.getDeclaredConstructor().newInstance()
    }

    @SubscribeEvent
    fun onKeyInput(event: InputEvent.KeyInputEvent) {
        if (toggleOverlay.func_151468_f()) {
            shown = !shown
            if (!shown) scanner.clear()
            Utils.notifyPlayer("toggle_light_overlay", if (shown) "on" else "off", Minecraft.func_71410_x().field_71439_g)
        }
    }

    @SubscribeEvent
    fun onClientTick(event: TickEvent.ClientTickEvent) {
        val player = Minecraft.func_71410_x().field_71439_g
        if (shown && event.phase == TickEvent.Phase.END && player != null) scanner.update(player)
    }

    @SubscribeEvent
    fun onRenderWorldLastEvent(event: RenderWorldLastEvent) {
        if (shown) renderer.renderOverlays(scanner)
    }
}
