/*
 * Listens for item tooltips and, for stacks that pass the filters, hands remaining durability and
 * max to the configured DurabilityFormat. The mod and item blacklists are cached in sets. They are
 * filled lazily from config by the first tooltip that finds them empty, and cleared when this
 * mod's config changes, so edits take effect on the next tooltip.
 */
package org.synorex.alltheoverlays.features.durabilitytooltip

import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.entity.player.ItemTooltipEvent
import net.minecraftforge.fml.client.event.ConfigChangedEvent
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.AlltheOverlaysReference

class DurabilityTooltipHandler {
    companion object {
        fun init() {
            MinecraftForge.EVENT_BUS.register(DurabilityTooltipHandler())
        }
    }

    val blacklistMods = mutableSetOf<String>()
    val blacklistItems = mutableSetOf<Item>()

    @SubscribeEvent
    fun onConfigChanged(event: ConfigChangedEvent) {
        if (event.modID == AlltheOverlaysReference.MOD_ID) {
            blacklistMods.clear()
            blacklistItems.clear()
        }
    }

    @SubscribeEvent
    fun onItemTooltip(event: ItemTooltipEvent) {
        // Tooltips for which this flag is set get no durability line.
        if (event.flags.func_194127_a()) return

        if (blacklistMods.isEmpty()) {
            blacklistMods.addAll(AllTheOverlaysConfig.DURABILTYTOOLTIP.blacklistMod.filter { Loader.isModLoaded(it) })
        }

        if (blacklistItems.isEmpty()) {
            blacklistItems.addAll(AllTheOverlaysConfig.DURABILTYTOOLTIP.blacklistItem.mapNotNull { Item.func_111206_d(it) })
        }

        val stack = event.itemStack
        // Returns early when the filters reject the stack.
        shouldShowDurability(stack) || return

        AllTheOverlaysConfig.DURABILTYTOOLTIP.format.format(event.toolTip, stack.func_77958_k() - stack.func_77952_i(), stack.func_77958_k())
    }

    /**
     * Filters are tried in order: blacklisted item, then the owning mod's namespace, then the
     * vanilla-only rule. When the stack passes its own check or undamaged is on, it is shown
     * unless nothing is left and broken is off.
     */
    private fun shouldShowDurability(item: ItemStack) = when {
        !item.func_77984_f() -> false
        item.func_77973_b() in blacklistItems -> false
        item.func_77973_b().registryName!!.func_110624_b() in blacklistMods -> false
        AllTheOverlaysConfig.DURABILTYTOOLTIP.vanillaOnly && item.func_77973_b().registryName!!.func_110624_b() != "minecraft" -> false
        item.func_77951_h() || AllTheOverlaysConfig.DURABILTYTOOLTIP.undamaged -> item.func_77958_k() - item.func_77952_i() != 0 || AllTheOverlaysConfig.DURABILTYTOOLTIP.broken
        else -> false
    }
}
