// Stand-in for JEI's IIngredientListOverlay (host stand-in, not JEI): the ingredient list beside a screen.
package mezz.jei.api;

public interface IIngredientListOverlay {}
