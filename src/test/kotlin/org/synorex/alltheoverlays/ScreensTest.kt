/*
 * Checks the screens the mod changes by opening them through Host actions and reading the printed
 * buttons and text. It covers the sorted Controls screen, the settings the main menu forces, the
 * master volume and disabled snooper in the options, the FOV effect slider in the video settings,
 * the config sync, and the biome colour noise. Each test closes its screen again.
 */
package org.synorex.alltheoverlays

import net.minecraft.client.gui.GuiOptionsRowList
import net.minecraft.client.gui.GuiVideoSettings
import net.minecraft.client.settings.GameSettings.Options
import net.minecraftforge.client.event.FOVUpdateEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.common.config.ConfigManager
import net.minecraftforge.fml.client.config.GuiSlider
import net.minecraftforge.fml.client.event.ConfigChangedEvent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.synorex.alltheoverlays.features.controlling.ControlsGui
import start.ExampleStart

class ScreensTest {
    init {
        Host
    }

    /**
     * A getter, so each use reads the harness game's settings object at that moment.
     */
    private val settings get() = ExampleStart.mc.field_71474_y

    @Test
    fun `the controls screen becomes ControlsGui, sorts its bindings and marks bound keys`() {
        val default = Host.run("controls")
        val screen = ExampleStart.mc.field_71462_r as ControlsGui
        // Each click on the sort button moves to the next mode: A->Z, then Z->A, then Default.
        val az = Host.run("click=${ControlsGui.SORT_BUTTON_ID}")
        // Read right after each click. sortBindings assigns a new list rather than reordering the
        // old one, so azOrder stays as it was.
        val azOrder = screen.bindings.map { it.keyDescription }
        val za = Host.run("click=${ControlsGui.SORT_BUTTON_ID}")
        val zaOrder = screen.bindings.map { it.keyDescription }
        val back = Host.run("click=${ControlsGui.SORT_BUTTON_ID}")
        Host.run("close")
        // In the game's own order, W for key.forward comes before A for key.left.
        assertTrue(default.contains("button 300 \"Default\"") && default.indexOf("key.forward: W") < default.indexOf("key.left: A"), default)
        assertTrue(az.contains("button 300 \"A->Z\""), az)
        assertEquals(listOf("key.alltheoverlays.toggle_chunk_overlay", "key.alltheoverlays.toggle_light_overlay"), azOrder.take(2))
        // Z->A is the exact reverse only when no two translated names are equal, since both sorts
        // keep ties in their original order.
        assertEquals(azOrder.reversed(), zaOrder)
        assertTrue(za.contains("button 300 \"Z->A\"") && back.contains("button 300 \"Default\""), za + back)
        assertTrue(default.contains("11 x rectangle colour #CCB03030"), "bound keys: $default")
        assertTrue(default.contains("x rectangle colour #CC2E9E3E"), "free keys: $default")
        assertTrue(default.contains("button 4 \"AUTO_JUMP\" disabled"), default)
    }

    @Test
    fun `main menu forces settings off and hides the realms button`() {
        settings.autoJump = true
        settings.anaglyph = true
        settings.renderDistanceChunks = 48
        // Read before the menu opens, because the menu must save the settings exactly once.
        val saves = settings.saves
        val menu = Host.run("menu")
        Host.run("close")
        assertTrue(menu.contains("button 14 \"Minecraft Realms\" disabled hidden"), menu)
        // Opening the menu turns these five off, lowers a render distance of 48 to 32 and sets the
        // frame limit to its maximum.
        assertFalse(settings.autoJump || settings.touchscreen || settings.snooperEnabled || settings.anaglyph || settings.enableVsync)
        assertEquals(32, settings.renderDistanceChunks)
        assertEquals(Options.FRAMERATE_LIMIT.valueMax.toInt(), settings.limitFramerate)
        assertEquals(saves + 1, settings.saves)
    }

    @Test
    fun `options get a master volume slider and the snooper button is disabled`() {
        val options = Host.run("options")
        Host.run("close")
        // The master volume slider uses id -999 and starts at 100%.
        assertTrue(options.contains("button -999 \"soundCategory.master: 100%\""), options)
        assertTrue(options.contains("button 6 \"REALMS_NOTIFICATIONS\" disabled hidden"), options)
        ExampleStart.mc.displayGuiScreen(net.minecraft.client.gui.GuiSnooper(null, settings))
        // The snooper screen is opened directly, and its button is taken before closing, so the
        // check does not depend on the screen still being shown.
        val snooper = ExampleStart.mc.field_71462_r.buttonList.first { it.id == 1 }
        Host.run("close")
        assertFalse(snooper.enabled)
    }

    @Test
    fun `video settings get the FOV effect slider, which scales FOV updates and is saved by Done`() {
        Host.run("video")
        val rows = ((ExampleStart.mc.field_71462_r as GuiVideoSettings).optionsRowList as GuiOptionsRowList).options
        // The third row holds the FOV effect slider, which has id 1312.
        val slider = rows[2].buttonA as GuiSlider
        assertEquals(1312, slider.id)
        // The frame rate limit button is found by using the option's ordinal as its id, and it
        // must be disabled.
        assertFalse(rows.flatMap { listOf(it.buttonA, it.buttonB) }.first { it.id == Options.FRAMERATE_LIMIT.ordinal }.enabled)
        assertTrue(Host.run("slide=1312:50").contains("button 1312 \"FOV Effects 50%\""))
        // Cleared so that only the sync caused by Done (click=200) is seen.
        ConfigManager.SYNCED.clear()
        Host.run("click=200")
        Host.run("close")
        assertEquals(0.5, AllTheOverlaysConfig.CONTROLS.fovEffectScale, 1e-9)
        assertEquals(listOf("alltheoverlays"), ConfigManager.SYNCED)
        val event = FOVUpdateEvent(1.3f)
        MinecraftForge.EVENT_BUS.post(event)
        // Reset before the asserts so the scale does not leak; the event already holds its result.
        // With a scale of 0.5, the change from 1.0 is halved: 1.3 becomes 1 + 0.3 × 0.5 = 1.15.
        AllTheOverlaysConfig.CONTROLS.fovEffectScale = 1.0
        assertEquals(1.15f, event.newfov, 1e-6f)
    }

    @Test
    fun `config changes sync only for this mod`() {
        ConfigManager.SYNCED.clear()
        // A change for another mod id must not sync this mod's config.
        MinecraftForge.EVENT_BUS.post(ConfigChangedEvent.OnConfigChangedEvent("othermod"))
        assertTrue(ConfigManager.SYNCED.isEmpty())
        Host.run("config")
        assertEquals(listOf("alltheoverlays"), ConfigManager.SYNCED)
    }

    @Test
    fun `biome colours are darkened by noise that varies with position`() {
        // Each "grass colour" line is parsed as hex from the text after the '#'.
        val colours = Host.run("biome").lines().filter { it.startsWith("grass colour") }.map { it.substringAfter('#').toInt(16) }
        assertEquals(4, colours.size)
        assertTrue(colours.toSet().size > 1, colours.toString())
        // Green is bits 8 to 15 and blue is the low byte; red is not checked.
        assertTrue(colours.all { (it shr 8 and 0xFF) <= 0xC0 && (it and 0xFF) <= 0x5A }, "never brighter than the base colour")
    }
}
