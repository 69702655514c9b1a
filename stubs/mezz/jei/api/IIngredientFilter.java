// Stand-in for JEI's IIngredientFilter (host stand-in, not JEI): the search text and the ingredients it keeps.
package mezz.jei.api;

import java.util.List;

public interface IIngredientFilter {
    String getFilterText();

    void setFilterText(String filterText);

    List<Object> getFilteredIngredients();
}
