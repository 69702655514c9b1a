/*
 * Adds the owning mod's name as the last tooltip line of items. init registers one handler on the
 * Forge event bus; each event resolves the mod id, looks up the mod's name, picks its own or JEI's
 * formatting, and skips the line if the tooltip already ends with it.
 */
package org.synorex.alltheoverlays.features.modnametooltip

import mezz.jei.startup.ForgeModIdHelper

import net.minecraft.util.text.TextFormatting
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.entity.player.ItemTooltipEvent
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.ModContainer
import net.minecraftforge.fml.common.eventhandler.EventPriority
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent

import org.synorex.alltheoverlays.AllTheOverlaysConfig

class ModNameHandler {

    companion object {
        fun init() {
            MinecraftForge.EVENT_BUS.register(ModNameHandler())
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    fun onItemTooltip(event: ItemTooltipEvent) {
        val stack = event.itemStack
        if (stack.func_190926_b()) return
        // The registry name is tried first and getCreatorModId second; with neither, the tooltip
        // is left as is.
        val modId: String = stack.func_77973_b().registryName?.func_110624_b() ?: stack.func_77973_b().getCreatorModId(stack) ?: return
        val container: ModContainer = Loader.instance().indexedModList[modId] ?: return
        val modName = container.name ?: return
        val ownFormatted = formatModName(modName)
        // With JEI loaded and mimicJei on, JEI's helper formats the name and ownFormatted goes
        // unused.
        var chosen = if (Loader.isModLoaded("jei") && AllTheOverlaysConfig.MODNAMETOOLTIP.mimicJei) null else ownFormatted
        if (chosen == null) {
            chosen = ForgeModIdHelper.getInstance().getFormattedModNameForModId(modId)
            if (chosen == null) chosen = TextFormatting.RED.toString() + "ERROR WHEN GETTING MODNAME FORMATTING!"
        }
        val toolTip = event.toolTip
        if (!isNamePresent(chosen, toolTip)) {
            toolTip.add(chosen)
        }
    }

    /**
     * Only the last line is compared, after func_110646_a on both sides, and only for tooltips of
     * two or more lines; a one-line tooltip always gets the name.
     */
    private fun isNamePresent(mod: String, tooltip: List<String>) =
        tooltip.size > 1 && TextFormatting.func_110646_a(mod) == TextFormatting.func_110646_a(tooltip.last())

    // Builds the configured prefix: color codes first, then the remaining styles
    private fun formatModName(mod: String): String {
        // Tokens that are not valid TextFormatting names map to null and are dropped; the set also
        // merges repeats.
        val format = AllTheOverlaysConfig.MODNAMETOOLTIP.format.lowercase().split(" ").map(TextFormatting::func_96300_b)
            .filterNotNull().toSet()
        val colors = format.filter { it.func_96302_c() }.toSet()
        val rest = format - colors
        return colors.joinToString("") + rest.joinToString("") + mod + TextFormatting.RESET
    }

}
