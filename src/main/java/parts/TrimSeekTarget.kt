package parts

import com.drarinex.fire.taltavio.editor.ObbeMexSession

/**
 * Where a trim-aware video preview must seek for the playhead at [requestedPosition]: the trim
 * start when it is before the window, and again the trim start when playing has reached the
 * window's end (min of the trim end and a known [duration]), which loops the window. Null leaves
 * the playhead where it is (inside the window, or paused at its end).
 */
internal fun findSeekTarget(session: ObbeMexSession, duration: Long, requestedPosition: Long, isPlaying: Boolean): Long? {
    val windowEnd = if (duration > 0L) session.trimEndMs.coerceAtMost(duration) else session.trimEndMs
    val windowStart = session.trimStartMs.coerceIn(0L, windowEnd.coerceAtLeast(0L))
    return when {
        requestedPosition < windowStart -> windowStart
        isPlaying && requestedPosition >= windowEnd -> windowStart
        else -> null
    }
}
