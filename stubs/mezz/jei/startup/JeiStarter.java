// Stand-in for JEI's start-up (host stand-in, not JEI): builds the runtime and hands it to the plugins.
package mezz.jei.startup;

import java.util.List;
import mezz.jei.api.IIngredientFilter;
import mezz.jei.api.IIngredientListOverlay;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import mezz.jei.gui.overlay.IngredientListOverlay;
import mezz.jei.ingredients.IngredientFilter;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.item.ItemStack;

public class JeiStarter {
    /**
     * Builds the runtime over the stacks, then calls onRuntimeAvailable on each candidate class that is
     * annotated @JEIPlugin and implements IModPlugin: its Kotlin object INSTANCE, or a new instance.
     */
    public static IJeiRuntime start(List<ItemStack> ingredients, GuiTextField searchField, Class<?>... candidates) throws ReflectiveOperationException {
        IIngredientFilter filter = new IngredientFilter(ingredients);
        IIngredientListOverlay overlay = new IngredientListOverlay(searchField);
        IJeiRuntime runtime = new IJeiRuntime() {
            public IIngredientFilter getIngredientFilter() { return filter; }

            public IIngredientListOverlay getIngredientListOverlay() { return overlay; }
        };
        for (Class<?> c : candidates) {
            if (!c.isAnnotationPresent(JEIPlugin.class) || !IModPlugin.class.isAssignableFrom(c)) continue;
            Object plugin;
            try {
                plugin = c.getField("INSTANCE").get(null);
            } catch (NoSuchFieldException e) {
                plugin = c.getConstructor().newInstance();
            }
            ((IModPlugin) plugin).onRuntimeAvailable(runtime);
        }
        return runtime;
    }
}
