/*
 * Draws the item-search overlay on container screens: a coloured frame around the JEI search box,
 * and a half-transparent dark square over each searchable slot whose stack is not in JEI's
 * filtered list. tick rebuilds the slot-to-wrapper map, decides which slots get covered from the
 * cached filter text, and stores the screen's left/top offsets. preDraw sets a one-shot render
 * flag and draws the frame. Then postDraw or renderTooltip, whichever comes first, clears the flag
 * and draws the coverings. The enabled flag, flipped by toggleMode, gates both the frame and the
 * coverings.
 */
package org.synorex.alltheoverlays.features.itemsearch

import com.google.common.collect.HashBiMap
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiScreen
import net.minecraft.client.gui.GuiTextField
import net.minecraft.client.gui.inventory.GuiContainer
import net.minecraft.client.renderer.GlStateManager
import net.minecraft.client.renderer.RenderHelper
import net.minecraft.client.renderer.Tessellator
import net.minecraft.client.renderer.vertex.DefaultVertexFormats
import net.minecraft.inventory.Slot
import net.minecraft.item.ItemStack
import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.features.itemsearch.api.SlotHandler
import org.synorex.alltheoverlays.features.itemsearch.api.ViewWrapper
import org.synorex.alltheoverlays.utils.extensions.applyToGlStateManager
import org.synorex.alltheoverlays.utils.extensions.color
import org.synorex.alltheoverlays.utils.extensions.rect
import org.lwjgl.opengl.GL11

object GuiRenderer {
    
    const val OVERLAY_Z_LEVEL = 299.0
    /**
     * Thickness in GUI pixels of each side of the search-box frame.
     */
    const val FRAME_RADIUS = 1
    
    /**
     * Maps each slot of the open container to its wrapper. checkSlots rebuilds it every tick, and
     * tick clears it when the overlay is off. It is nullable, but checkSlots recreates it if null.
     */
    private var views: HashBiMap<Slot, ViewWrapper>? = HashBiMap.create()
    private var enabled = AllTheOverlaysConfig.ITEMSEARCH.onByDefault
    
    /**
     * Cached copy of JEI's filter text. It is read again only when the overlay is enabled or the
     * text changes.
     */
    private var filterText = ""
    /**
     * True when the filter holds nothing but spaces. In that case every slot counts as matching
     * and nothing is covered.
     */
    private var emptyFilter = true
    
    /**
     * Set by preDraw and cleared by the first of renderTooltip or postDraw, so the coverings are
     * drawn only once after each preDraw. Drawing them on the tooltip event puts them down before
     * the tooltip is painted over them.
     */
    private var render = false
    
    /**
     * Screen position of the container's top-left corner (guiLeft/guiTop), added to every
     * covering's position.
     */
    private var offsetX = 0
    private var offsetY = 0
    
    fun preDraw() {
        if (!canShow(Minecraft.getMinecraft().currentScreen)) return
        render = true
        
        // Draw a border for JEI search box
        JeiModule.textField?.run {
            if (enabled) drawSearchFrame(this)
        }
    }
    
    fun postDraw() {
        val gui = Minecraft.getMinecraft().currentScreen
        // The render check stops postDraw from drawing the coverings a second time when
        // renderTooltip already did.
        if (render && canShow(gui)) {
            render = false
            drawCoverings()
        }
    }
    
    fun renderTooltip(itemStack: ItemStack) {
        val gui = Minecraft.getMinecraft().currentScreen ?: return
        if (render && canShow(gui)) {
            gui as GuiContainer
            
            val mouseSlot = gui.getSlotUnderMouse()
            // Only a tooltip for the hovered slot's own stack triggers the drawing. Any other
            // tooltip leaves the flag for postDraw.
            if (mouseSlot != null && mouseSlot.hasStack && mouseSlot.stack == itemStack) {
                render = false
                drawCoverings()
            }
        }
    }
    
    fun toggleMode() {
        enabled = !enabled
        
        // Enabling reads the current JEI filter at once. Disabling blanks the cache, so the next
        // enable sees a change.
        filterText = if (enabled) JeiModule.filter.filterText else ""
        if (enabled) {
            emptyFilter = filterText.replace(" ", "").isEmpty()
        }
    }
    
    fun tick() {
        val currentScreen = Minecraft.getMinecraft().currentScreen
        if (!canShow(currentScreen)) return
        
        // If the filter is changed, check its characters.
        if (enabled && JeiModule.filter.filterText != filterText) {
            filterText = JeiModule.filter.filterText
            emptyFilter = filterText.replace(" ", "").isEmpty()
        }
        
        if (enabled && currentScreen is GuiContainer) {
            checkSlots(currentScreen)
            offsetX = currentScreen.guiLeft
            offsetY = currentScreen.guiTop
        } else views?.clear()
    }
    
    fun guiInit(gui: GuiScreen) {
        // Offsets are taken as soon as the screen is laid out, without waiting for the next tick.
        if (!canShow(gui)) return
        
        gui as GuiContainer
        offsetX = gui.guiLeft
        offsetY = gui.guiTop
    }
    
    fun canShow(gui: GuiScreen?): Boolean {
        // Screens that are not containers, or that have no slots, never show the overlay. This
        // check is what makes the casts in guiInit and renderTooltip hold.
        if (gui !is GuiContainer || gui.inventorySlots == null) return false
        return !gui.inventorySlots.inventorySlots.isEmpty()
    }
    
    private fun checkSlots(gui: GuiContainer) {
        // Because the map is emptied first, getOrPut below always builds a fresh wrapper for each
        // slot.
        views = (views ?: HashBiMap.create()).apply { clear() }
        
        val slots = views!!
        val guiSlots = gui.inventorySlots.inventorySlots
        
        for (slot in guiSlots) {
            val viewWrapper = slots.getOrPut(slot) {
                // SlotHandler must give a view for every slot, or the !! throws.
                ViewWrapper(SlotHandler.getViewSlot(gui, slot)!!)
            }
            
            // A slot is covered when its view allows search and its stack does not match the
            // filter. For example, with filter "iron" an empty slot is covered, while with a blank
            // filter no slot is.
            viewWrapper.enableOverlay = viewWrapper.viewSlot.search && !matchesFilter(slot.stack)
        }
    }
    
    private fun matchesFilter(stack: ItemStack): Boolean {
        // If the filter is empty, always return true
        // Empty stacks never match
        if (emptyFilter) {
            return true
        } else if (stack.isEmpty) {
            return false
        }
        
        // A stack matches if any of JEI's filtered ingredients matches it through
        // ItemUtils.matchIngredient.
        return JeiModule.filter.filteredIngredients.any { ItemUtils.matchIngredient(it!!, stack) }
    }
    
    private fun drawSearchFrame(textField: GuiTextField) {
        RenderHelper.disableStandardItemLighting()
        GlStateManager.enableAlpha()
        GlStateManager.enableDepth()
        GlStateManager.disableTexture2D()
        GlStateManager.color(1f, 1f, 1f, 1f)
        GlStateManager.pushMatrix()
        
        val tess = Tessellator.getInstance()
        val buff = tess.buffer
        
        val color = AllTheOverlaysConfig.ITEMSEARCH.colorText.color()
        color.applyToGlStateManager()
        
        // The frame hugs a box inset 2 px from the text field. For a field with x=10 and
        // width=100, x becomes 12 and w becomes 96. The top and bottom bars then span 11..109, the
        // left bar 11..12 and the right bar 108..109.
        val sizeOffset = 2.0
        
        val x = textField.x + sizeOffset
        val y = textField.y + sizeOffset
        
        val w = textField.width - 2 * sizeOffset
        val h = textField.height - 2 * sizeOffset
        
        // Four separate quads, one per side, are drawn untextured in the configured colour.
        buff.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION)
        
        buff.rect(x - FRAME_RADIUS, y - FRAME_RADIUS, x + w + FRAME_RADIUS, y) // Up
        buff.rect(x - FRAME_RADIUS, y, x, y + h) // Left
        buff.rect(x - FRAME_RADIUS, y + h, x + w + FRAME_RADIUS, y + h + FRAME_RADIUS) // Down
        buff.rect(x + w, y, x + w + FRAME_RADIUS, y + h) // Right
        
        tess.draw()
        
        // Restores white so later GUI drawing is not tinted.
        GlStateManager.color(1f, 1f, 1f, 1f)
        GlStateManager.disableBlend()
        GlStateManager.popMatrix()
        GlStateManager.enableTexture2D()
    }
    
    private fun drawCoverings() {
        RenderHelper.disableStandardItemLighting()
        GlStateManager.enableAlpha()
        GlStateManager.color(1f, 1f, 1f, 1f)
        
        val slots = views
        // The lighting and colour reset above still happen on this early return.
        if (!enabled || slots == null || slots.isEmpty()) return
        
        val tess = Tessellator.getInstance()
        val buff = tess.buffer
        
        // Render coverings
        GlStateManager.pushMatrix()
        GlStateManager.enableBlend()
        GlStateManager.disableTexture2D()
        // Half-transparent black darkens each slot that does not match.
        GlStateManager.color(0f, 0f, 0f, 0.5f)
        buff.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION)
        
        // @formatter:off
        slots.filterValues { it.enableOverlay }.forEach { (_, slot) ->
            val (x, y) = slot.viewSlot.renderPos(offsetX, offsetY)
            // Each covered slot gets a 16x16 square at the overlay depth.
            buff.rect(x + offsetX, y + offsetY, x + 16 + offsetX, y + 16 + offsetY, OVERLAY_Z_LEVEL)
        }
        // @formatter:on
        
        tess.draw()
        GlStateManager.enableTexture2D()
        GlStateManager.popMatrix()
        GlStateManager.color(1f, 1f, 1f, 1f)
        GlStateManager.disableBlend()
    }
}
