package com.drarinex.fire.taltavio.editor

/** Frame timing of an animation from its per-frame durations in milliseconds. */
class FrameTiming(private val frameDurationsMs: List<Long>) {
    private val ends: LongArray = LongArray(frameDurationsMs.size).also { ends ->
        var total = 0L
        frameDurationsMs.forEachIndexed { i, duration ->
            total += duration.coerceAtLeast(0L)
            ends[i] = total
        }
    }

    fun count(): Int = frameDurationsMs.size

    fun totalMs(): Long = ends.lastOrNull() ?: 0L

    /** The frame shown at [timeMs] from the start: times before 0 give frame 0, times past the end the last frame. */
    fun indexAt(timeMs: Long): Int {
        if (ends.isEmpty()) return 0
        val index = ends.indexOfFirst { it > timeMs }
        return if (index < 0) ends.lastIndex else index
    }
}
