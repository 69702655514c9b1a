// Stand-in for JEI's IJeiRuntime (host stand-in, not JEI): the ingredient filter and list overlay.
package mezz.jei.api;

public interface IJeiRuntime {
    IIngredientFilter getIngredientFilter();

    IIngredientListOverlay getIngredientListOverlay();
}
