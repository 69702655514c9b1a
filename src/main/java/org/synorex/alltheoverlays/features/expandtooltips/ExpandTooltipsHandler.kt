/*
 * Adds extra lines to item tooltips through a Forge event subscriber that init registers. Each
 * tooltip event runs the enabled sections in a fixed order. The anvil-use line can appear on any
 * tooltip. The Alt info block appears only on advanced tooltips. The Shift NBT dump and the
 * serialized tag size also need an advanced tooltip, and appear only for stacks that carry a tag.
 * The tag size is kept in instance fields and reused while the same stack keeps arriving.
 */
package org.synorex.alltheoverlays.features.expandtooltips

import io.netty.buffer.Unpooled

import java.util.Locale

import kotlin.math.log2

import net.minecraft.client.gui.GuiScreen
import net.minecraft.init.Blocks
import net.minecraft.item.Item
import net.minecraft.item.ItemEnchantedBook
import net.minecraft.item.ItemStack
import net.minecraft.network.PacketBuffer
import net.minecraft.util.text.TextFormatting
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.entity.player.ItemTooltipEvent
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.oredict.OreDictionary

import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.utils.extensions.textFormat
import org.synorex.alltheoverlays.utils.extensions.toPrettyJson
import org.synorex.alltheoverlays.utils.extensions.translate

class ExpandTooltipsHandler {
    /**
     * The last stack whose tag was measured and its byte count, both read and written only by
     * nbtSize.
     */
    var cacheItemStack: ItemStack = ItemStack.EMPTY
    var cacheNbtSize = 0

    companion object {
        /**
         * Byte counts that move the size colour to red and then dark red; nbtSize uses 1_000_000
         * for the gold band.
         */
        private const val NBT_WARN_THRESHOLD = 2_000_000L
        private const val NBT_HARD_LIMIT = 2_097_152L

        fun init() {
            // A single instance is registered, so the size cache lives on that one subscriber.
            MinecraftForge.EVENT_BUS.register(ExpandTooltipsHandler())
        }
    }

    @SubscribeEvent
    fun onItemTooltip(event: ItemTooltipEvent) {
        val stack = event.itemStack
        val tt = event.toolTip

        if (AllTheOverlaysConfig.EXPANDTOOLTIPS.anvilUse) {
            anvilUse(tt, stack)
        }

        // All later sections require the advanced-tooltip flag; the anvil line above does not.
        if (!event.flags.isAdvanced) return

        if (AllTheOverlaysConfig.EXPANDTOOLTIPS.altInfo) {
            altInfo(tt, stack)
        }

        if (!stack.hasTagCompound()) return

        if (AllTheOverlaysConfig.EXPANDTOOLTIPS.nbtExpand) {
            nbtExpand(tt, stack)
        }

        if (AllTheOverlaysConfig.EXPANDTOOLTIPS.nbtSize) {
            nbtSize(tt, stack)
        }
    }

    private fun anvilUse(tt: MutableList<String>, stack: ItemStack) {
        if (stack.isItemEnchantable || stack.isItemEnchanted || stack.item is ItemEnchantedBook) {
            // The value is truncated after log2 of repairCost + 1. A repairCost of 0 gives 0 and
            // adds no line, 7 gives 3, and 5 gives about 2.58, which becomes 2.
            val uses = log2(stack.repairCost.toDouble() + 1).toInt()

            if (uses > 0) {
                tt.add("")
                tt.add(
                    "tooltip.alltheoverlays.anvil.use".translate(
                        Blocks.ANVIL.localizedName,
                        uses
                    )
                )
            }
        }
    }

    private fun altInfo(tt: MutableList<String>, stack: ItemStack) {
        if (GuiScreen.isAltKeyDown()) {
            val none = "tooltip.alltheoverlays.alt.none".translate()

            tt.add("tooltip.alltheoverlays.alt.info".translate())

            tt.add("tooltip.alltheoverlays.alt.ore".translate())
            (OreDictionary.getOreIDs(stack).takeIf { it.isNotEmpty() }
                ?.map { OreDictionary.getOreName(it) }
                ?.sorted()
                ?.map { it.prependIndent().textFormat(TextFormatting.DARK_GRAY) }
                ?.let { it.forEach(tt::add) } ?: let {
                tt.add(none)
            })

            tt.add("tooltip.alltheoverlays.alt.code".translate())
            // The registry name is shown when one exists; a null name falls back to the none text.
            tt.add(
                Item.REGISTRY.getNameForObject(stack.item)
                    ?.toString()
                    ?.prependIndent()
                    ?.textFormat(TextFormatting.DARK_GRAY)
                    ?: none
            )

            tt.add("tooltip.alltheoverlays.alt.local".translate())
            tt.add(stack.item.translationKey.prependIndent().textFormat(TextFormatting.DARK_GRAY))

            tt.add("tooltip.alltheoverlays.alt.meta".translate())
            // This shows the metadata and, for damageable items, the maximum damage, for example
            // 12/250; otherwise only the metadata, such as 0.
            tt.add("${stack.metadata}${if (stack.maxDamage > 0) "/${stack.maxDamage}" else ""}"
                .prependIndent().textFormat(TextFormatting.DARK_GRAY)
            )

            if (stack.item.getTranslationKey() != stack.item.getTranslationKey(stack)) {
                tt.add("tooltip.alltheoverlays.alt.meta.local".translate())
                tt.add(stack.item.getTranslationKey(stack).prependIndent().textFormat(TextFormatting.DARK_GRAY))
            }
        } else {
            tt.add("tooltip.alltheoverlays.alt".translate())
        }
    }

    private fun nbtSize(tt: MutableList<String>, stack: ItemStack) {
        // The serialized size is only recomputed when the hovered stack changes
        if (cacheItemStack != stack) {
            // The tag is written into a throwaway Netty buffer, and writerIndex gives the number
            // of bytes written.
            val packetBuffer = PacketBuffer(Unpooled.buffer())
            cacheNbtSize = packetBuffer.writeCompoundTag(stack.tagCompound).writerIndex()
        }

        cacheItemStack = stack

        // Decimal units are used, with Locale.ROOT keeping a dot separator. For example, 999 gives
        // "999 B", 1500 gives "1.5 KB" and 2_500_000 gives "2.50 MB".
        val text = when {
            cacheNbtSize < 1000 -> "$cacheNbtSize B"
            cacheNbtSize < 1_000_000 -> String.format(Locale.ROOT, "%.1f KB", cacheNbtSize / 1000.0)
            else -> String.format(Locale.ROOT, "%.2f MB", cacheNbtSize / 1000000.0)
        }

        // Up to 1_000_000 is dark green, up to NBT_WARN_THRESHOLD is gold, up to NBT_HARD_LIMIT is
        // red, and anything larger is dark red.
        val color = when {
            cacheNbtSize > NBT_HARD_LIMIT -> TextFormatting.DARK_RED
            cacheNbtSize > NBT_WARN_THRESHOLD -> TextFormatting.RED
            cacheNbtSize > 1_000_000 -> TextFormatting.GOLD
            else -> TextFormatting.DARK_GREEN
        }

        tt.add("tooltip.alltheoverlays.nbt.size".translate(text.textFormat(color)))
    }

    private fun nbtExpand(tt: MutableList<String>, stack: ItemStack) {
        if (GuiScreen.isShiftKeyDown()) {
            tt.add("tooltip.alltheoverlays.nbt".translate())

            if (AllTheOverlaysConfig.EXPANDTOOLTIPS.nbtFormat)
                // The pretty JSON is split into one tooltip line per text line; a null tag gives a
                // single red error line.
                tt.addAll(
                    stack.tagCompound?.toPrettyJson()?.lines() ?: run {
                        "tooltip.alltheoverlays.nbt.error".translate()
                            .textFormat(TextFormatting.RED)
                            .let { listOf(it) }
                    }
                )
            else tt.add(stack.tagCompound?.toString().orEmpty())
        } else {
            tt.add("tooltip.alltheoverlays.shift".translate())
        }
    }
}
