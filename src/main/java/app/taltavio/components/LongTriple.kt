package app.taltavio.components

/** A playback window and a position inside it, in milliseconds, as LongClamps.clampTriple builds it. */
data class LongTriple(val startMs: Long, val endMs: Long, val positionMs: Long)
