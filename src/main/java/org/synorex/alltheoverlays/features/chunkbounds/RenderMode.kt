/*
 * The chunk bounds overlay modes, cycled in this order by the toggle key: off, the red chunk edges
 * around the player, the grid over the current chunk, and the borders of the current region.
 */
package org.synorex.alltheoverlays.features.chunkbounds

enum class RenderMode {
    NONE,
    EDGES,
    GRID,
    REGIONS,
}
