/*
 * Forge client listener that drives GuiRenderer. Screen init refreshes JeiModule and records
 * offsets, and the draw and tooltip events trigger drawing. End-phase client ticks recompute the
 * covered slots while a player exists. A double left-click on the JEI search field toggles the
 * overlay. init registers the listener only when JEI is loaded, and first adds a Mantle
 * slot-position override if Mantle is present.
 */
package org.synorex.alltheoverlays.features.itemsearch

import net.minecraft.client.Minecraft
import net.minecraftforge.client.event.GuiScreenEvent
import net.minecraftforge.client.event.RenderTooltipEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.eventhandler.EventPriority
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.gameevent.TickEvent
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.relauncher.SideOnly
import org.synorex.alltheoverlays.features.itemsearch.api.SlotHandler
import org.synorex.alltheoverlays.features.itemsearch.integration.MantleGui
import org.lwjgl.input.Mouse

@SideOnly(Side.CLIENT)
class ItemSearchHandler {
    
    /**
     * LOW priority runs this after listeners at the default priority for the same event.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    fun onGuiInit(event: GuiScreenEvent.InitGuiEvent.Post) {
        JeiModule.updateModule()
        GuiRenderer.guiInit(event.gui)
    }
    
    @SubscribeEvent
    fun onDrawScreenPre(event: GuiScreenEvent.DrawScreenEvent.Pre) = GuiRenderer.preDraw()
    
    @SubscribeEvent
    fun onDrawScreenPost(event: GuiScreenEvent.DrawScreenEvent.Post) = GuiRenderer.postDraw()
    
    @SubscribeEvent
    fun onDrawTooltip(event: RenderTooltipEvent.Pre) = GuiRenderer.renderTooltip(event.stack)
    
    @SubscribeEvent
    fun onClientTick(event: TickEvent.ClientTickEvent) {
        // Skips ticks with no player, so nothing is updated outside a world.
        if (event.phase == TickEvent.Phase.END && Minecraft.getMinecraft().player != null) {
            GuiRenderer.tick()
        }
    }
    
    /**
     * Time in milliseconds of the last lone click on the search field. 0 means no click is waiting
     * for its pair.
     */
    private var click: Long = 0
    
    @SubscribeEvent
    fun onMouseInput(event: GuiScreenEvent.MouseInputEvent.Pre) {
        val searchField = JeiModule.textField ?: return
        
        // Only handle left button presses on container GUIs.
        if (Mouse.getEventButton() != 0 || !Mouse.getEventButtonState() || !GuiRenderer.canShow(event.gui)) return
        
        // Converts raw mouse pixels (origin bottom-left) to GUI-scaled coordinates (origin
        // top-left). For example, with display height 480, GUI height 240 and raw y 0, y becomes
        // 240 - 0 - 1 = 239.
        val x = Mouse.getEventX() * event.gui.width / event.gui.mc.displayWidth
        val y = event.gui.height - Mouse.getEventY() * event.gui.height / event.gui.mc.displayHeight - 1
        
        // Strict comparisons leave the field's border pixels out of the hit area.
        if (x <= searchField.x || x >= searchField.x + searchField.width || y <= searchField.y || y >= searchField.y + searchField.height) return
        
        // Two clicks on the search field within a second toggle the overlay.
        val now = System.currentTimeMillis()
        if (now - click < 1000) {
            GuiRenderer.toggleMode()
            // Resetting to 0 makes a third quick click start a new pair instead of toggling again.
            // For example, clicks at 0 ms and 500 ms toggle, and a click at 900 ms only arms.
            click = 0
        } else click = now
    }
    
    companion object {
        
        fun init() {
            if (!Loader.isModLoaded("jei")) return
            
            if (Loader.isModLoaded("mantle")) SlotHandler.addPosOverride(MantleGui())
            
            MinecraftForge.EVENT_BUS.register(ItemSearchHandler())
        }
        
    }
    
}
