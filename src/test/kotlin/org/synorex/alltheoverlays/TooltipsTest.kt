/*
 * Checks the mod's tooltip handlers: a tooltip list starting with an item name goes out in an
 * ItemTooltipEvent on the Forge event bus, and the test reads back the lines the handlers add,
 * drop or leave. The config sections and the static GuiScreen modifier flags are shared state.
 * Each test sets a value, collects its tooltips, then restores the value before asserting, so a
 * failing assertion cannot leave it changed for later tests. Blacklist edits are followed by a
 * ConfigChangedEvent for alltheoverlays before tooltips are read.
 */
package org.synorex.alltheoverlays

import net.minecraft.client.gui.GuiScreen
import net.minecraft.client.util.ITooltipFlag.TooltipFlags
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.text.TextFormatting
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.entity.player.ItemTooltipEvent
import net.minecraftforge.fml.client.event.ConfigChangedEvent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.synorex.alltheoverlays.features.durabilitytooltip.DurabilityFormat
import org.synorex.alltheoverlays.features.durabilitytooltip.DurabilityStage
import org.synorex.alltheoverlays.features.durabilitytooltip.DurabilityStyle
import org.synorex.alltheoverlays.utils.enums.TextColor
import start.ExampleStart

class TooltipsTest {
    /**
     * Naming the Host object makes Kotlin initialise it before any tooltip is built.
     */
    init {
        Host
    }

    private val config = AllTheOverlaysConfig.DURABILTYTOOLTIP

    /**
     * The handlers edit the list in place, so it is returned after the post; the first line always
     * reads Iron Pickaxe whatever stack is passed, and any extra lines follow it.
     */
    private fun tooltip(stack: ItemStack = ExampleStart.pickaxe, flags: TooltipFlags = TooltipFlags.NORMAL, vararg lines: String): List<String> {
        val list = mutableListOf("Iron Pickaxe", *lines)
        MinecraftForge.EVENT_BUS.post(ItemTooltipEvent(stack, list, flags))
        return list
    }

    /**
     * urability matches Durability and durability alike.
     */
    private fun durabilityLines() = tooltip().filter { it.contains("urability") || it.contains("Condition") || it.contains("[") }

    @Test
    fun `the mod name ends the tooltip, in JEI's form or the configured one, and only once`() {
        // By default the JEI form is used: §9 blue and §o italic before the mod name.
        assertEquals("§9§oMinecraft", tooltip().last())
        AllTheOverlaysConfig.MODNAMETOOLTIP.mimicJei = false
        val own = tooltip()
        // A tooltip that already holds the line Minecraft must not get a second mod name line.
        val present = tooltip(ItemStack(Item.func_111206_d("minecraft:stick"), 1), lines = arrayOf("Minecraft"))
        AllTheOverlaysConfig.MODNAMETOOLTIP.mimicJei = true
        assertEquals("§5§l§oMinecraft§r", own.last())
        assertEquals(listOf("Iron Pickaxe", "Minecraft"), present)
    }

    @Test
    fun `expanded tooltips show anvil uses, then Alt details and Shift NBT only when advanced`() {
        val normal = tooltip()
        // The stack's RepairCost of 3, shown in the NBT below, counts as 2 anvil uses, as
        // Minecraft's repair cost grows 0, 1, 3, 7 with each use.
        assertTrue(normal.contains("tile.anvil.name uses: 2"), normal.toString())
        assertFalse(normal.any { it.contains("Alt") || it.contains("NBT") }, normal.toString())
        val hints = tooltip(flags = TooltipFlags.ADVANCED)
        assertTrue(hints.containsAll(listOf("Hold Alt for item details", "Hold Shift for NBT", "NBT size: §221 B§r")), hints.toString())
        // These static flags stand for held keys; they are cleared before asserting so later tests
        // see them released.
        GuiScreen.altDown = true
        GuiScreen.shiftDown = true
        val details = tooltip(flags = TooltipFlags.ADVANCED)
        GuiScreen.altDown = false
        GuiScreen.shiftDown = false
        // 100/250 here is damage over maximum, while the durability line shows the 150 that
        // remain.
        assertTrue(details.containsAll(listOf("§8    minecraft:iron_pickaxe§r", "§8    item.pickaxeIron§r", "§8    100/250§r", "  \"RepairCost\": 3")), details.toString())
        // An empty tag has no RepairCost, so no anvil line is expected.
        val fresh = ItemStack(ExampleStart.pickaxe.item, 1, 0).apply { tagCompound = NBTTagCompound() }
        assertFalse(tooltip(fresh).any { it.contains("uses") }, "no anvil line before the first repair")
    }

    @Test
    fun `durability shows as number, text stage or bar in the base colour`() {
        assertTrue(Host.run("tooltip").contains("tooltip §7Durability: §f150 / 250§r"), "the start's tooltip is not advanced")
        // The default NUMBER format shows remaining durability, 250 - 100 damage = 150, with a
        // grey label and a white figure.
        assertEquals(listOf("§7Durability: §f150 / 250§r"), durabilityLines())
        config.format = DurabilityFormat.TEXT
        val text = durabilityLines()
        config.format = DurabilityFormat.BAR
        val bar = durabilityLines()
        config.format = DurabilityFormat.NUMBER
        // TEXT gives one line naming the stage and BAR gives two lines, both starting in the grey
        // base colour.
        assertEquals(1, text.size, text.toString())
        assertTrue(text[0].startsWith("§7") && text[0].contains(DurabilityStage.WORN.localized()), text.toString())
        assertTrue(bar[0].startsWith("§7") && bar.size == 2, bar.toString())
        assertTrue(tooltip(flags = TooltipFlags.ADVANCED).none { it.contains("urability") }, "advanced tooltips show the game's own")
    }

    @Test
    fun `blacklisted items and mods get no durability once the config is synced`() {
        config.blacklistItem = arrayOf("minecraft:iron_pickaxe")
        // The item blacklist holds registry names and is checked once this config event has gone
        // out.
        MinecraftForge.EVENT_BUS.post(ConfigChangedEvent.OnConfigChangedEvent("alltheoverlays"))
        val item = durabilityLines()
        config.blacklistItem = arrayOf()
        config.blacklistMod = arrayOf("minecraft")
        MinecraftForge.EVENT_BUS.post(ConfigChangedEvent.OnConfigChangedEvent("alltheoverlays"))
        val mod = durabilityLines()
        // Leaving an unrelated mod blacklisted, rather than none, shows that only a matching mod
        // entry removes the line.
        config.blacklistMod = arrayOf("tconstruct")
        MinecraftForge.EVENT_BUS.post(ConfigChangedEvent.OnConfigChangedEvent("alltheoverlays"))
        assertEquals(emptyList<String>(), item)
        assertEquals(emptyList<String>(), mod)
        assertEquals(1, durabilityLines().size)
    }

    @Test
    fun `undamaged and unbreakable items follow their settings`() {
        val fresh = ItemStack(ExampleStart.pickaxe.item, 1, 0)
        assertTrue(tooltip(fresh).any { it.contains("250") })
        config.undamaged = false
        val hidden = tooltip(fresh)
        config.undamaged = true
        assertFalse(hidden.any { it.contains("250") })
        val stick = ItemStack(Item.func_111206_d("minecraft:stick"), 1)
        assertFalse(tooltip(stick).any { it.contains("urability") })
    }

    @Test
    fun `durability stages and dynamic colours follow their thresholds`() {
        // The first argument is damage taken: 0 of 250 is PRISTINE, 1 is already EXCELLENT, 249 is
        // BATTERED and all 250 is BROKEN.
        assertEquals(DurabilityStage.PRISTINE, DurabilityStage.of(0, 250))
        assertEquals(DurabilityStage.EXCELLENT, DurabilityStage.of(1, 250))
        assertEquals(DurabilityStage.BATTERED, DurabilityStage.of(249, 250))
        assertEquals(DurabilityStage.BROKEN, DurabilityStage.of(250, 250))
        // DYNAMIC runs from dark green at 90 of 100 down to dark red, with the split between red
        // and dark red falling between 10 and 9.
        assertEquals(
            listOf(TextFormatting.DARK_GREEN, TextFormatting.GREEN, TextFormatting.WHITE, TextFormatting.GOLD, TextFormatting.RED, TextFormatting.DARK_RED),
            listOf(90, 70, 50, 30, 10, 9).map { DurabilityStyle.DYNAMIC.colorize(it, 100) },
        )
        assertEquals(TextFormatting.GRAY, DurabilityStyle.BASE.colorize(1, 100))
    }

    @Test
    fun `text colours are known by name in any case`() {
        // contains accepts colour names in any case but rejects formatting codes such as bold and
        // reset.
        assertTrue(TextColor.contains("aqua") && TextColor.contains("DARK_BLUE"))
        assertFalse(TextColor.contains("bold") || TextColor.contains("reset"))
        assertEquals("§e", TextColor.YELLOW.mcColor)
    }
}
