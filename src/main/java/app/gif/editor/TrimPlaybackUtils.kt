@file:JvmName("TrimPlaybackUtils")

package app.gif.editor

import app.media.AnimatedImagePlaybackSpec
import app.media.SeekDirection as PlaybackDirection
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.taltavio.editor.ObbeMexSession

/** The preview plays as the output will: reversed when the session asks for it, at its speed. */
fun GifToolSpec.playbackSpec(session: ObbeMexSession): AnimatedImagePlaybackSpec = AnimatedImagePlaybackSpec(
    direction = if (session.reversePlaybackPreview) PlaybackDirection.Reverse else PlaybackDirection.Forward,
    speed = session.speedPercent / 100f,
)

/** The trim window inside 0..durationMs, or the whole source when the tool keeps no trim range. */
fun GifToolSpec.trimRange(session: ObbeMexSession, durationMs: Long): LongRange {
    if (!session.usesTrimRange(this)) return 0L..durationMs
    val start = session.trimStartMs.coerceIn(0L, durationMs)
    return start..session.trimEndMs.coerceIn(start, durationMs)
}

/** Where playback (re)starts: the trim start, or its end when the preview plays in reverse. */
fun GifToolSpec.playbackStart(session: ObbeMexSession, durationMs: Long): Long {
    val range = trimRange(session, durationMs)
    return if (playbackSpec(session).direction == PlaybackDirection.Reverse) range.last else range.first
}
