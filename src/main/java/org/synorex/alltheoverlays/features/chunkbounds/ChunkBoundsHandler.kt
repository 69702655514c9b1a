/*
 * Runs the chunk bounds overlay on the client. init registers a toggle key and puts an instance on
 * the Forge event bus, key presses cycle a shared render mode, and render events draw the overlay
 * and the region text. In REGIONS mode, client ticks rebuild the region file names only when the
 * player's region changes, and in any other mode the list is emptied.
 */
package org.synorex.alltheoverlays.features.chunkbounds

import net.minecraft.client.Minecraft
import net.minecraft.client.settings.KeyBinding
import net.minecraftforge.client.event.RenderGameOverlayEvent
import net.minecraftforge.client.event.RenderWorldLastEvent
import net.minecraftforge.client.settings.KeyConflictContext
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.client.registry.ClientRegistry
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.gameevent.InputEvent
import net.minecraftforge.fml.common.gameevent.TickEvent
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly

import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.utils.Utils
import org.synorex.alltheoverlays.utils.extensions.color
import org.lwjgl.input.Keyboard

@SideOnly(Side.CLIENT)
class ChunkBoundsHandler(val cubicChunksLoaded: Boolean) {
    companion object {
        /**
         * Assigned only by init, so a key event before init would fail on this lateinit access.
         */
        lateinit var toggleOverlay: KeyBinding
        const val CHUNK_SIZE = 16
        const val REGION_SIZE = 32

        /**
         * Shared by every instance and seeded from the config when the companion first loads.
         */
        var renderMode = AllTheOverlaysConfig.CHUNKBOUNDS.defaultMode

        fun init() {
            toggleOverlay = KeyBinding("key.alltheoverlays.toggle_chunk_overlay", KeyConflictContext.IN_GAME, Keyboard.KEY_F9, "key.categories.misc")
            ClientRegistry.registerKeyBinding(toggleOverlay)
            MinecraftForge.EVENT_BUS.register(ChunkBoundsHandler(Loader.isModLoaded("cubicchunks")))
        }

        fun toggleMode() {
            val modes = RenderMode.entries
            // Advances by ordinal and wraps from the last entry back to the first.
            renderMode = modes[(renderMode.ordinal + 1) % modes.size]
            Utils.notifyPlayer("toggle_chunk_overlay", renderMode.name.lowercase(), Minecraft.func_71410_x().field_71439_g)
        }
    }

    /**
     * Also receives key events that were canceled.
     */
    @SubscribeEvent(receiveCanceled = true)
    fun onKeyInput(event: InputEvent.KeyInputEvent) {
        if (toggleOverlay.func_151468_f()) {
            toggleMode()
        }
    }

    @SubscribeEvent
    fun onRenderWorldLastEvent(event: RenderWorldLastEvent) {
        if (renderMode == RenderMode.NONE) return
        ChunkBoundsRenderer.renderOverlays()
    }

    @SubscribeEvent
    fun onRenderGameOverlayEvent(event: RenderGameOverlayEvent.Post) {
        val mc = Minecraft.func_71410_x()
        // regionInfo is filled only in REGIONS mode, so the text is skipped in every other mode.
        if (regionInfo.isEmpty() || mc.field_71474_y.field_74330_P) return
        ChunkBoundsRenderer.renderRegionText(
            AllTheOverlaysConfig.CHUNKBOUNDS.overlayOffsetX,
            AllTheOverlaysConfig.CHUNKBOUNDS.overlayOffsetY,
            AllTheOverlaysConfig.CHUNKBOUNDS.position,
            regionInfo,
            AllTheOverlaysConfig.CHUNKBOUNDS.edgeColor.color().rgb,
        )
    }

    private val regionInfo = mutableListOf<String>()
    /**
     * Floor division by 32 can never produce Int.MAX_VALUE, so the first REGIONS tick never
     * matches this sentinel and always builds the text.
     */
    private val previousRegion = IntArray(3) { Int.MAX_VALUE }
    @SubscribeEvent
    fun onClientTick(event: TickEvent.ClientTickEvent) {
        val player = Minecraft.func_71410_x().field_71439_g
        if (event.phase != TickEvent.Phase.END || player == null) return
        if (renderMode != RenderMode.REGIONS) {
            regionInfo.clear()
            // Resetting the sentinel makes the next switch into REGIONS rebuild the list even if
            // the player has not moved.
            previousRegion.fill(Int.MAX_VALUE)
            return
        }
        // floorDiv rounds toward negative infinity, so 33 gives 1 while -1 gives -1 rather than 0.
        val region = intArrayOf(player.field_70176_ah.floorDiv(REGION_SIZE), player.field_70162_ai.floorDiv(REGION_SIZE), player.field_70164_aj.floorDiv(REGION_SIZE))
        if (region.contentEquals(previousRegion)) return
        region.copyInto(previousRegion)

        regionInfo.clear()
        if (cubicChunksLoaded) {
            // Index 1 appears only in the three-dimensional name, and the two-dimensional and mca
            // names use indices 0 and 2.
            regionInfo.add("region2d/${previousRegion.first()}.${previousRegion.last()}.2dr")
            regionInfo.add("region3d/${previousRegion.first()}.${previousRegion[1]}.${previousRegion.last()}.3dr")
        } else {
            regionInfo.add("region/r.${previousRegion.first()}.${previousRegion.last()}.mca")
        }
    }
}
