/*
 * Drives the mod through Host with named actions and checks the text the harness prints: drawn
 * strings with positions and colours, action bar messages and "N x lines M" batch counts. The
 * tests cover the performance monitor, the timing of server stats, the time of day, the F3 text,
 * the light overlay and the chunk overlay. Each toggle is pressed an even number of times so the
 * overlay is off again afterwards, because all tests share one loaded game.
 */
package org.synorex.alltheoverlays

import net.minecraftforge.client.event.RenderGameOverlayEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.gameevent.TickEvent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.synorex.alltheoverlays.features.monitor.HudManager
import start.ExampleStart

class OverlayJobsTest {
    /**
     * Touching Host runs its init, so the mod is loaded once, before the first test of any class.
     */
    init {
        Host
    }

    @Test
    fun `F8 shows the monitor lines and a second F8 hides them`() {
        val shown = Host.run("F8")
        val hidden = Host.run("F8")
        // FPS is fixed at 60 by the harness, while the TPS and tick values depend on timing, hence
        // the number patterns.
        assertTrue(Regex("FPS: 60 \\| TPS: [0-9.]+ \\| Avg TPS: [0-9.]+ \\| Tick: [0-9.]+ ms").containsMatchIn(shown), shown)
        assertTrue(shown.contains("Ping: 42 ms"), shown)
        assertTrue(shown.contains("message [action bar] Performance overlay: On"), shown)
        assertFalse(hidden.contains("FPS:"), hidden)
        assertTrue(hidden.contains("Performance overlay: Off"), hidden)
    }

    /**
     * Counts server ticks, each one a START and an END post, until ping is set again. It relies on
     * a send setting ping to a non-zero value, and it gives up after 50 ticks so a send that never
     * happens fails the test instead of hanging it.
     */
    private fun ticksUntilSent(): Int {
        HudManager.ping = 0
        var ticks = 0
        while (HudManager.ping == 0 && ticks < 50) {
            MinecraftForge.EVENT_BUS.post(TickEvent.ServerTickEvent(TickEvent.Phase.START))
            MinecraftForge.EVENT_BUS.post(TickEvent.ServerTickEvent(TickEvent.Phase.END))
            ticks++
        }
        return ticks
    }

    @Test
    fun `server stats go out every 11th END tick with the tick time averaged in whole nanoseconds`() {
        val times = ExampleStart.server.field_71311_j
        times.fill(0)
        // Only this entry is non-zero. For the tick to come out as exactly 100.0 ms, the
        // 10_000_000_099 ns sum must be spread over 100 entries. The extra 99 ns then remain only
        // as a fraction, so an average not taken in whole nanoseconds misses the 1e-12 tolerance.
        // 100 ms per tick gives the 10 TPS asserted below.
        times[0] = 10_000_000_099
        // The first call only lines up with the send cycle; the second must then take exactly 11
        // ticks.
        ticksUntilSent()
        assertEquals(11, ticksUntilSent())
        assertEquals(42, HudManager.ping)
        assertEquals(100.0, HudManager.tick, 1e-12)
        assertEquals(10.0, HudManager.tps, 1e-12)
        // A 1 ms tick would mean far more than 20 ticks a second, so the next assert checks the
        // cap.
        times[0] = 1_000_000
        ticksUntilSent()
        assertEquals(20.0, HudManager.tps, "TPS is capped at 20")
    }

    @Test
    fun `time of day is drawn bottom left, day or night, and hidden with F3`() {
        val day = Host.run("close")
        assertTrue(day.contains("text \"Day 1, 12:00 (Light)\" at (10.0, 221.0)"), day)
        val night = Host.run("night")
        // Puts the clock back to 6000, the noon the first run shows, so later tests see daytime.
        ExampleStart.world.worldTime = 6000
        assertTrue(night.contains("Day 2, 00:00 (Dark)"), night)
        val debug = Host.run("F3")
        // The second F3 closes the debug screen again.
        Host.run("F3")
        assertFalse(debug.contains("Day 1"), debug)
    }

    @Test
    fun `F3 colours configured sections and drops disabled ones`() {
        val debug = Host.run("F3")
        Host.run("F3")
        assertTrue(debug.contains("text \"§a60 fps§r\" at (2.0, 11.0)"), debug)
        assertTrue(debug.contains("§bMem:"), debug)
        ExampleStart.mc.field_71474_y.field_74330_P = true
        // Cleared so that only the text drawn for this one event is compared.
        ExampleStart.mc.field_71466_p.drawn.clear()
        val cancelled = MinecraftForge.EVENT_BUS.post(RenderGameOverlayEvent.Text(arrayListOf("Valkyrie 1.0", "60 fps"), arrayListOf()))
        // Reset before the asserts so a failure cannot leave it set for other tests.
        ExampleStart.mc.field_71474_y.field_74330_P = false
        assertTrue(cancelled)
        // The first left entry is dropped, and "60 fps" is coloured and moved to y 2.0.
        assertEquals(listOf("§a60 fps§r at 2.0"), ExampleStart.mc.field_71466_p.drawn.map { "${it.text} at ${it.y}" })
    }

    @Test
    fun `F7 draws light levels and crosses, and a second F7 hides them`() {
        val shown = Host.run("F7")
        val hidden = Host.run("F7")
        // The three label colours are counted separately, so a position that moves to another
        // light mode changes two counts.
        assertEquals(8, Regex("§a14§r").findAll(shown).count(), shown)
        assertEquals(4, Regex("§e3§r").findAll(shown).count(), shown)
        assertEquals(4, Regex("§c3§r").findAll(shown).count(), shown)
        assertTrue(shown.contains("7 x lines 2"), "one cross per night or always position, none on the barrier: $shown")
        assertTrue(shown.contains("Light overlay: On"), shown)
        assertFalse(hidden.contains("§a14"), hidden)
        assertFalse(hidden.contains("lines"), hidden)
        assertTrue(hidden.contains("Light overlay: Off"), hidden)
    }

    @Test
    fun `F9 cycles the chunk modes with their own lines and the region text`() {
        val edges = Host.run("F9")
        val grid = Host.run("F9")
        val regions = Host.run("F9")
        val none = Host.run("F9")
        // 16 lines are the 4 × 4 corner columns that a radius of 1 yields. 104 is the grid, and 8
        // is the region's corners plus its outline, as ChunkBoundsRenderer draws them.
        assertTrue(edges.contains("Chunk overlay: Chunk edges") && edges.contains("1 x lines 16"), edges)
        assertTrue(grid.contains("Chunk overlay: Chunk grid") && grid.contains("1 x lines 104"), grid)
        assertTrue(regions.contains("Chunk overlay: Regions") && regions.contains("1 x lines 8"), regions)
        assertTrue(regions.contains("text \"region/r.0.0.mca\" at (321.0, 10.0) colour #FFFF0000"), regions)
        assertTrue(none.contains("Chunk overlay: Off") && !none.contains("lines") && !none.contains("region/"), none)
    }
}
