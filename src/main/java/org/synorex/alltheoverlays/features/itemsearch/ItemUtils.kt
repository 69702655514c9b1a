/*
 * Matches JEI's filtered ingredients against slot stacks: the same item with the same metadata,
 * where a wildcard metadata matches any.
 */
package org.synorex.alltheoverlays.features.itemsearch

import net.minecraft.item.ItemStack
import net.minecraftforge.oredict.OreDictionary

object ItemUtils {
    fun matchIngredient(ingredient: Any, stack: ItemStack): Boolean =
        ingredient is ItemStack && ingredient.item == stack.item &&
            (ingredient.metadata == OreDictionary.WILDCARD_VALUE || ingredient.metadata == stack.metadata)
}
