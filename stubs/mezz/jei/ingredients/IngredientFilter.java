// Stand-in for JEI's IngredientFilter (host stand-in, not JEI): keeps stacks whose name or registry name holds the text.
package mezz.jei.ingredients;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import mezz.jei.api.IIngredientFilter;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

public class IngredientFilter implements IIngredientFilter {
    private final List<ItemStack> ingredients;
    private String filterText = "";

    public IngredientFilter(List<ItemStack> ingredients) { this.ingredients = ingredients; }

    public String getFilterText() { return filterText; }

    public void setFilterText(String filterText) { this.filterText = filterText; }

    /** Every stack for a blank filter; otherwise those whose display or registry name contains it, ignoring case. */
    public List<Object> getFilteredIngredients() {
        String text = filterText.trim().toLowerCase(Locale.ROOT);
        List<Object> kept = new ArrayList<>();
        for (ItemStack stack : ingredients) {
            String name = I18n.func_135052_a(stack.getItem().getTranslationKey(stack) + ".name");
            String id = String.valueOf(stack.getItem().getRegistryName());
            if (name.toLowerCase(Locale.ROOT).contains(text) || id.contains(text)) kept.add(stack);
        }
        return kept;
    }
}
