package app.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import app.ui.MmButton
import app.ui.MmStrings
import app.ui.MmText
import kotlinx.coroutines.delay

/** How long the controls of a playing preview stay up after the last show, seek or refresh. */
internal const val CONTROLS_HIDE_DELAY_MS = 3000L

/** The controls of one preview; a new [key] (its source) starts them shown again. */
@Composable
fun rememberPlayerControlsState(key: Any?): SeekController = remember(key) { SeekController() }

/**
 * Hides [controls] a while after they were last shown, but only while the preview plays and is
 * neither loading nor failed; each show, seek or refresh starts the wait of [delayMs] again.
 */
@Composable
fun AutoHideControlsEffect(controls: SeekController, isPlaying: Boolean, isLoading: Boolean, hasError: Boolean, delayMs: Long = CONTROLS_HIDE_DELAY_MS) {
    LaunchedEffect(controls, controls.generation, controls.isSeeking, isPlaying, isLoading, hasError) {
        if (!isPlaying || isLoading || hasError || controls.isSeeking || !controls.isVisible) return@LaunchedEffect
        delay(delayMs)
        controls.hide()
    }
}

/**
 * The part of a source a seek bar covers: [start]..[end] in ms, with the playhead [position]
 * inside it. progress is the playhead's share of the window, and toPosition turns a share back
 * into ms.
 */
data class SeekWindow(val start: Long, val end: Long, val position: Long) {
    val length: Long
        get() = end - start

    val progress: Float
        get() = if (length > 0L) ((position - start).toFloat() / length).coerceIn(0f, 1f) else 0f

    fun toPosition(fraction: Float): Long = start + (fraction.coerceIn(0f, 1f) * length).toLong()
}

/**
 * The window rangeStart..rangeEnd inside the source: bounded by [duration] when it is known (more
 * than 0), with [position] held inside it.
 */
fun seekWindow(position: Long, duration: Long, rangeStart: Long, rangeEnd: Long): SeekWindow {
    val end = if (duration > 0L) rangeEnd.coerceIn(0L, duration) else rangeEnd.coerceAtLeast(0L)
    val start = rangeStart.coerceIn(0L, end)
    return SeekWindow(start, end, position.coerceIn(start, end))
}

/**
 * A play/pause button beside a seek track over 0..[durationMs]. A seek on the track reports its
 * target in ms between [onSeekStarted] and [onSeekFinished].
 */
@Composable
fun PlaybackBar(
    isPlaying: Boolean,
    positionMs: Long,
    durationMs: Long,
    onTogglePlay: () -> Unit,
    onSeek: (Long) -> Unit,
    modifier: Modifier = Modifier,
    sliderEnabled: Boolean = true,
    playEnabled: Boolean = true,
    onSeekStarted: () -> Unit = {},
    onSeekFinished: () -> Unit = {},
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        MmButton(if (isPlaying) "\u23f8" else "\u25b6", onTogglePlay, enabled = playEnabled)
        val fraction = if (durationMs > 0L) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
        Box(
            Modifier.semantics {
                progressBarRangeInfo = ProgressBarRangeInfo(fraction, 0f..1f)
                if (sliderEnabled && durationMs > 0L) {
                    setProgress { target ->
                        onSeekStarted()
                        onSeek((target.coerceIn(0f, 1f) * durationMs).toLong())
                        onSeekFinished()
                        true
                    }
                }
            },
        )
        MmText("${formatPlaybackTime(positionMs)} / ${formatPlaybackTime(durationMs)}")
    }
}

/** The seek bar of a video preview: [progress] is the share of [length] played, and seeks report a share too. */
@Composable
fun PlaybackSeekBar(
    isPlaying: Boolean,
    progress: Float,
    length: Long,
    onTogglePlay: () -> Unit,
    onSeek: (Float) -> Unit,
    modifier: Modifier = Modifier,
    onSeekStarted: () -> Unit = {},
    onSeekFinished: () -> Unit = {},
) = PlaybackBar(
    isPlaying,
    (progress * length).toLong(),
    length,
    onTogglePlay,
    { positionMs -> onSeek(if (length > 0L) positionMs.toFloat() / length else 0f) },
    modifier,
    onSeekStarted = onSeekStarted,
    onSeekFinished = onSeekFinished,
)

/** What a preview shows in place of its content: the loading text, or on failure a retry button. */
@Composable
fun PreviewPlaceholder(isLoading: Boolean, isError: Boolean, modifier: Modifier = Modifier, onRetry: () -> Unit) {
    if (!isLoading && !isError) return
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (isError) {
            MmButton(MmStrings.retry, onRetry)
        } else {
            MmText(MmStrings.loading)
        }
    }
}

/** m:ss of a position in ms. */
private fun formatPlaybackTime(ms: Long): String {
    val seconds = ms.coerceAtLeast(0L) / 1000L
    return "%d:%02d".format(seconds / 60L, seconds % 60L)
}
