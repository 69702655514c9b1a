/*
 * Checks single rules of the features directly: which floor positions the light scanner keeps and
 * how it sorts them, the chunk mode cycle and region file names, the item search coverings,
 * ingredient matching, slot position overrides and the time formats. A test that flips a config
 * flag sets it back right after the call that needs it and before any assert. This matters because
 * the config and the loaded game are shared by every test class.
 */
package org.synorex.alltheoverlays

import net.minecraft.entity.player.EntityPlayer
import net.minecraft.init.Blocks
import net.minecraft.inventory.Container
import net.minecraft.inventory.InventoryBasic
import net.minecraft.inventory.Slot
import net.minecraft.client.gui.inventory.GuiContainer
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.math.BlockPos
import net.minecraft.world.EnumSkyBlock
import net.minecraft.world.World
import net.minecraftforge.oredict.OreDictionary
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.synorex.alltheoverlays.features.chunkbounds.ChunkBoundsHandler
import org.synorex.alltheoverlays.features.chunkbounds.RenderMode
import org.synorex.alltheoverlays.features.itemsearch.ItemUtils
import org.synorex.alltheoverlays.features.itemsearch.api.SlotHandler
import org.synorex.alltheoverlays.features.itemsearch.integration.MantleGui
import org.synorex.alltheoverlays.features.lightoverlay.LightOverlayScanner
import org.synorex.alltheoverlays.features.lightoverlay.api.RenderType
import org.synorex.alltheoverlays.utils.enums.TimeFormat
import slimeknights.mantle.client.gui.GuiMultiModule
import start.ExampleStart

class RulesTest {
    init {
        Host
    }

    /**
     * The live light overlay config, which the scanner reads on each update.
     */
    private val light = AllTheOverlaysConfig.LIGHTLEVEL

    /**
     * A fresh scanner, updated once for a player standing at the centre of block at, so the scan
     * is centred on that block. The default is (0, 64, 0).
     */
    private fun scan(world: World, at: BlockPos = BlockPos(0, 64, 0)) =
        LightOverlayScanner().apply { update(EntityPlayer(world).apply { setPosition(at.x + 0.5, at.y.toDouble(), at.z + 0.5) }) }

    /**
     * Puts stone at (x, y, z) and returns the block above it, the space a mob would stand in. For
     * example, floor(world, 0, 63, 0) returns (0, 64, 0), the scan centre.
     */
    private fun floor(world: World, x: Int, y: Int, z: Int) = BlockPos(x, y + 1, z).also { world.blocks[BlockPos(x, y, z)] = Blocks.STONE }

    @Test
    fun `the scanner keeps floors within the horizontal, down and up ranges`() {
        val world = World()
        val r = light.horizontalRange
        // Each inside floor sits exactly at a limit: r blocks out, downRange below the centre (y
        // 64 - downRange), or upRange above it. The three floors after this each go one block past
        // one of those limits.
        val inside = listOf(floor(world, r, 63, -r), floor(world, 0, 63 - light.downRange, 0), floor(world, 1, 63 + light.upRange, 1))
        floor(world, r + 1, 63, 0)
        floor(world, 2, 62 - light.downRange, 2)
        floor(world, 3, 64 + light.upRange, 3)
        assertEquals(inside.toSet(), scan(world).getScanPositions().toSet())
    }

    @Test
    fun `the scanner needs two free blocks above a solid floor unless ignoreLayer is set`() {
        val world = World()
        val low = floor(world, 0, 63, 0)
        // Stone right above low leaves it only one free block.
        world.blocks[low.up()] = Blocks.STONE
        val open = floor(world, 2, 63, 2)
        val covered = floor(world, 4, 63, 4)
        // Stone in the standing space itself, so covered is kept in neither scan.
        world.blocks[covered] = Blocks.STONE
        val strict = scan(world).getScanPositions()
        light.ignoreLayer = true
        val loose = scan(world).getScanPositions()
        // Restored before asserting; both scans have already run.
        light.ignoreLayer = false
        assertTrue(open in strict && low !in strict && covered !in strict, strict.toString())
        assertTrue(open in loose && low in loose && covered !in loose, loose.toString())
    }

    @Test
    fun `light modes come from block and sky light and whether monsters can spawn`() {
        val world = World()
        val lit = floor(world, 0, 63, 0)
        val sky = floor(world, 2, 63, 0)
        val dark = floor(world, 4, 63, 0)
        val barrier = floor(world, 6, 63, 0)
        // The expected NONE for this floor shows the spawn check rejects it.
        world.blocks[barrier.down()] = Blocks.BARRIER
        // lit has block light exactly at saveLevel, which already counts as safe. sky is one short
        // in block light but has enough sky light, so it is NIGHT. dark has no light set, so it is
        // ALWAYS.
        world.setLight(EnumSkyBlock.BLOCK, lit, light.saveLevel)
        world.setLight(EnumSkyBlock.BLOCK, sky, light.saveLevel - 1)
        world.setLight(EnumSkyBlock.SKY, sky, light.saveLevel)
        val scanner = scan(world)
        val modes = scanner.getLightModes().toMap()
        assertEquals(mapOf(lit to RenderType.NONE, sky to RenderType.NIGHT, dark to RenderType.ALWAYS, barrier to RenderType.NONE), modes)
        light.ignoreSpawn = true
        val ignoring = scan(world).getLightModes().toMap()
        light.ignoreSpawn = false
        // With ignoreSpawn set, the spawn check is skipped, and with no light the barrier floor
        // falls through to ALWAYS.
        assertEquals(RenderType.ALWAYS, ignoring[barrier])
        scanner.clear()
        // clear must empty both lists of the same scanner.
        assertTrue(scanner.getScanPositions().isEmpty() && scanner.getLightModes().isEmpty())
    }

    @Test
    fun `chunk modes cycle back to NONE and region names follow the player's region, negatives included`() {
        val player = ExampleStart.mc.field_71439_g
        ChunkBoundsHandler.renderMode = RenderMode.NONE
        // Four toggles from NONE visit each mode once and end on NONE again.
        val modes = (1..4).map { ChunkBoundsHandler.toggleMode(); ChunkBoundsHandler.renderMode }
        assertEquals(listOf(RenderMode.EDGES, RenderMode.GRID, RenderMode.REGIONS, RenderMode.NONE), modes)
        ChunkBoundsHandler.renderMode = RenderMode.REGIONS
        // x -1 lies in a negative chunk, which must round down to region -1, and z 520 gives
        // region 1. The mode and position are set back before the assert.
        player.setPosition(-1.0, 64.0, 520.0)
        val out = Host.run("close")
        ChunkBoundsHandler.renderMode = RenderMode.NONE
        player.setPosition(8.5, 64.0, 8.5)
        assertTrue(out.contains("text \"region/r.-1.1.mca\""), out)
    }

    @Test
    fun `item search covers only the slots whose stacks the filter leaves out`() {
        // The search text is set while the inventory is open. The first doubleclick turns the
        // coverings on, and the second turns them off.
        Host.run("inventory", "search=iron")
        val on = Host.run("doubleclick")
        val blank = Host.run("search=")
        val off = Host.run("doubleclick")
        Host.run("close")
        // Per the assertion message, one quad batch is the frame and the other is the three
        // covered slots.
        assertTrue(on.contains("1 x quads 4") && on.contains("1 x quads 3"), "frame and three coverings: $on")
        // A blank filter leaves nothing out, so the frame is drawn without any coverings.
        assertTrue(blank.contains("1 x quads 4") && !blank.contains("quads 3"), "no covering with a blank filter: $blank")
        assertFalse(off.contains("quads"), off)
    }

    @Test
    fun `ingredients match by item and metadata, with wildcard metadata`() {
        val item = Item.func_111206_d("minecraft:iron_ingot")
        val stack = ItemStack(item, 3, 2)
        assertTrue(ItemUtils.matchIngredient(ItemStack(item, 1, 2), stack))
        assertTrue(ItemUtils.matchIngredient(ItemStack(item, 1, OreDictionary.WILDCARD_VALUE), stack))
        assertFalse(ItemUtils.matchIngredient(ItemStack(item, 1, 1), stack))
        assertFalse(ItemUtils.matchIngredient(ItemStack(Item.func_111206_d("minecraft:diamond"), 1, 2), stack))
        assertFalse(ItemUtils.matchIngredient("minecraft:iron_ingot", stack))
    }

    @Test
    fun `slot overrides are asked first and plain slots keep their own position`() {
        // The override stays in SlotHandler's list for the rest of the run and is asked before the
        // default view.
        SlotHandler.addPosOverride(MantleGui())
        val inventory = InventoryBasic(1)
        val slot = Slot(inventory, 0, 8, 18)
        val mantle = GuiMultiModule(Container()).apply { cornerX = 120; cornerY = 40 }
        val outside = Slot(InventoryBasic(0), 3, 1, 1)
        // With the screen's corner at (120, 40) and a guiLeft of 100, x is 8 + 120 - 100 = 28 and
        // y is 18 + 40 - 0 = 58.
        assertEquals(Pair(28.0, 58.0), SlotHandler.getViewSlot(mantle, slot)!!.renderPos(100, 0))
        // outside belongs to another inventory, so the override gives a view that is left out of
        // the search.
        assertFalse(SlotHandler.getViewSlot(mantle, outside)!!.search)
        val plain = SlotHandler.getViewSlot(GuiContainer(Container()), outside)!!
        // The default view keeps the slot's own (1, 1) and ignores guiLeft and guiTop.
        assertEquals(Pair(1.0, 1.0), plain.renderPos(100, 0))
        assertTrue(plain.search)
    }

    @Test
    fun `time formats give 24 and 12 hour clocks and the day`() {
        // The expected values fit a clock where 0 ticks is 06:00 and each 1000 ticks is one hour.
        // So 18000 is midnight, 12500 is 18:30 and 7250 is 13:15, written 01:15 PM, and a new day
        // starts at 18000.
        assertEquals("00:00", TimeFormat.TWENTY_FOUR_HOUR.format(18000))
        assertEquals("18:30", TimeFormat.TWENTY_FOUR_HOUR.format(12500))
        assertEquals("12:00 AM", TimeFormat.TWELVE_HOUR.format(18000))
        assertEquals("01:15 PM", TimeFormat.TWELVE_HOUR.format(7250))
        assertEquals(listOf(1L, 1L, 2L), listOf(0L, 17999L, 18000L).map(TimeFormat::dayOf))
    }
}
