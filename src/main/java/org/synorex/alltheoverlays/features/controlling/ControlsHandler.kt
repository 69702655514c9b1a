/*
 * Listens on the Forge event bus once init has registered it, and adjusts vanilla client screens
 * according to the controls config. It swaps the key-binding screen for ControlsGui, forces some
 * game settings off and hides or disables their buttons, adds a master volume slider to the
 * options screen, and puts an FOV effect slider in the third video settings row. That slider's
 * value is copied into the config on each draw, passed to ConfigManager.sync on button 200, and
 * applied to every FOV update.
 */
package org.synorex.alltheoverlays.features.controlling

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiButton
import net.minecraft.client.gui.GuiControls
import net.minecraft.client.gui.GuiMainMenu
import net.minecraft.client.gui.GuiOptionSlider
import net.minecraft.client.gui.GuiOptions
import net.minecraft.client.gui.GuiOptionsRowList
import net.minecraft.client.gui.GuiOptionsRowList.Row
import net.minecraft.client.gui.GuiSlider
import net.minecraft.client.gui.GuiSnooper
import net.minecraft.client.gui.GuiVideoSettings
import net.minecraft.client.settings.GameSettings.Options
import net.minecraft.util.SoundCategory
import net.minecraftforge.client.event.FOVUpdateEvent
import net.minecraftforge.client.event.GuiOpenEvent
import net.minecraftforge.client.event.GuiScreenEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.common.config.Config
import net.minecraftforge.common.config.ConfigManager
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly
import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.AlltheOverlaysReference
import org.synorex.alltheoverlays.utils.Utils
import org.synorex.alltheoverlays.utils.extensions.translate

/**
 * Client-only because it uses Minecraft GUI classes, which a dedicated server does not have.
 */
@SideOnly(Side.CLIENT)
class ControlsHandler {
    @SubscribeEvent
    fun onGuiOpen(event: GuiOpenEvent) {
        // A null gui means the current screen is closing, so there is nothing to replace.
        val gui = event.gui ?: return
        val mc = Minecraft.getMinecraft()

        // Excluding ControlsGui stops an already-replaced screen from being swapped again.
        // mc.currentScreen is still the previous screen at this point, so it becomes the new
        // screen's parent.
        if (AllTheOverlaysConfig.CONTROLS.improveKeybinds && gui is GuiControls && gui !is ControlsGui) {
            event.gui = ControlsGui(mc.currentScreen, mc.gameSettings)
        }
    }

    @SubscribeEvent
    fun onGuiInit(event: GuiScreenEvent.InitGuiEvent.Post) {
        val mc = event.gui.mc
        val gui = event.gui
        // These settings are forced every time the main menu initialises, which includes resizes,
        // and they are saved at the end of this branch so they persist.
        if (gui is GuiMainMenu) {
            if (AllTheOverlaysConfig.CONTROLS.disableAutoJump) mc.gameSettings.autoJump = false
            if (AllTheOverlaysConfig.CONTROLS.disableTouchScreen) mc.gameSettings.touchscreen = false
            if (AllTheOverlaysConfig.CONTROLS.disableSnooper) mc.gameSettings.snooperEnabled = false
            if (AllTheOverlaysConfig.CONTROLS.disableRealms) {
                mc.gameSettings.realmsNotifications = false
                event.buttonList.disableControl(14, isVisible = false)
                // widen button 6 to fill the space left by the hidden Realms button
                event.buttonList.find { it.id == 6 }?.width = 200
            }

            if (!Utils.isOptifineInstalled()) {
                // setValueMax changes the bound on the shared Options constant, so every later
                // options screen sees it. The next lines clamp a larger saved distance: a saved 48
                // with an override of 32 becomes 32.
                Options.RENDER_DISTANCE.setValueMax(AllTheOverlaysConfig.CONTROLS.overrideRenderDistance.toFloat())
                if (mc.gameSettings.renderDistanceChunks > Options.RENDER_DISTANCE.valueMax)
                    mc.gameSettings.renderDistanceChunks = Options.RENDER_DISTANCE.valueMax.toInt()

                if (AllTheOverlaysConfig.CONTROLS.uncapFps) {
                    mc.gameSettings.enableVsync = false
                    // Uses the framerate slider's own maximum, so the limit matches its top
                    // setting.
                    mc.gameSettings.limitFramerate = Options.FRAMERATE_LIMIT.valueMax.toInt()
                }
            }
            // Anaglyph is turned off on every main menu visit, whatever the config says.
            mc.gameSettings.anaglyph = false
            mc.gameSettings.saveOptions()
        } else if (gui is GuiControls) {
            // Vanilla option buttons use their option's ordinal as their id, which the Options
            // overload of disableControl relies on.
            if (AllTheOverlaysConfig.CONTROLS.disableAutoJump) event.buttonList.disableControl(Options.AUTO_JUMP)
            if (AllTheOverlaysConfig.CONTROLS.disableTouchScreen) event.buttonList.disableControl(Options.TOUCHSCREEN)
        } else if (gui is GuiSnooper) {
            // Button 1 is disabled but left visible.
            if (AllTheOverlaysConfig.CONTROLS.disableSnooper) event.buttonList.disableControl(1)
        } else if (gui is GuiOptions) {
            if (AllTheOverlaysConfig.CONTROLS.disableRealms) event.buttonList.disableControl(Options.REALMS_NOTIFICATIONS, isVisible = false)
            if (AllTheOverlaysConfig.CONTROLS.additionalMasterSlider) {
                // The rightmost slider anchors the new one, which sits 10 pixels past its right
                // edge and 27 pixels lower while the Realms button is still shown. With no
                // GuiOptionSlider present, nothing is added. Two separate ControlsMasterAudio
                // instances serve as the responder and the formatter.
                event.buttonList.filterIsInstance<GuiOptionSlider>().maxByOrNull { it.x }?.let {
                    event.buttonList.add(GuiSlider(ControlsMasterAudio(),
                            -999,
                            it.x + it.width + 10,
                            it.y + if (AllTheOverlaysConfig.CONTROLS.disableRealms) 0 else 27,
                            "MASTER",
                            0f,
                            1f,
                            mc.gameSettings.getSoundLevel(SoundCategory.MASTER),
                            ControlsMasterAudio()))
                }
            }
        } else if (gui is GuiVideoSettings) {
            // If optionsRowList is not a GuiOptionsRowList, the method returns and no FOV slider
            // is added.
            val options = (gui.optionsRowList as? GuiOptionsRowList)?.options ?: return
            if (AllTheOverlaysConfig.CONTROLS.uncapFps) {
                val buttons = options.flatMap { listOf(it.buttonA, it.buttonB) }
                buttons.disableControl(Options.FRAMERATE_LIMIT, true)
                buttons.disableControl(Options.ENABLE_VSYNC, true)
            }
            // Row index 2 keeps its right button, and its left button becomes a 0 to 100 percent
            // slider with no decimals. A fovEffectScale of 0.75 shows as 75%. The y of 0 is a
            // placeholder, because the row list positions its buttons while drawing.
            options[2] = Row(
                net.minecraftforge.fml.client.config.GuiSlider(
                    1312,
                    event.gui.width / 2 - 155, 0, 150, 20,
                    "${translate("options.alltheoverlays.foveffectscale")} ", "%", 0.0, 100.0, (AllTheOverlaysConfig.CONTROLS.fovEffectScale * 100).toDouble(), false, true
                ),
                options[2].buttonB
            )
        }
    }

    @SubscribeEvent
    fun onDrawScreen(event: GuiScreenEvent.DrawScreenEvent) {
        if (event.gui is GuiVideoSettings) {
            // Reads the slider at the row position written in onGuiInit and turns percent back
            // into a fraction, so 75 becomes 0.75. Any missing link in the chain gives null and
            // leaves the config alone.
            val currentValue = (((((event.gui as? GuiVideoSettings)?.optionsRowList as? GuiOptionsRowList)?.options?.get(2))?.buttonA as? net.minecraftforge.fml.client.config.GuiSlider)?.value?.div(100f))
            val saveValue = AllTheOverlaysConfig.CONTROLS.fovEffectScale
            // Only the in-memory value changes here, once per drawn frame, and onActionPerformed
            // persists it.
            if (currentValue != saveValue && currentValue != null) AllTheOverlaysConfig.CONTROLS.fovEffectScale = currentValue
        }
    }

    @SubscribeEvent
    fun onActionPerformed(event: GuiScreenEvent.ActionPerformedEvent) {
        if (event.gui is GuiVideoSettings) {
            if (event.button?.enabled == true && event.button?.id == 200) {
                // Writes the in-memory values, including the fovEffectScale picked up from the
                // slider, for the alltheoverlays mod id. This runs only when button 200 is
                // enabled.
                ConfigManager.sync(AlltheOverlaysReference.MOD_ID, Config.Type.INSTANCE)
            }
        }
    }

    @SubscribeEvent
    fun onFovUpdate(event: FOVUpdateEvent) {
        // Scales only the deviation from 1. With fov 1.3 and scale 0.5, the result is 1 + 0.3 ×
        // 0.5 = 1.15, and a scale of 0 pins it to 1.
        event.newfov = 1 + (event.fov - 1) * AllTheOverlaysConfig.CONTROLS.fovEffectScale.toFloat()
    }

    private fun List<GuiButton>.disableControl(option: Options, isVisible: Boolean = true) = disableControl(option.ordinal, isVisible)
    /**
     * Acts only on the first button with a matching id, and does nothing when none matches.
     * Passing isVisible false also hides the button.
     */
    private fun List<GuiButton>.disableControl(id: Int, isVisible: Boolean = true) = find { it.id == id }?.apply { enabled = false; visible = isVisible }

    companion object {
        /**
         * Call this once. A second call registers another instance, and every handler would then
         * run twice.
         */
        fun init() {
            MinecraftForge.EVENT_BUS.register(ControlsHandler())
        }
    }
}
