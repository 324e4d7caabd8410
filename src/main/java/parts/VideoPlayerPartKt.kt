/*
 * Shows a video preview for a GIF editing session. It takes the session's first source file and,
 * when the unit offers the crop capability, inspects that file, then plays it through a remembered
 * player state wrapped by a preview controller. Launched effects keep the controller and the
 * player in step: one attaches or detaches the source, one pulls the playhead back into the trim
 * window, and one copies the player position into the controller and pauses the player when the
 * controller is not playing. Loading and error flags built from the player and the inspection
 * decide which of the placeholder, the status overlay and the seek bar appear.
 */
@file:JvmName("VideoPlayerPartKt")

package parts

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.preparationState as preparePhase
import parts.CropPreview
import parts.GifPlaceholder
import app.taltavio.components.LoadState
import app.taltavio.components.rememberGifSourceSafetyInspection
import parts.revealWhen
import app.media.seekWindow
import app.gif.editor.PreviewPlaybackKt.bindPreviewPlayback
import app.gif.editor.EditorController
import app.gif.editor.GifPreviewSourceInspection
import app.gif.editor.GifCropTabbedLayoutKt.getDefaultCropState
import app.gif.editor.GifPartPresentation
import app.gif.editor.ToolFeature as PartId
import app.gif.editor.PreparationState as PreparePhase
import parts.findSeekTarget
import app.gif.editor.GifCropTabbedLayoutKt.isCropEnabled
import app.core.Logger
import app.ui.MmSize
import app.ui.VideoResizeMode as ResizeMode
import app.ui.Spacing
import app.ui.rememberVideoPlayerState
import app.ui.MmPlatformMediaPlayer as showVideoPlayer
import app.media.AutoHideControlsEffect
import app.media.PlaybackSeekBar
import app.media.SeekController as PlayerControlsState
import app.media.PreviewPlaceholder as PlayerStatusOverlay
import app.media.rememberPlayerControlsState
import app.unitpart.PartBus
import app.unitpart.PartEndpointEffects
import androidx.compose.runtime.currentComposer
import app.gif.editor.GifSourceFile
import app.media.ImageInfo

/**
 * Tag used by every debug log line written here.
 */
private const val VIDEO_PREVIEW_TAG = "GifVideoPreview"

/**
 * trimAware selects trim-window behaviour (position synced from the session, range limited to
 * trimStartMs..trimEndMs, toggle through the session) over whole-clip behaviour.
 */
@Composable
fun GifVideoPlayerContent(editor: EditorController, session: ObbeMexSession, bus: PartBus, trimAware: Boolean = false) {
    // Only the first source file is previewed. With no files, source, sourcePath and sourceUri are
    // all null and the placeholder branch is used.
    val source = session.sourceFiles.firstOrNull()
    val sourcePath = source?.localPath
    val sourceUri = source?.uri
    val hasCrop = editor.unit.capabilityList.contains(PartId.FileCrop)

    // Remembered against the path and uri, so a new source resets it to 0. The overlay's retry
    // button increments it.
    var retryCount by remember(sourcePath, sourceUri) { mutableIntStateOf(0) }
    // Inspection runs only when crop is a capability, and retryCount lets a retry rerun it.
    // Otherwise the state stays Loading, which is harmless because showError and showLoading
    // consult it only when hasCrop is true.
    val sourceState = if (source != null && hasCrop) {
        rememberGifSourceSafetyInspection(source, editor.platformActions.inspectGifInfo as suspend (GifSourceFile) -> Result<ImageInfo>, retryCount)
    } else {
        remember(sourcePath, sourceUri) { mutableStateOf<LoadState>(LoadState.Loading) }
    }
    val sourceReady = sourceState.value
    // Non-null only once inspection reports Ready. The crop branch draws nothing until then.
    val staticInfo = if (sourceReady is LoadState.Ready) {
        sourceReady.info
    } else {
        null
    }

    val isCrop = isCropEnabled(editor)
    val partPresentation = getDefaultCropState().current as GifPartPresentation

    // A retry recreates the player state.
    val state = key(sourcePath, sourceUri, retryCount) { rememberVideoPlayerState() }
    // The controller is built once per source, so it would keep an old state after a retry without
    // the SideEffect below.
    val coordinator = remember(sourcePath, sourceUri) {
        GifVideoPreviewController(state, 0L, source?.let { GifPreviewSourceInspection(it, sourceState) })
    }
    // After every composition, hand the controller the current player state and a new inspection
    // wrapper, so a state recreated by a retry reaches it.
    SideEffect {
        coordinator.switchVideoState(state, source?.let { GifPreviewSourceInspection(it, sourceState) })
    }
    bindPreviewPlayback(editor, coordinator.seekController, currentComposer, 0)
    // Keyed by sourcePath, so a new source starts with fresh control state.
    val controls = rememberPlayerControlsState(sourcePath)
    PartEndpointEffects.partEndpointEffect(bus, PartId.VideoPlayer, coordinator, currentComposer, 0)

    // Reruns when the path or controller changes. A null path stops seeking and returns before the
    // player is activated. Otherwise the player is activated and the position is either synced
    // from the session or reset.
    LaunchedEffect(sourcePath, coordinator) {
        if (sourcePath == null) {
            if (Logger.isDebugEnabled()) {
                Logger.debug(VIDEO_PREVIEW_TAG, "preview source detached skipCode=missing_source")
            }
            coordinator.stopSeeking()
            return@LaunchedEffect
        }
        if (Logger.isDebugEnabled()) {
            Logger.debug(
                VIDEO_PREVIEW_TAG,
                "preview source attached trimAware=$trimAware hasSource=true trim=${session.trimStartMs}..${session.trimEndMs}",
            )
        }
        state.setActive(true)
        if (trimAware) coordinator.syncSessionPosition(session) else coordinator.resetPosition()
    }

    // Debug logging only. Readiness fields are keys, so a line is logged each time one changes,
    // but isPlaying is not a key, so play or pause alone logs nothing.
    LaunchedEffect(sourcePath, state, state.durationMs, state.videoWidth, state.videoHeight, state.firstFrameRendered, state.error) {
        if (Logger.isDebugEnabled()) {
            Logger.debug(
                VIDEO_PREVIEW_TAG,
                "preview readiness hasSource=${sourcePath != null} duration=${state.durationMs} size=${state.videoWidth}x${state.videoHeight} firstFrame=${state.firstFrameRendered} playing=${state.isPlaying} hasError=${state.error != null}",
            )
        }
    }

    // Keeps the playhead inside the trim window.
    LaunchedEffect(trimAware, session.trimStartMs, session.trimEndMs, coordinator, state.durationMs) {
        if (!trimAware || sourcePath == null) return@LaunchedEffect
        val pos = coordinator.positionMs
        // A duration of 0 or less counts as unknown, and trimEndMs stands in for it.
        val durationMs = state.durationMs.takeIf { it > 0L }
        val clamped = seekWindow(pos, durationMs ?: session.trimEndMs, session.trimStartMs, session.trimEndMs)
        // If the window comes back as 1000..4000 and the playhead is at 500, this seeks to 1000. A
        // position already inside leaves it untouched.
        if (coordinator.positionMs !in clamped.start..clamped.end) {
            coordinator.seekWithinSession(clamped.start)
        }
    }

    // Runs on every position tick and on play-state changes of either the player or the
    // controller.
    LaunchedEffect(
        trimAware,
        session.trimStartMs,
        session.trimEndMs,
        state.positionMs,
        state.isPlaying,
        coordinator.seekController.isPlaying,
        coordinator,
        state.durationMs,
    ) {
        if (sourcePath == null) return@LaunchedEffect
        // The controller's play flag wins. A player still playing after the controller stopped is
        // paused.
        if (!coordinator.seekController.isPlaying && state.isPlaying) {
            state.pause()
        }
        val sourceDuration = state.durationMs
        // Only trim mode asks for a forced seek. A non-null target jumps there and resumes play if
        // the controller is playing. The early return skips the position copy for that run.
        val seekTarget = if (trimAware) {
            findSeekTarget(session = session, duration = sourceDuration, requestedPosition = state.positionMs, isPlaying = state.isPlaying)
        } else {
            null
        }
        if (seekTarget != null) {
            coordinator.seekWithinSession(seekTarget)
            if (coordinator.seekController.isPlaying) state.play()
            return@LaunchedEffect
        }
        // Copies the player position into the controller. With duration 3000, position 3200
        // becomes 3000. With duration 0, position -50 becomes 0.
        coordinator.setPositionMs(
            if (sourceDuration > 0L) state.positionMs.coerceIn(0L, sourceDuration) else state.positionMs.coerceAtLeast(0L),
        )
    }

    // An error comes from the player, or from a failed inspection when crop applies.
    val showError = state.error != null || (hasCrop && sourceState.value == LoadState.Failed)
    // Without a source, loading shows only while the session is preparing. With a source, loading
    // lasts until the first frame renders and, with crop, until inspection leaves Loading. Any
    // error ends loading.
    val showLoading = if (sourcePath == null) {
        preparePhase(session) == PreparePhase.Preparing
    } else {
        !(state.firstFrameRendered && (!hasCrop || sourceState.value != LoadState.Loading) || showError)
    }
    AutoHideControlsEffect(controls, state.isPlaying, showLoading, showError)

    // previewHeight sets a fixed height when present. Otherwise the box uses a 16:9 aspect ratio.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(partPresentation.previewHeight?.let { Modifier.height(it.value.dp) } ?: Modifier.aspectRatio(1.7777778f))
            .background(Color.Black),
    ) {
        if (sourcePath == null) {
            // While preparing, the placeholder is withheld and the status overlay shows loading
            // instead.
            if (preparePhase(session) != PreparePhase.Preparing) {
                GifPlaceholder(session, Modifier.fillMaxSize())
            }
        } else if (hasCrop) {
            val staticCandidate = staticInfo
            if (staticCandidate != null) {
                // Computed from previewHeight minus MmSize.headerHeight, or null when no preview
                // height is set.
                val stableViewportHeightDp = partPresentation.previewHeight?.let { E0.h_2.box(it.value - MmSize.headerHeight.value) }
                // Overrides the crop presentation for CropPreview only, keeping visible and
                // previewScrollOffset and replacing the height.
                CompositionLocalProvider(
                    getDefaultCropState() provides partPresentation.copy(partPresentation.visible, stableViewportHeightDp, partPresentation.previewScrollOffset),
                ) {
                    // Keying on state restarts the player view when a retry swaps in a new state.
                    CropPreview(editor, staticCandidate) { modifier ->
                        key(state) {
                            showVideoPlayer(
                                uri = sourcePath,
                                state = state,
                                modifier = modifier.revealWhen(state.firstFrameRendered),
                                resizeMode = ResizeMode.Fit,
                            )
                        }
                    }
                }
            }
        } else {
            // Same player as the crop branch, but filling the box directly.
            key(state) {
                showVideoPlayer(
                    uri = sourcePath,
                    state = state,
                    modifier = Modifier.fillMaxSize().revealWhen(state.firstFrameRendered),
                    resizeMode = ResizeMode.Fit,
                )
            }
        }

        // Tapping the preview brings the controls back.
        if (sourcePath != null && !isCrop) {
            // Drawn after the player, so this layer receives taps. It is left out in crop mode,
            // where the seek bar stays up regardless of control visibility.
            Box(Modifier.fillMaxSize().pointerInput(controls) { detectTapGestures(onTap = { controls.show() }) })
        }

        // Retry bumps retryCount, which rebuilds the player state and reruns inspection, then
        // shows the controls.
        PlayerStatusOverlay(
            showLoading,
            showError,
            Modifier.fillMaxSize(),
            onRetry = {
                if (Logger.isDebugEnabled()) {
                    Logger.debug(VIDEO_PREVIEW_TAG, "preview retry requested")
                }
                retryCount++
                controls.show()
            },
        )

        // The seek bar needs a source and no loading or error. It shows either in crop mode or
        // while the controls are visible.
        if (sourcePath != null && (isCrop || controls.isVisible) && !showLoading && !showError) {
            VideoPlayerOverlay(
                position = coordinator.positionMs,
                duration = state.durationMs,
                rangeStart = if (trimAware) session.trimStartMs else 0L,
                rangeEnd = if (trimAware) session.trimEndMs else state.durationMs,
                isPlaying = coordinator.isVideoPlaying,
                controls = controls,
                onSeek = { coordinator.seekWithinSession(it) },
                onTogglePlay = { if (trimAware) coordinator.togglePlayback(session) else coordinator.advancePlayback() },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Draws the seek bar at the bottom and converts its values back to positions through a seekWindow
 * built from the current position, duration and range.
 */
@Composable
fun VideoPlayerOverlay(
    position: Long,
    duration: Long,
    rangeStart: Long,
    rangeEnd: Long,
    isPlaying: Boolean,
    controls: PlayerControlsState,
    onSeek: (Long) -> Unit,
    onTogglePlay: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val window = seekWindow(position, duration, rangeStart, rangeEnd)
    Box(modifier) {
        // Keyed on the window bounds, so the seek bar's internal state resets when the range
        // changes.
        key(window.start, window.end) {
            val progress = window.progress
            val length = window.length
            // Values from the bar go through window.toPosition before reaching onSeek. Drag start
            // and end are reported to the controls through beginSeeking and endSeeking.
            PlaybackSeekBar(
                isPlaying,
                progress,
                length,
                {
                    // Toggling also shows the controls again.
                    onTogglePlay()
                    controls.show()
                },
                { onSeek(window.toPosition(it)) },
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = Spacing.horizontalPadding, vertical = Spacing.verticalPadding),
                onSeekStarted = controls::beginSeeking,
                onSeekFinished = controls::endSeeking,
            )
        }
    }
}
