/*
 * Turns one side's raw F3 lines into the lines to show, and skips the work when nothing changed.
 * resolve returns the same out list when the input equals the last snapshot. Otherwise it swaps
 * the two caches, rebuilds out and stores a new snapshot. invalidate resets both caches and the
 * valid flag, so the next resolve recomputes everything.
 */
package org.synorex.alltheoverlays.features.f3

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap
import it.unimi.dsi.fastutil.objects.ObjectArrayList

/**
 * Incremental formatter for a single F3 side.
 *
 * F3 side layouts change little between frames, so each line's output is memoized by its raw content into the current
 * cache. The cache is swapped (double-buffered) with the previous one on every changed frame: lines seen during the
 * last frame are looked up in the previous cache, and lines that disappeared are dropped with it.
 *
 * Dropped lines are tracked with [DROPPED] and excluded from the visible output.
 *
 * @param drop whether a raw input line must be removed.
 * @param format the line transformation (coloring etc.).
 */
class F3Formatter(
    private val drop: (String) -> Boolean,
    private val format: (String) -> String,
) {
    /** Raw line -> formatted output for the current layout. Dropped lines map to [DROPPED]. */
    private var cur = Object2ObjectOpenHashMap<String, String>(512)
    /**
     * Entries from the previous changed frame. They are looked up before calling drop or format,
     * and the map is reused as the next cur.
     */
    private var prev = Object2ObjectOpenHashMap<String, String>(512)

    /** Visible output buffer. */
    private val out = ObjectArrayList<String>(512)

    /** The input the cached output was built from; compared against new input in [sameAsLast]. */
    private val lastInput = ObjectArrayList<String>(512)
    /**
     * False before the first resolve and after invalidate, so resolve cannot return output that
     * was never built under the current rules.
     */
    private var valid = false

    /**
     * Drop all state, forcing a full rebuild on the next frame. Call on config changes, since the drop/format rules
     * then differ from what was cached.
     */
    fun invalidate() {
        cur.clear()
        prev.clear()
        valid = false
    }

    /** Resolves [lines] (see [resolve]) and feeds the surviving lines to [draw] as `(index, line)` pairs. */
    inline fun render(lines: List<String>, draw: (IndexedValue<String>) -> Unit) = resolve(lines).forEachIndexed { i, line -> draw(IndexedValue(i, line)) }

    /**
     * Formats [lines] incrementally and returns the visible (non-dropped) lines.
     *
     * The returned list is reused and overwritten by the next call; consume it before resolving again.
     */
    fun resolve(lines: List<String>): List<String> {
        // F3 screens barely change between frames; if the input is identical to the last one, the cached output is current.
        if (valid && sameAsLast(lines)) return out

        // Swapping avoids allocation. After the swap, prev holds the last frame's entries and the
        // cleared cur collects only lines present now, so a line absent from this frame is
        // forgotten at the next change.
        val t = prev
        prev = cur
        cur = t
        cur.clear()
        out.clear()

        lines.forEach { raw ->
            val f = cur.getOrPut(raw) { prev[raw] ?: if (drop(raw)) DROPPED else format(raw) }
            if (f != DROPPED) out.add(f)
        }

        // The contents are copied, so the next comparison sees this frame's values even if the
        // caller later alters its list.
        lastInput.clear()
        lastInput.addAll(lines)
        valid = true
        return out
    }

    /** Whether [lines] is identical to the input used for the current cached output. */
    private fun sameAsLast(lines: List<String>): Boolean = lines.size == lastInput.size && lines.withIndex().all { (i, line) -> line == lastInput[i] }

    private companion object {
        /** Sentinel stored in the caches to mark a line that is dropped. */
        const val DROPPED = "dropped"
    }
}
