/*
 * Maps damage against max damage to one of eight named wear stages and looks up each stage's
 * translated name from a key built from its lowercase name.
 */
package org.synorex.alltheoverlays.features.durabilitytooltip

import org.synorex.alltheoverlays.utils.extensions.translate

enum class DurabilityStage {
    PRISTINE, EXCELLENT, GOOD, WORN, WEATHERED, DAMAGED, BATTERED, BROKEN;

    val langKey = "tooltip.alltheoverlays.text.${name.lowercase()}"

    fun localized(): String = langKey.translate()

    companion object {
        fun of(damage: Int, maxDamage: Int): DurabilityStage {
            return when {
                maxDamage <= 0 || damage <= 0 -> PRISTINE
                damage >= maxDamage -> BROKEN
                else -> {
                    // Spread partial damage over the six stages between PRISTINE and BROKEN
                    val ratio = damage.toDouble() / maxDamage
                    // For example damage 99 of 100 gives 5.94, truncated to 5, index 6, BATTERED.
                    DurabilityStage.entries[1 + (ratio * 6).toInt().coerceAtMost(5)]
                }
            }
        }
    }
}
