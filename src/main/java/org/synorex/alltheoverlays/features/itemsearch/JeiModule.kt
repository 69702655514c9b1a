/*
 * The JEI plugin of item search. JEI hands it the runtime once that is ready; updateModule then
 * takes the ingredient filter from the runtime and the search text field from the ingredient list
 * overlay, whose field is private and read by reflection.
 */
package org.synorex.alltheoverlays.features.itemsearch

import mezz.jei.api.IIngredientFilter
import mezz.jei.api.IJeiRuntime
import mezz.jei.api.IModPlugin
import mezz.jei.api.JEIPlugin
import mezz.jei.gui.overlay.IngredientListOverlay
import net.minecraft.client.gui.GuiTextField

@JEIPlugin
class JeiModule : IModPlugin {
    override fun onRuntimeAvailable(jeiRuntime: IJeiRuntime) {
        runtime = jeiRuntime
    }

    companion object {
        private var runtime: IJeiRuntime? = null

        lateinit var filter: IIngredientFilter
        var textField: GuiTextField? = null

        fun updateModule() {
            val jeiRuntime = runtime ?: return
            filter = jeiRuntime.ingredientFilter
            val overlay = jeiRuntime.ingredientListOverlay as? IngredientListOverlay ?: return
            textField = IngredientListOverlay::class.java.getDeclaredField("searchField").apply { isAccessible = true }.get(overlay) as GuiTextField?
        }
    }
}
