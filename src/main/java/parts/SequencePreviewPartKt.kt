/*
 * Renders a GIF sequence preview as a header with output size and duration, a sized stage for the
 * frames, an overlay for empty, unsupported or failed states, and a playback bar.
 * drawPreviewContent derives its visibility flags from the plan, per-source checks and per-frame
 * load maps. It drives playback through the player state for still-frame plans, or through its own
 * millisecond position advanced by a frame-clock loop for other plans. drawAnimationFrames reports
 * start, error and disposal per frame index through callbacks that fill the loaded and failed
 * maps, and those maps decide readiness. Local state is remembered against the session's sources
 * and the frame tag, so changing either resets the position, the flags and the player.
 */
package parts

import parts.PartHeader
import parts.obbeMexInfoCard
import parts.revealWhen as showWhen
import app.gif.editor.AnimationFrameState
import app.gif.editor.GifSequencePreviewPlan
import app.gif.editor.GifSourceFile
import app.gif.editor.GifTimelineKind
import app.gif.editor.Dimensions as ImageSize
import app.gif.editor.GifCropTabbedLayoutKt.getDefaultCropState
import app.gif.editor.GifPartPresentation
import app.gif.editor.PlaybackController
import app.gif.editor.GifPreviewSizing
import app.gif.ResourceScope as CheckMode
import app.gif.ResourceGateResult as SourceCheck
import app.gif.ResourceLimits.evaluate as checkSource
import app.taltavio.strings.EditorStrings
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import app.media.AnimationRepeatPolicy
import app.media.AnimatedImagePlaybackSpec
import app.media.CachedItemView
import app.media.MmFrameSequencePlayer
import app.media.FrameSequenceSource
import app.media.ListItemModel
import app.media.PlaybackBar
import app.media.PreviewPlaceholder
import app.media.ItemFactory.rememberPreviewPlayer as rememberFrameSequencePlayerState
import app.taltavio.strings.TaltaVioStrings
import app.ui.MmSize
import app.ui.MmText
import app.ui.Spacing
import app.ui.transparencyGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size

/**
 * Composes the window's frame visible and the following frame, wrapping to 0, alongside it; with
 * one source, distinct leaves a single index. Example: 3 sources and index 2 give [2, 0].
 */
@Composable
fun drawAnimationFrames(
    plan: GifSequencePreviewPlan,
    window: AnimationFrameState,
    frameTag: Int,
    onStart: (Int) -> Unit,
    onFrame: (Int) -> Unit,
    onEnd: (Int) -> Unit
) {
    // 同时渲染当前帧和下一帧，下一帧隐藏以便提前加载。
    val indices = listOf(window.index, (window.index + 1) % plan.sources.size).distinct()
    for (frameIndex in indices) {
        // Keying by index keeps a frame's player and effects when it moves between slots, so when
        // the window advances from 1 to 2, the already loaded view for 2 keeps its state and
        // becomes visible.
        key(frameIndex) {
            val source: GifSourceFile = plan.sources[frameIndex]
            val state = rememberFrameSequencePlayerState(false)
            val isCurrent = frameIndex == window.index
            // 只有主帧应用偏移，辅助帧从 0 开始
            val offset = if (isCurrent) window.offset else 0

            // Re-seeks when the offset changes or the frame count becomes known; the seek is
            // skipped while no frames are reported, and onReady repeats it once the image is
            // ready.
            LaunchedEffect(offset, state.frameCount) {
                if (state.frameCount > 0) {
                    state.seekTo(offset.toLong())
                }
            }

            // Lets the disposal callback reach the onEnd from the latest composition instead of
            // the one captured when the effect started.
            val latestOnEnd = rememberUpdatedState(onEnd)
            // When this index leaves the list, disposal calls onEnd(frameIndex), so the caller can
            // drop it from its loaded and failed maps.
            DisposableEffect(frameIndex) {
                SequenceDisposeEffect(frameIndex, latestOnEnd)
            }

            // Appending the frame index to the plan's cache key gives each frame its own cache
            // entry; frameTag is passed through as the refresh token.
            val item = ListItemModel(
                uri = source.uri,
                label = TaltaVioStrings.getPreviewTitle(),
                cacheKey = "${plan.cacheKey}:$frameIndex",
                sourceVersion = source.sourceVersion,
                refreshToken = frameTag
            )

            // Each view plays once through Custom(1). The hidden frame stays composed with alpha 0
            // instead of being removed; onReady seeks to the offset before reporting onStart, and
            // onError reports through onFrame.
            CachedItemView(
                item,
                state,
                AnimatedImagePlaybackSpec(repeatMode = AnimationRepeatPolicy.Custom(1)),
                emptyList(),
                Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = if (isCurrent) 1f else 0f },
                onReady = {
                    state.seekTo(offset.toLong())
                    onStart(frameIndex)
                },
                onError = { onFrame(frameIndex) },
            )
        }
    }
}

@Composable
fun drawPreviewContent(
    plan: GifSequencePreviewPlan?,
    session: ObbeMexSession,
    playing: Boolean,
    controller: PlaybackController,
    frame: Int,
    onReset: () -> Unit,
) {
    // Any change to the source URIs or their versions, or to frame, recreates the player and
    // resets the position, the flags and the maps remembered below.
    val sources = session.sourceFiles.map { it.uri to it.sourceVersion }
    val stillFrames = plan?.kind == GifTimelineKind.StillFrames
    val playerState = key(sources, frame) { rememberFrameSequencePlayerState(false) }
    // 非静帧模式下由帧时钟推进的播放位置（毫秒）
    var position by remember(sources, frame) { mutableLongStateOf(0L) }
    var stillLoaded by remember(sources, frame) { mutableStateOf(false) }
    var stillFailed by remember(sources, frame) { mutableStateOf(false) }
    val loadedFrames = remember(sources, frame) { mutableStateMapOf<Int, Boolean>() }
    val failedFrames = remember(sources, frame) { mutableStateMapOf<Int, Boolean>() }
    // Still-frame plans read the position from the player, and other plans read the clock-driven
    // position.
    val positionMs = if (stillFrames) playerState.positionMs else position
    // The timeline entry at the position, whose index and offset drawAnimationFrames uses to
    // choose and seek the visible frame.
    val current = plan?.timeline?.frameAt(positionMs)
    val inputs = plan?.infos
    // Checks are recomputed only when the plan's infos change; with no plan the list is empty, so
    // blocked and unsupported are both false.
    val checks = remember(inputs) {
        (plan?.infos ?: emptyList()).map { checkSource(it, CheckMode.Preview) }
    }
    val blocked = checks.any { it is SourceCheck.ResourceLimited }
    // Invalid input counts as unsupported only for plans that are not still frames.
    val unsupported = !stillFrames && checks.any { it == SourceCheck.InvalidInput.INSTANCE }
    val currentFailed = if (current != null) failedFrames[current.index] == true else false
    val currentLoaded = if (current != null) loadedFrames[current.index] == true else false
    // showError is true when playing is true, when any source is resource-limited, or when the
    // active mode reported a failure.
    val showError = playing || blocked || (if (stillFrames) stillFailed else currentFailed)
    // For non-still plans only the frame at the current index counts, so a loaded hidden frame
    // does not make the stage ready.
    val ready = plan != null && !unsupported && !showError && (if (stillFrames) stillLoaded else currentLoaded)

    // 静帧模式由播放器自身负责播放和暂停。
    LaunchedEffect(playerState, stillFrames, controller.isPlaying, showError, unsupported) {
        if (stillFrames && controller.isPlaying && !showError && !unsupported) {
            playerState.play()
        } else {
            playerState.pause()
        }
    }

    // 时间轴变化时把播放位置限制在有效范围内。
    LaunchedEffect(plan?.timeline) {
        // Example: if the timeline shrinks to 1000 ms while the position is 1500, the position
        // becomes 999.
        if (plan != null) {
            position = position.coerceIn(0L, plan.timeline.totalDurationMs - 1L)
        }
    }

    // 逐帧累计纳秒差值推进播放位置，不足 1 毫秒的余数留到下一帧。
    LaunchedEffect(stillFrames, controller.isPlaying, ready, plan?.timeline) {
        // The effect restarts when the play state, readiness or timeline changes; in any other
        // case it returns at once, which leaves the position frozen.
        if (plan == null || stillFrames || !controller.isPlaying || !ready) {
            return@LaunchedEffect
        }
        // The first frame time is only a baseline, so no time is added for the frame on which
        // playback starts.
        var lastFrameNanos = withFrameNanos { it }
        var remainderNanos = 0L
        while (controller.isPlaying) {
            val frameNanos = withFrameNanos { it }
            // A clock step backwards counts as zero. Example: 16,700,000 ns elapsed plus a 500,000
            // ns remainder gives 17,200,000, which advances 17 ms and carries 200,000 ns.
            val elapsed = (frameNanos - lastFrameNanos).coerceAtLeast(0L) + remainderNanos
            remainderNanos = elapsed % 1000000L
            // The modulo wraps playback back to the start; the loop checks controller.isPlaying
            // every frame.
            position = (position + elapsed / 1000000L) % plan.timeline.totalDurationMs
            lastFrameNanos = frameNanos
        }
    }

    val width = plan?.outputWidth ?: session.outputWidthPx
    val height = plan?.outputHeight ?: session.outputHeightPx
    // The previewHeight from the presentation caps the stage height, and it falls back to 320 dp
    // when null.
    val maxPreviewHeight = (getDefaultCropState().current as GifPartPresentation).previewHeight?.value?.dp ?: 320.dp
    // Height held back for the playback bar and two small spacings, which fitCanvas subtracts from
    // the space it can use.
    val reservedHeight = MmSize.playbackBarHeight + Spacing.s + Spacing.s

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black)
    ) {
        // With a plan, the subtitle reads like "480 × 270 · " followed by the duration label;
        // without one, it shows only the size.
        val durationText = if (plan == null) {
            null
        } else {
            " \u00b7 " + EditorStrings.durationLabel(plan.timeline.totalDurationMs)
        }
        PartHeader(
            TaltaVioStrings.getPreviewTitle(),
            "$width \u00d7 $height${durationText ?: ""}",
            Modifier.padding(horizontal = Spacing.m),
            -1,
            -1
        )
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // fitCanvas receives dp values; a null result skips drawing the frames and leaves
            // maxPreviewHeight as the stage's minimum height.
            val sizing = GifPreviewSizing.fitCanvas(maxWidth.value, ImageSize(width, height), reservedHeight.value, maxPreviewHeight.value)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = if (sizing != null) sizing.stageHeightDp.dp else maxPreviewHeight),
                contentAlignment = Alignment.Center
            ) {
                if (plan != null && current != null && sizing != null) {
                    // Keying on the cache key and the frame tag discards the whole frame subtree
                    // when either changes.
                    key(plan.cacheKey, frame) {
                        var frameBackground: Modifier = Modifier
                        // The background appears only once ready. Alpha is forced opaque, so
                        // 0x123456 becomes 0xFF123456, and a null colour uses the transparency
                        // grid.
                        if (ready) {
                            frameBackground = plan.backgroundRgb?.let {
                                Modifier.background(Color((it and 0xFFFFFF).toLong() or 0xFF000000L))
                            } ?: Modifier.transparencyGrid()
                        }
                        val frameModifier = Modifier
                            .size(sizing.canvasWidthDp.dp, sizing.canvasHeightDp.dp)
                            .clipToBounds()
                            .showWhen(ready)
                            .then(frameBackground)
                        Box(modifier = frameModifier) {
                            // Frames are composed even while not ready, so they can load; blocked
                            // or unsupported sources compose nothing here.
                            if (!blocked && !unsupported) {
                                if (stillFrames) {
                                    val source = FrameSequenceSource(
                                        plan.sources.map { it.uri },
                                        plan.timeline.frameDurations,
                                        TaltaVioStrings.getPreviewTitle(),
                                        plan.cacheKey
                                    )
                                    MmFrameSequencePlayer(
                                        source,
                                        playerState,
                                        Modifier.fillMaxSize(),
                                        onPreviewReady = { stillLoaded = true },
                                        onFailed = { stillFailed = true },
                                    )
                                } else {
                                    // Start marks an index loaded and clears its failure, an error
                                    // marks it failed, and disposal clears both, so a reused index
                                    // starts clean.
                                    drawAnimationFrames(
                                        plan,
                                        current,
                                        frame,
                                        onStart = { index ->
                                            loadedFrames[index] = true
                                            failedFrames.remove(index)
                                        },
                                        onFrame = { index -> failedFrames[index] = true },
                                        onEnd = { index ->
                                            loadedFrames.remove(index)
                                            failedFrames.remove(index)
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
                // The overlay is drawn after the frames in the same centred Box. The placeholder
                // receives whether loading is still pending and whether an error applies, and
                // retry calls onReset.
                if (session.sourceFiles.isEmpty()) {
                    obbeMexInfoCard(session, Modifier.fillMaxWidth())
                } else if (unsupported) {
                    MmText(
                        EditorStrings.previewUnsupported,
                        Modifier.padding(Spacing.s),
                        maxLines = -1
                    )
                } else {
                    PreviewPlaceholder(
                        !ready && !showError,
                        showError,
                        Modifier.fillMaxWidth(),
                        onRetry = onReset
                    )
                }
            }
        }
        // Controls are disabled without a plan, with unsupported input or on error; the play state
        // shown requires both playing and ready.
        val controlsEnabled = plan != null && !unsupported && !showError
        PlaybackBar(
            controller.isPlaying && ready,
            positionMs,
            plan?.timeline?.totalDurationMs ?: 0L,
            { controller.toggle() },
            { target: Long ->
                if (plan != null) {
                    // Example: a seek to 5000 on a 4000 ms timeline becomes 3999. Still plans seek
                    // the player, and other plans set the clock position directly.
                    val clamped = target.coerceIn(0L, plan.timeline.totalDurationMs - 1L)
                    if (stillFrames) {
                        playerState.seekTo(clamped)
                    } else {
                        position = clamped
                    }
                }
            },
            Modifier.padding(horizontal = Spacing.m, vertical = Spacing.xs),
            sliderEnabled = controlsEnabled,
            playEnabled = controlsEnabled,
        )
    }
}
