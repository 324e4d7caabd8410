/*
 * Plays an animated image as a sequence of separately loaded frame images, driving the playback
 * clock held in the shared CachedItem. The first effect prepares the item with the timeline length
 * and a start position, which is the end when playing in reverse. The second turns each
 * elapsed-time change into a frame request. The third waits out the current frame's speed-scaled
 * duration and advances to the frame chosen by nextFrameIndex. While a request is pending, the
 * requested frame is drawn transparent above the current one until its callbacks seek to it and
 * resume playback.
 */
package app.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.media.SeekDirection as PlaybackDirection
import app.ui.rememberVideoPlaybackActive
import app.ui.showImage
import kotlinx.coroutines.delay
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn

@Composable
fun MmFrameSequencePlayer(
    source: FrameSequenceSource,
    state: CachedItem,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    playbackSpec: AnimatedImagePlaybackSpec = AnimatedImagePlaybackSpec(),
    onPreviewReady: (() -> Unit)? = null,
    onTimelineFrameReady: (() -> Unit)? = null,
    onFailed: (() -> Unit)? = null,
) {
    val isPlaybackActive = rememberVideoPlaybackActive()
    // Runs after every successful composition, so the item always holds the newest spec.
    SideEffect {
        state.applyPlaybackSpec(playbackSpec)
    }
    // Rebuilt only when the duration list changes; every effect below reads frame positions from
    // this timeline.
    val timelineProgress = remember(source.frameDurationsMs) {
        MediaTimeline(source.frameDurationsMs, 0)
    }
    // Request state, the active flag and the one-shot ready flag all reset whenever the playback
    // key changes.
    val timelineState = remember(source.playbackKey) { FrameSequenceState() }
    var isTimelineActive by remember(source.playbackKey) { mutableStateOf(false) }
    var hasNotifiedReady by remember(source.playbackKey) { mutableStateOf(false) }
    // Wrapped so that lambdas built in earlier compositions still call the latest callbacks.
    val currentOnPreviewReady by rememberUpdatedState(onPreviewReady)
    val currentOnTimelineFrameReady by rememberUpdatedState(onTimelineFrameReady)
    val currentOnFailed by rememberUpdatedState(onFailed)

    LaunchedEffect(source.playbackKey, timelineProgress) {
        // Held false while preparing so that the other two effects return early on stale item
        // state.
        isTimelineActive = false
        state.prepare(
            source.playbackKey,
            if (playbackSpec.direction == PlaybackDirection.Reverse) {
                timelineProgress.totalDurationMs()
            } else {
                0L
            },
            timelineProgress.totalDurationMs(),
            timelineProgress.frameDurationsMs.size,
            timelineProgress,
        )
        isTimelineActive = true
    }
    // Restarts on every elapsed-time change, so each seek or advance produces a new frame request.
    LaunchedEffect(isTimelineActive, state.elapsedMs, source.playbackKey) {
        if (!isTimelineActive) return@LaunchedEffect

        val resolvedFrameIndex = timelineProgress.frameIndexAt(state.elapsedMs)
        state.seekTo(state.elapsedMs, resolvedFrameIndex)
        timelineState.requestFrame(resolvedFrameIndex, state.elapsedMs)
    }
    LaunchedEffect(
        isTimelineActive,
        isPlaybackActive,
        state.isPlaying,
        state.elapsedMs,
        state.playCount,
        timelineState.currentFrameIndex,
        timelineState.currentRequest,
        playbackSpec,
        source.playbackKey,
    ) {
        val frameIndex = timelineState.currentFrameIndex
        // Playback stalls while any request is outstanding, so the clock never moves past a frame
        // that has not loaded yet.
        if (
            !isTimelineActive ||
            !isPlaybackActive ||
            !state.isPlaying ||
            frameIndex !in source.frameUris.indices ||
            timelineState.currentRequest != null
        ) {
            return@LaunchedEffect
        }

        // Speed is clamped to 0.05–8, so a 100 ms frame waits between 12 and 2000 ms, and never
        // less than 1 ms.
        val speedMultiplier = playbackSpec.speed.coerceIn(0.05f, 8f)
        val frameDurationMs = (
            source.frameDurationsMs[frameIndex].toFloat() / speedMultiplier
            ).toLong().coerceAtLeast(1L)
        // If any key changes during this wait, the effect is cancelled and nothing below runs.
        delay(frameDurationMs)

        val nextFrameIndex = nextFrameIndex(
            frameIndex = frameIndex,
            frameCount = source.frameUris.size,
            playbackSpec = playbackSpec,
            playbackCount = state.playCount,
        )
        // A play is counted when leaving the last frame going forward or frame 0 going backward,
        // which is exactly when nextFrameIndex wraps or stops.
        val playbackCountIncrement = when (playbackSpec.direction) {
            PlaybackDirection.Forward -> frameIndex == source.frameUris.lastIndex
            PlaybackDirection.Reverse -> frameIndex == 0
        }
        // Saturates at Int.MAX_VALUE so that endless looping cannot overflow the count.
        val nextPlaybackCount = (
            state.playCount + if (playbackCountIncrement) 1L else 0L
            ).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        // A null next frame means the play limit was reached. The position is pinned to the end in
        // the playing direction, the frame stays put, and the final flag is passed as true.
        state.advance(
            if (nextFrameIndex != null) {
                timelineProgress.frameStartMs(nextFrameIndex)
            } else {
                when (playbackSpec.direction) {
                    PlaybackDirection.Forward -> timelineProgress.totalDurationMs()
                    PlaybackDirection.Reverse -> 0L
                }
            },
            nextFrameIndex ?: frameIndex,
            nextPlaybackCount,
            nextFrameIndex == null,
        )
    }
    // Holds at most two frames: the current one, plus the requested one if it differs.
    val visibleRequests = buildList {
        timelineState.currentFrameIndex
            .takeIf { it in source.frameUris.indices }
            ?.let(::add)
        timelineState.currentRequest?.frameIndex
            ?.takeIf { frameIndex ->
                frameIndex in source.frameUris.indices &&
                    frameIndex != timelineState.currentFrameIndex
            }
            ?.let(::add)
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        visibleRequests.forEach { frameIndex ->
            val request = timelineState.currentRequest.takeIf { it?.frameIndex == frameIndex }
            // Only the pending requested frame is marked, and only while a valid current frame
            // exists to show beneath it.
            val isActiveTimelineFrame = request != null && timelineState.currentFrameIndex >= 0
            // Keyed by index and URI, so a new frame or source gets its own image composition.
            key(frameIndex, source.frameUris[frameIndex]) {
                val frameModifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        alpha = when {
                            !isActiveTimelineFrame -> 1f
                            else -> 0f
                        }
                    }
                // Jumps to the requested frame once it is loaded and reports the first one.
                val onRequestFrameReady = request?.let {
                    {
                        // Acts only if the request is still pending, and seeks the item to the
                        // position that was requested.
                        val readyRequest = timelineState.consumeRequest(request.frameIndex)
                        if (readyRequest != null) {
                            state.seekTo(readyRequest.positionMs, readyRequest.frameIndex)
                            // Fires once per playback key, on the first requested frame that
                            // loads.
                            if (!hasNotifiedReady) {
                                hasNotifiedReady = true
                                currentOnPreviewReady?.invoke()
                            }
                        }
                    }
                }
                // Resumes playback from the current frame once the requested frame is shown.
                val onRequestFrameShown = request?.let {
                    {
                        // Proceeds only if this request was still pending. The item is realigned
                        // to the start of the current frame before playback resumes.
                        if (timelineState.cancelRequest(request.frameIndex)) {
                            timelineState.currentFrameIndex
                                .takeIf { it in source.frameUris.indices }
                                ?.let { currentFrameIndex ->
                                    state.seekTo(
                                        timelineProgress.frameStartMs(currentFrameIndex),
                                        currentFrameIndex,
                                    )
                                }
                            state.resume()
                            currentOnTimelineFrameReady?.invoke()
                        }
                    }
                }
                showImage(
                    source.frameUris[frameIndex],
                    source.contentDescription,
                    frameModifier,
                    0.dp,
                    contentScale,
                    {
                        // Clears a pending request before reporting the failure, so the playback
                        // effect is not left blocked on a frame that will never load.
                        onRequestFrameShown?.invoke()
                        currentOnFailed?.invoke()
                    },
                    onRequestFrameReady,
                    null,
                )
            }
        }
    }
}

/**
 * Returns the frame that follows [frameIndex] in the spec's direction, wrapping around
 * until the allowed play count is reached; null when playback should stop.
 */
fun nextFrameIndex(
    frameIndex: Int,
    frameCount: Int,
    playbackSpec: AnimatedImagePlaybackSpec,
    playbackCount: Int,
): Int? {
    // Invalid counts or indices end playback instead of throwing.
    if (frameCount <= 0 || frameIndex < 0 || frameIndex >= frameCount) {
        return null
    }
    val candidate = when (playbackSpec.direction) {
        PlaybackDirection.Forward -> frameIndex + 1
        PlaybackDirection.Reverse -> frameIndex - 1
    }
    // Any step that stays inside the frame range is returned without checking the play limit.
    if (candidate in 0 until frameCount) {
        return candidate
    }
    // A null limit skips the stop check, so playback keeps wrapping without end.
    val maxPlayCount = LimitResolver.resolveLimit(playbackSpec.repeatMode, 1)
    // With a limit of 3 and 2 completed plays, 2 + 1 >= 3, so the third play stops at its last
    // frame.
    if (maxPlayCount != null && playbackCount + 1 >= maxPlayCount) {
        return null
    }
    // Wraps around to the first frame in the playing direction for another play.
    return when (playbackSpec.direction) {
        PlaybackDirection.Forward -> 0
        PlaybackDirection.Reverse -> frameCount - 1
    }
}
