/*
 * Shows a trim-range selector for the first source file of an editor session, using a video path
 * or a GIF path. Each path reads the source duration from the controller's load state and
 * dispatches InitializeTrimRange once both the duration and the file are known. It then passes the
 * session's trim start and end, plus a playhead, to GifTrimRangeSelector. Range edits come back as
 * UpdateTrimRange, and a playhead left outside the new range is moved inside it. The GIF path
 * keeps its playhead in a FrameDelayed from the PartBus, and the video path keeps it in a
 * FrameClock.
 */
package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.gif.editor.EditorController
import app.gif.editor.FrameClock
import app.gif.editor.FrameClockKey
import app.gif.editor.FrameDelayed
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.FrameDelayedKey
import app.gif.editor.GifCropTabbedLayoutKt.getDefaultCropState
import app.gif.editor.GifPartPresentation
import app.obbemex.VipTier
import app.obbemex.VipUsageFactory
import app.taltavio.components.LoadState
import app.taltavio.components.GifTrimRangeSelector
import app.gif.editor.GifSourceFile
import app.taltavio.components.rememberGifTimelineFrameState
import app.taltavio.components.rememberTimelineFrameState
import app.unitpart.PartBus
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ExportState
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.clampToStep
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.longStepFor

@Composable
internal fun GifTrimRangePart(
    controller: EditorController,
    session: ObbeMexSession,
    platformActions: TaltaVioPlatformActions,
    partBus: PartBus,
    isLivePhoto: Boolean,
    minMs: Long?,
    maxMs: Long?,
) {
    // Only the first source file is trimmed; with no files this is null and the initializing
    // effect never dispatches.
    val sourceFile = session.sourceFiles.firstOrNull()
    val sourceLoadState = controller.resultOrNull()
    // Stays null until the load state is Ready, so the duration and frame count are unknown while
    // loading.
    val readyInfo = (sourceLoadState as? LoadState.Ready)?.info
    val sourceDurationMs = readyInfo?.durationMs
    // Holds the GIF playhead; when no part has published one, every playhead write below is
    // skipped through the safe call.
    val frameDelayed = partBus.query(FrameDelayedKey) as FrameDelayed?
    LaunchedEffect(sourceFile?.localPathOrUri, sourceFile?.sourceVersion, sourceDurationMs) {
        // Keyed on path, version and duration, so a new or re-versioned source re-initializes the
        // range once its duration is known.
        val durationMs = sourceDurationMs ?: return@LaunchedEffect
        val file = sourceFile ?: return@LaunchedEffect
        controller.dispatchAction(
            action = EditorAction.InitializeTrimRange(file, durationMs, clampToStep(durationMs, minMs, maxMs)),
        )
    }
    // Nothing to trim for an empty or single-frame source.
    if (sourceDurationMs == 0L) return
    // These returns come after the LaunchedEffect, so the range is still initialized for sources
    // that show no selector; a null readyInfo does not match and falls through.
    if (readyInfo?.frameCount == 1) return
    // Timeline thumbnails are passed to the selector only while this presentation is visible.
    val toolActive = (getDefaultCropState().current as GifPartPresentation).visible
    val running = session.runState is ExportState.ExportRunning
    // Frame extraction also stays off while an export is running.
    val frameTimeline = rememberGifTimelineFrameState(
        sourceFile = sourceFile,
        durationMs = sourceDurationMs,
        platformActions = platformActions,
        enabled = toolActive && !running,
    )
    // While the duration is unknown, the current trim end stands in, never below 10 ms; for
    // example, a trim end of 0 gives 10.
    val fallbackDurationMs = sourceDurationMs ?: session.trimEndMs.coerceAtLeast(10L)
    val longestMs = longStepFor(isLivePhoto)
    // Shortest allowed range: the step, but never longer than the source itself.
    val effectiveMax = longestMs.coerceAtMost(fallbackDurationMs.coerceAtLeast(10L))
    val trimStartMs = session.trimStartMs
    val trimEndMs = session.trimEndMs
    // Falls back to the trim start when no FrameDelayed is available.
    val playheadMs = frameDelayed?.frameDelay ?: trimStartMs
    fun updateRange(startMs: Long, endMs: Long) {
        val safeStartMs = startMs.coerceAtLeast(0L)
        // The end is pushed out to keep at least effectiveMax between start and end: start 500,
        // end 900 and effectiveMax 1000 give end 1500.
        val safeEndMs = endMs.coerceAtLeast(safeStartMs + effectiveMax)
        val preferredPlayheadMs = frameDelayed?.frameDelay ?: safeStartMs
        controller.dispatchAction(
            action = EditorAction.UpdateTrimRange(safeStartMs, safeEndMs),
        )
        // The playhead is moved only when it falls outside the range: with range 1000..2000, a
        // playhead of 2500 becomes 2000.
        if (safeStartMs > preferredPlayheadMs || preferredPlayheadMs > safeEndMs) {
            frameDelayed?.frameDelay = preferredPlayheadMs.coerceIn(safeStartMs, safeEndMs)
        }
    }
    fun updatePlayhead(playheadMs: Long) {
        frameDelayed?.frameDelay = playheadMs
    }
    GifTrimRangeSelector(
        startMs = trimStartMs,
        endMs = trimEndMs,
        playingTimeMs = playheadMs,
        durationMs = fallbackDurationMs,
        frameUris = if (toolActive) frameTimeline.frameUris else emptyList(),
        isLoadingFrames = sourceFile != null && (sourceDurationMs == null || frameTimeline.isLoading),
        hasFrameError = frameTimeline.isFailed,
        isPrecise = controller.canPublish,
        maxDurationMs = minMs,
        onEditorTimeClick = controller.showPaywall?.takeIf { !controller.canPublish }
            ?.let { open -> { open(VipUsageFactory.INSTANCE.preciseTiming(controller.unit.id, VipTier.Free)) } },
        onTrimRangeChange = ::updateRange,
        onPlayingTimeChange = ::updatePlayhead,
    )
}

@Composable
internal fun TrimRangeContent(
    controller: EditorController,
    isVideo: Boolean,
    session: ObbeMexSession,
    platformActions: TaltaVioPlatformActions,
    partBus: PartBus,
    isLivePhoto: Boolean,
    minMs: Long?,
    maxMs: Long?,
) {
    // Video sources take the FrameClock-driven path, and everything else takes the GIF path.
    if (isVideo) {
        VideoTrimRangeContent(
            controller = controller,
            session = session,
            platformActions = platformActions,
            partBus = partBus,
            isLivePhoto = isLivePhoto,
            minMs = minMs,
            maxMs = maxMs,
        )
    } else {
        GifTrimRangePart(
            controller = controller,
            session = session,
            platformActions = platformActions,
            partBus = partBus,
            isLivePhoto = isLivePhoto,
            minMs = minMs,
            maxMs = maxMs,
        )
    }
}

@Composable
internal fun VideoTrimRangeContent(
    controller: EditorController,
    session: ObbeMexSession,
    platformActions: TaltaVioPlatformActions,
    partBus: PartBus,
    isLivePhoto: Boolean,
    minMs: Long?,
    maxMs: Long?,
) {
    // Supplies the video position and a fallback duration; when it is null, the playhead falls
    // back to the trim start.
    val videoPlayer = partBus.query(FrameClockKey) as FrameClock?
    val playheadMs = videoPlayer?.elapsedMs ?: session.trimStartMs
    val sourceFile = session.sourceFiles.firstOrNull()
    // Prefers the loaded duration, then the player's, and finally 0, which the code below treats
    // as unknown.
    val durationMs = (controller.resultOrNull() as? LoadState.Ready)?.info?.durationMs
        ?: videoPlayer?.durationMs ?: 0L

    LaunchedEffect(sourceFile?.localPathOrUri, sourceFile?.sourceVersion, durationMs) {
        // Waits for a positive duration, because durationMs is never null here.
        if (durationMs <= 0L) return@LaunchedEffect
        val file = sourceFile ?: return@LaunchedEffect
        controller.dispatchAction(
            action = EditorAction.InitializeTrimRange(file, durationMs, clampToStep(durationMs, minMs, maxMs)),
        )
    }

    val toolActive = (getDefaultCropState().current as GifPartPresentation).visible
    val running = session.runState is ExportState.ExportRunning
    val frameTimeline = rememberTimelineFrameState(
        sourceFile = sourceFile,
        durationMs = durationMs.takeIf { it > 0L },
        producer = platformActions.extractVideoTimelineFrames as suspend (GifSourceFile, Int, suspend (Int, String) -> Unit) -> Result<List<String?>>,
        enabled = toolActive && !running,
    )

    val longestMs = longStepFor(isLivePhoto)
    // Shortest allowed range: the step, capped by the known duration.
    val effectiveMax = if (durationMs > 0L) {
        longestMs.coerceAtMost(durationMs.coerceAtLeast(10L))
    } else {
        longestMs
    }

    fun updateRange(newStart: Long, newEnd: Long) {
        val s = newStart.coerceAtLeast(0L)
        val e = newEnd.coerceAtLeast(s + effectiveMax)
        controller.dispatchAction(
            action = EditorAction.UpdateTrimRange(s, e),
        )
        // Without a player, the head falls back to the new start, which is always inside the
        // range, so no seek happens.
        val currentHead = videoPlayer?.elapsedMs ?: s
        if (s > currentHead || currentHead > e) {
            videoPlayer?.setPositionMs(currentHead.coerceIn(s, e))
        }
    }

    fun updatePlayhead(playheadMs: Long) {
        videoPlayer?.setPositionMs(playheadMs)
    }

    GifTrimRangeSelector(
        startMs = session.trimStartMs,
        endMs = session.trimEndMs,
        playingTimeMs = playheadMs,
        durationMs = durationMs,
        frameUris = if (toolActive) frameTimeline.frameUris else emptyList(),
        isLoadingFrames = frameTimeline.isLoading,
        hasFrameError = frameTimeline.isFailed,
        isPrecise = controller.canPublish,
        maxDurationMs = minMs,
        onEditorTimeClick = controller.showPaywall?.takeIf { !controller.canPublish }
            ?.let { open -> { open(VipUsageFactory.INSTANCE.preciseTiming(controller.unit.id, VipTier.Free)) } },
        onTrimRangeChange = ::updateRange,
        onPlayingTimeChange = ::updatePlayhead,
    )
}
