package app.gif.editor

/** A sequence preview's timeline: each source plays for its duration, one after the other. */
data class GifSequenceTimeline(val frameDurations: List<Long>) {
    val totalDurationMs: Long
        get() = frameDurations.sum()

    /** The source playing at positionMs and the time into it; positions past the end stay on the last source. */
    fun frameAt(positionMs: Long): AnimationFrameState {
        var start = 0L
        frameDurations.forEachIndexed { index, duration ->
            if (positionMs < start + duration) return AnimationFrameState(index, (positionMs - start).coerceAtLeast(0L).toInt())
            start += duration
        }
        val last = frameDurations.lastIndex.coerceAtLeast(0)
        return AnimationFrameState(last, ((frameDurations.lastOrNull() ?: 1L) - 1L).coerceAtLeast(0L).toInt())
    }
}
