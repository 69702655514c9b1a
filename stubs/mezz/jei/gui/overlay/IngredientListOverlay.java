// Stand-in for JEI's IngredientListOverlay (host stand-in, not JEI): holds the search box in a private field.
package mezz.jei.gui.overlay;

import mezz.jei.api.IIngredientListOverlay;
import net.minecraft.client.gui.GuiTextField;

public class IngredientListOverlay implements IIngredientListOverlay {
    private final GuiTextField searchField;

    public IngredientListOverlay(GuiTextField searchField) { this.searchField = searchField; }
}
