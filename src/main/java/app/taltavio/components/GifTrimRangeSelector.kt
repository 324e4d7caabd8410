/*
 * Renders a trim editor for a clip: a time stepper for each edge, a filmstrip timeline with two
 * handles, a shaded range and a playhead, a time label under the playhead, a bar that slides the
 * whole range, and a dialog for typing an exact edge time. The caller owns startMs, endMs and
 * playingTimeMs. Each composition first clamps them with adjustRangeForEdge. Every tap, drag,
 * stepper press or accessibility action builds a new range through resolveEdgeChange or shiftRange
 * and reports it through onTrimRangeChange or onPlayingTimeChange. computeTimelineLayout gives the
 * same pixel positions to drawing and to hit-testing, so what the user grabs matches what is
 * drawn. Range drags are wrapped in paired start and end callbacks.
 */
package app.taltavio.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.ui.MmImage as ToolboxAsyncImage
import app.taltavio.designsystem.ToolboxColors
import app.ui.MmIcon as ToolboxIcon
import app.taltavio.designsystem.ToolboxIconSizes
import app.taltavio.designsystem.ToolboxIcons
import app.taltavio.designsystem.ToolboxRadii
import app.taltavio.designsystem.ToolboxSizes
import app.taltavio.designsystem.ToolboxSpacing
import app.taltavio.designsystem.ToolboxStyle
import app.ui.MmText as ToolboxText
import app.ui.TextStyleType as ToolboxTextStyle
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.longStepFor as minimumTrimGapMs
import app.taltavio.strings.ToolboxStrings
import app.taltavio.strings.formatTimeMs
import app.taltavio.timeline.TimelineGeometry
import app.taltavio.timeline.TimelineHitTarget
import app.taltavio.timeline.contentEndX
import app.taltavio.timeline.contentStartX
import app.taltavio.timeline.fractionAtPosition
import app.taltavio.timeline.hitTestTimeline
import app.taltavio.timeline.layoutTimelineGeometry
import app.taltavio.timeline.timelineFractions
import app.taltavio.components.GifTrimPrecisionControlsKt.snapToStep
import androidx.compose.runtime.currentComposer
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToLong

/** Prefixes absolute filesystem paths (`/...`) with `file://`; anything else, including `//` paths, passes through unchanged. */
private fun String.toFileUri(): String =
    if (startsWith("/") && !startsWith("//")) "file://$this" else this

/** The edge of the range that a change moves. */
private enum class TrimEdge { Start, End }

/** What a drag on the timeline moves. */
private enum class TimelineDragTarget { Start, End, Playhead, Range }

/**
 * The timeline's x positions in px: each handle spans from its outer x to the range edge it sits against, the range
 * spans rangeStartX..rangeEndX, and the clip's content spans contentStartX..contentEndX.
 */
private class TimelineMetrics(
    val startHandleX: Float,
    val startHandleEndX: Float,
    val endHandleStartX: Float,
    val endHandleX: Float,
    val rangeStartX: Float,
    val rangeEndX: Float,
    val rangeWidth: Float,
    val playheadX: Float,
    val contentStartX: Float,
    val contentEndX: Float,
)

/** One edge's time between its step buttons (GifTrimEndpointStepper); [onEdit] opens the exact-time dialog. */
@Composable
private fun TrimEdgeEditor(
    text: String,
    active: Boolean,
    onActivate: (() -> Unit)?,
    decreaseLabel: String,
    increaseLabel: String,
    editLabel: String,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
    onEdit: (() -> Unit)?,
    modifier: Modifier,
    decreaseEnabled: Boolean,
    increaseEnabled: Boolean,
) = GifTrimPrecisionControlsKt.GifTrimEndpointStepper(
    text, active, onActivate?.let { f -> { f() } }, decreaseLabel, increaseLabel, editLabel,
    { onDecrease() }, { onIncrease() }, onEdit?.let { f -> { f() } }, modifier,
    decreaseEnabled, increaseEnabled, currentComposer as F.l_2, 0, 0, 0,
)

/** The dialog that takes an exact time between [minMs] and [maxMs] (GifTrimTimecodeDialog). */
@Composable
private fun TrimTimeInputDialog(
    title: String,
    currentMs: Long,
    minMs: Long,
    maxMs: Long,
    onConfirm: (Long) -> Unit,
    onDismiss: () -> Unit,
) = GifTrimPrecisionControlsKt.GifTrimTimecodeDialog(
    title, currentMs, minMs, maxMs, { it: Long -> onConfirm(it) }, { onDismiss() }, currentComposer as F.l_2, 0,
)

/**
 * Clamps a range so it sits inside 0..duration, with a length between the minimum and maximum gap.
 * The edge named by changedEdge gives way and the other edge is kept where possible. Each
 * coerceIn's lower bound stays at or below its upper bound, so these calls do not throw. Example:
 * duration 5000 ms, end edge changed, minGap 1000, start 4800, end 4900: start clamps to 4000 and
 * end to 4000..5000, giving 4000..5000.
 */
private fun adjustRangeForEdge(
    durationMs: Long,
    startMs: Long,
    endMs: Long,
    changedEdge: TrimEdge,
    minGapMs: Long = 10L,
    maxGapMs: Long? = null,
): TrimRangeBounds {
    // The 10 ms floor keeps later arithmetic such as duration minus gap from going negative for
    // empty or unknown durations.
    val safeDurationMs = durationMs.coerceAtLeast(10L)
    // The minimum gap is at least 10 ms and can never exceed the duration, so a range of at least
    // that length always fits.
    val safeMinGapMs = minGapMs.coerceAtLeast(10L).coerceAtMost(safeDurationMs)
    // A null maximum means the range may span the whole clip. The result is kept between the
    // minimum gap and the duration.
    val safeMaxGapMs = (maxGapMs ?: safeDurationMs).coerceIn(safeMinGapMs, safeDurationMs)

    return when (changedEdge) {
        TrimEdge.Start -> {
            // When the start moves, the end is fixed first. It only has to leave room for the
            // minimum gap before it.
            val adjustedEnd = endMs.coerceIn(safeMinGapMs, safeDurationMs)
            // The start must stay within maxGap of the end but at least minGap before it. Example:
            // duration 5000, maxGap 2000, start 0, end 5000: start is clamped to 3000..4000, so it
            // becomes 3000.
            val adjustedStart = startMs.coerceIn((adjustedEnd - safeMaxGapMs).coerceAtLeast(0L), adjustedEnd - safeMinGapMs)
            TrimRangeBounds(adjustedStart, adjustedEnd)
        }

        TrimEdge.End -> {
            // When the end moves, the start is fixed first. It only has to leave room for the
            // minimum gap after it.
            val adjustedStart = startMs.coerceIn(0L, safeDurationMs - safeMinGapMs)
            // The end's upper bound is the smaller of the max gap and the time left in the clip
            // after the start.
            val adjustedEnd = endMs.coerceIn(adjustedStart + safeMinGapMs, adjustedStart + min(safeMaxGapMs, safeDurationMs - adjustedStart))
            TrimRangeBounds(adjustedStart, adjustedEnd)
        }
    }
}

/**
 * Gives value's position between min and max as 0..1. An empty or inverted span yields 0 instead
 * of dividing by zero. Example: value 1500, min 1000, max 3000 gives 0.25.
 */
private fun computeRangeFraction(value: Long, min: Long, max: Long): Float {
    if (max <= min) return 0f
    return ((value - min).toFloat() / (max - min).toFloat()).coerceIn(0f, 1f)
}

/**
 * Puts the value on a 10 ms (fine) or 1000 ms grid through snapToStep. Callers pass the clip
 * duration as stepMs, in the slot snapTimeToStep uses for its ceiling.
 */
private fun snapDuration(valueMs: Long, stepMs: Long, fine: Boolean): Long =
    snapToStep(valueMs, stepMs, if (fine) 10L else 1000L)

/**
 * Snaps a start-edge time to the 10 ms or 1000 ms grid without going above maxMs or below minMs.
 * Fine mode hands the rounding to snapToStep; coarse mode rounds here.
 */
private fun snapTimeToStep(valueMs: Long, maxMs: Long, fine: Boolean, minMs: Long): Long {
    val stepMs = if (fine) 10L else 1000L
    val ceiling = maxMs.coerceAtLeast(0L)
    val candidate = if (fine) {
        snapToStep(valueMs, ceiling, stepMs)
    } else {
        // Coarse rounding is half-up on whole seconds. Example: 2600 ms gives 3000. If the ceiling
        // is 2800, that is too high, so 2000 is used.
        val source = valueMs.coerceIn(0L, ceiling)
        val wholeSteps = source / stepMs
        val remainder = source % stepMs
        // The second condition stops the round-up from overflowing Long when wholeSteps is already
        // at its largest multiple.
        val shouldRoundUp = remainder >= (stepMs / 2L) && wholeSteps < Long.MAX_VALUE / stepMs
        val snapped = (wholeSteps + if (shouldRoundUp) 1L else 0L) * stepMs
        // Flooring the ceiling to the grid keeps a result that overshot on the grid rather than
        // landing on an off-grid ceiling.
        if (snapped > ceiling) ceiling / stepMs * stepMs else snapped
    }
    // The lower bound is rounded up to the next step so a snapped value never undercuts it.
    return candidate.coerceAtLeast((minMs / stepMs * stepMs + if (minMs % stepMs == 0L) 0L else stepMs).coerceAtMost(ceiling))
}

/**
 * Slides the range by deltaMs and keeps its length. The delta is clamped so the start lands in
 * 0..maxStart, then snapped to the 10 ms or 1000 ms grid with maxStart as the bound. Example: clip
 * 10000, range 2000..5000, delta 8000: maxStart is 7000, the delta is clipped to 5000, giving
 * 7000..10000.
 */
private fun shiftRange(fullDurationMs: Long, current: TrimRangeBounds, deltaMs: Long, fine: Boolean): TrimRangeBounds {
    val maxStart = (fullDurationMs - current.durationMs).coerceAtLeast(0L)
    val clampedDelta = deltaMs.coerceIn(-current.startMs, maxStart - current.startMs)
    val newStart = snapToStep(current.startMs + clampedDelta, maxStart, if (fine) 10L else 1000L)
    return TrimRangeBounds(newStart, newStart + current.durationMs)
}

/**
 * Turns a horizontal drag in pixels into a time shift. It scales by the track width between the
 * two handles, which is floored at 1 px so a tiny strip cannot divide by zero. Example: width 340
 * px, handles 20 px, clip 10000 ms: a 30 px drag moves 30 / 300 * 10000 = 1000 ms.
 */
private fun shiftRangeByDrag(
    fullDurationMs: Long,
    current: TrimRangeBounds,
    dragPx: Float,
    widthPx: Float,
    handleWidthPx: Float,
    fine: Boolean,
): TrimRangeBounds =
    shiftRange(
        fullDurationMs,
        current,
        (dragPx.toDouble() / (widthPx - handleWidthPx * 2f).coerceAtLeast(1f) * fullDurationMs).roundToLong(),
        fine,
    )

/**
 * Maps a drag on the move bar to a shift. The bar's full travel equals the time the range can
 * still move, not the clip length. Example: 200 px of travel, clip 10000, range 6000 long: a 50 px
 * drag moves 50 / 200 * 4000 = 1000 ms.
 */
private fun scaleRangeForWidth(
    fullDurationMs: Long,
    current: TrimRangeBounds,
    horizontalDragPx: Float,
    widthPx: Float,
    fine: Boolean,
): TrimRangeBounds {
    // Zero travel or no movement returns the same range object, so nothing needs to be recomputed.
    if (widthPx <= 0f || horizontalDragPx == 0f) return current
    val remainingMs = (fullDurationMs - current.durationMs).coerceAtLeast(0L)
    val deltaMs = (horizontalDragPx.toDouble() / widthPx * remainingMs).roundToLong()
    return shiftRange(fullDurationMs, current, deltaMs, fine)
}

/**
 * Asks hitTestTimeline which part of the strip sits under x, within touchSlopPx, with range
 * dragging allowed. It passes the range edges in both pairs of range slots of TimelineGeometry.
 */
private fun hitTestTarget(
    x: Float,
    playheadX: Float,
    contentStartX: Float,
    contentEndX: Float,
    rangeStartX: Float,
    rangeEndX: Float,
    touchSlopPx: Float,
): TimelineDragTarget =
    when (
        hitTestTimeline(
            x,
            TimelineGeometry(contentStartX, contentEndX, rangeStartX, rangeEndX, rangeStartX, rangeEndX, playheadX),
            touchSlopPx,
            allowRangeDrag = true,
        )
    ) {
        // Each TimelineHitTarget case is mapped to the drag target of the same meaning.
        TimelineHitTarget.RangeStart -> TimelineDragTarget.Start
        TimelineHitTarget.RangeEnd -> TimelineDragTarget.End
        TimelineHitTarget.Playback -> TimelineDragTarget.Playhead
        TimelineHitTarget.Range -> TimelineDragTarget.Range
    }

/**
 * Works out every x position used to draw and hit-test the strip, in pixels. The start handle sits
 * just left of the range and the end handle just right of it, each handleWidthPx wide.
 */
private fun computeTimelineLayout(
    widthPx: Float,
    durationMs: Long,
    startMs: Long,
    endMs: Long,
    handleWidthPx: Float,
    playFraction: Float,
): TimelineMetrics {
    // Width and duration are floored at 1, and the handle at most half the width. This keeps the
    // fractions finite and leaves room for both handles.
    val safeWidthPx = widthPx.coerceAtLeast(1f)
    val safeDurationMs = durationMs.coerceAtLeast(1L)
    val safeHandleWidthPx = handleWidthPx.coerceIn(0f, safeWidthPx / 2f)
    // The range is clamped with the end edge as the one that gives way, so a stale or
    // out-of-bounds range still draws inside the strip.
    val range = adjustRangeForEdge(safeDurationMs, startMs, endMs, TrimEdge.End)
    val startFraction = (range.startMs.toFloat() / safeDurationMs.toFloat()).coerceIn(0f, 1f)
    val endFraction = (range.endMs.toFloat() / safeDurationMs.toFloat()).coerceIn(0f, 1f)
    // The playhead fraction is taken from inside the range. Example: start 0.2, end 0.6,
    // playFraction 0.5 gives a playhead at 0.4 of the clip.
    val geometry = layoutTimelineGeometry(
        safeWidthPx,
        timelineFractions(startFraction + (endFraction - startFraction) * playFraction.coerceIn(0f, 1f), startFraction, endFraction),
        safeHandleWidthPx,
        safeHandleWidthPx,
    )
    // The handle spans run outward from the range edges. The range width is floored at 0 so it
    // never goes negative.
    return TimelineMetrics(
        geometry.rangeStartX - safeHandleWidthPx,
        geometry.rangeStartX,
        geometry.rangeEndX,
        geometry.rangeEndX + safeHandleWidthPx,
        geometry.rangeStartX,
        geometry.rangeEndX,
        (geometry.rangeEndX - geometry.rangeStartX).coerceAtLeast(0f),
        geometry.playheadX,
        geometry.contentStartX,
        geometry.contentEndX,
    )
}

/**
 * Converts an x position to a clip time by scaling the duration by fractionAtPosition over the
 * content span. Example: 8000 ms at fraction 0.25 gives 2000 ms.
 */
private fun timeAtPosition(xPx: Float, contentStartX: Float, durationMs: Long, contentEndX: Float): Long =
    (durationMs.coerceAtLeast(1L) * fractionAtPosition(xPx, contentStartX, contentEndX)).roundToLong()

/**
 * Applies one edge's proposed time. It snaps the value to the current grid, then lets
 * adjustRangeForEdge enforce the minimum and maximum gaps. The other edge is taken unchanged from
 * range.
 */
private fun resolveEdgeChange(
    durationMs: Long,
    range: TrimRangeBounds,
    edge: TrimEdge,
    valueMs: Long,
    fine: Boolean,
    maxGapMs: Long?,
): TrimRangeBounds {
    val safeDurationMs = durationMs.coerceAtLeast(10L)
    // The minimum gap depends on fine or coarse mode. It is capped at the duration so a clip
    // shorter than the gap can still form a range.
    val minGapMs = minimumTrimGapMs(fine).coerceAtMost(safeDurationMs)
    return adjustRangeForEdge(
        safeDurationMs,
        if (edge == TrimEdge.Start) {
            // A start value is snapped between end minus the max length (floored at 0) and end
            // minus the minimum gap. This means dragging the start past the end stops at the gap.
            snapTimeToStep(valueMs, range.endMs - minGapMs, fine, (range.endMs - (maxGapMs ?: safeDurationMs)).coerceAtLeast(0L))
        } else {
            // The edge that is not being changed keeps its current time.
            range.startMs
        },
        if (edge == TrimEdge.End) snapDuration(valueMs, safeDurationMs, fine) else range.endMs,
        edge,
        minGapMs,
        maxGapMs,
    )
}

/** Draws one trim handle; the half facing the selected range is squared off. */
private fun DrawScope.drawTrimHandle(
    handleX: Float,
    topPx: Float,
    heightPx: Float,
    handleWidthPx: Float,
    gripWidthPx: Float,
    cornerRadiusPx: Float,
    handleColor: Color,
    gripColor: Color,
    isStart: Boolean,
) {
    // The x is clamped so the handle stays fully inside the canvas. The corner radius is capped at
    // half the smaller side, so the rounded rect stays well formed.
    val x = handleX.coerceIn(0f, (size.width - handleWidthPx).coerceAtLeast(0f))
    val radius = cornerRadiusPx.coerceIn(0f, min(handleWidthPx, heightPx) / 2f)
    drawRoundRect(handleColor, topLeft = Offset(x, topPx), size = Size(handleWidthPx, heightPx), cornerRadius = CornerRadius(radius, radius))
    val halfWidth = handleWidthPx / 2f
    // A plain rect over the half facing the range squares off those corners. For the start handle
    // this is the right half; for the end handle it is the left half.
    drawRect(handleColor, topLeft = Offset(if (isStart) handleWidthPx / 2f + x else x, topPx), size = Size(halfWidth, heightPx))
    // The two grip bars are 42% of the handle's height, but at least three grip widths tall. They
    // sit 1.6 grip widths either side of the handle's centre.
    val gripHeight = (0.42f * heightPx).coerceAtLeast(3f * gripWidthPx)
    val gripTop = topPx + (heightPx - gripHeight) / 2f
    val gripOffset = 1.6f * gripWidthPx
    val centerX = x + halfWidth
    val gripRadius = gripWidthPx / 2f
    drawRoundRect(gripColor, topLeft = Offset(centerX - gripOffset, gripTop), size = Size(gripWidthPx, gripHeight), cornerRadius = CornerRadius(gripRadius, gripRadius))
    drawRoundRect(gripColor, topLeft = Offset(centerX + gripOffset - gripWidthPx, gripTop), size = Size(gripWidthPx, gripHeight), cornerRadius = CornerRadius(gripRadius, gripRadius))
}

/**
 * Stateless trim selector. The range and playhead come from the caller, and each change is sent
 * back through the callbacks. Only the dialog's edge, the drag flags and the interaction flag are
 * held as state.
 */
@Composable
fun GifTrimRangeSelector(
    startMs: Long,
    endMs: Long,
    playingTimeMs: Long,
    durationMs: Long,
    frameUris: List<String?>,
    isLoadingFrames: Boolean,
    hasFrameError: Boolean,
    isPrecise: Boolean,
    maxDurationMs: Long? = null,
    compactEditors: Boolean = false,
    onEditorTimeClick: (() -> Unit)? = null,
    onRangeInteractionStart: () -> Unit = {},
    onRangeInteractionEnd: () -> Unit = {},
    onTrimRangeChange: (Long, Long) -> Unit,
    onPlayingTimeChange: (Long) -> Unit,
) {
    // Null means the exact-time dialog is closed. Otherwise it names the edge being edited.
    var editingEdge by remember { mutableStateOf<TrimEdge?>(null) }
    // A missing or zero duration falls back to endMs, floored at 10 ms, so the strip still has a
    // scale.
    val effectiveDurationMs = durationMs.takeIf { it > 0L } ?: endMs.coerceAtLeast(10L)
    val surfaceColor = Color(ToolboxColors.surface)
    val accentColor = Color(ToolboxColors.accent)
    val contentColor = Color(ToolboxColors.content)
    val frameBorderColor = contentColor.copy(alpha = ToolboxStyle.subtleAlpha)
    val timelineHeight = ToolboxSizes.trackSize
    val minTouchTarget = LocalViewConfiguration.current.minimumTouchTargetSize
    // The playhead label is at least the platform's minimum touch target, so it stays easy to
    // grab.
    val playheadLabelWidth = (ToolboxSizes.labelHalfWidth * 2f).coerceAtLeast(minTouchTarget.width)
    val playheadLabelHeight = ToolboxSizes.labelHeight.coerceAtLeast(minTouchTarget.height)
    var isPlayheadDragging by remember { mutableStateOf(false) }
    val timelinePadding = 0.dp
    val timelineCornerRadius = ToolboxRadii.medium
    val timelineShape = RoundedCornerShape(timelineCornerRadius)
    val overlayTop = 0.dp
    val handleWidth = ToolboxSizes.handleWidth
    val gripWidth = ToolboxStyle.hairline
    val playheadWidth = ToolboxStyle.hairline
    val rangeBorderWidth = ToolboxStyle.hairline
    val rangeFillAlpha = ToolboxStyle.softAlpha
    val dimAlpha = ToolboxStyle.dimAlpha
    val handleTouchSlop = ToolboxSizes.touchSlop
    val safeDurationMs = effectiveDurationMs.coerceAtLeast(10L)
    val minGapMs = minimumTrimGapMs(isPrecise).coerceAtMost(safeDurationMs)
    // The range used everywhere below is the caller's values after clamping, including
    // maxDurationMs. The selector keeps no copy of its own.
    val range = adjustRangeForEdge(safeDurationMs, startMs, endMs, TrimEdge.End, 10L, maxDurationMs)
    // When the minimum gap fills the whole clip, the edges cannot move. The handles turn muted and
    // edge drags, steppers' edit action and the dialog are disabled.
    val canEditEdges = minGapMs < safeDurationMs
    val handleColor = if (canEditEdges) accentColor else Color(ToolboxColors.contentMuted)
    // The playhead shown is clamped into the range even if the caller's time lies outside it.
    val clampedPlayingTimeMs = playingTimeMs.coerceIn(range.startMs, range.endMs)
    val playFraction = computeRangeFraction(clampedPlayingTimeMs, range.startMs, range.endMs)
    val timelineDescription = ToolboxStrings.timelineDescription(range.startMs, range.endMs, clampedPlayingTimeMs, isPrecise)
    // These wrappers let the long-lived pointer coroutine read the newest range, time and
    // callbacks without restarting the gesture.
    val latestPlayingTimeMs by rememberUpdatedState(playingTimeMs)
    val latestRange by rememberUpdatedState(range)
    val latestOnTrimRangeChange by rememberUpdatedState(onTrimRangeChange)
    val latestOnPlayingTimeChange by rememberUpdatedState(onPlayingTimeChange)
    val stepMs = if (isPrecise) 10L else 1000L
    val latestOnRangeInteractionStart by rememberUpdatedState(onRangeInteractionStart)
    val latestOnRangeInteractionEnd by rememberUpdatedState(onRangeInteractionEnd)
    // Tracks whether an onRangeInteractionStart has been sent without its matching end.
    var isRangeInteracting by remember { mutableStateOf(false) }

    // Guarded by the flag, so repeated calls from several gesture sources send only one start.
    fun beginRangeInteraction() {
        if (!isRangeInteracting) {
            isRangeInteracting = true
            latestOnRangeInteractionStart()
        }
    }

    // Sends the end only if a start is outstanding, so the dispose path and a gesture end do not
    // both report it.
    fun finishRangeInteraction() {
        if (isRangeInteracting) {
            isRangeInteracting = false
            latestOnRangeInteractionEnd()
        }
    }

    // An interaction still open when the selector leaves composition is closed so callers see a matching end.
    DisposableEffect(Unit) {
        // If the selector leaves composition mid-drag, this is where the pending end is sent.
        onDispose { finishRangeInteraction() }
    }

    // Previews the range an edge change would produce, without reporting it. Both the steppers'
    // enabled state and the real change use it.
    fun candidateRange(edge: TrimEdge, valueMs: Long): TrimRangeBounds =
        resolveEdgeChange(safeDurationMs, range, edge, valueMs, isPrecise, maxDurationMs)

    // Reports the clamped and snapped range from an edge change. The caller then passes it back in
    // as startMs and endMs.
    fun applyEdgeChange(edge: TrimEdge, valueMs: Long) {
        val updated = candidateRange(edge, valueMs)
        onTrimRangeChange(updated.startMs, updated.endMs)
    }

    Column(verticalArrangement = Arrangement.spacedBy(ToolboxSpacing.medium)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ToolboxSpacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val startText = formatTimeMs(range.startMs, true)
            val decreaseStartLabel = ToolboxStrings.decreaseStartLabel(stepMs)
            val increaseStartLabel = ToolboxStrings.increaseStartLabel(stepMs)
            val startTitle = ToolboxStrings.startTimeLabel()
            // A stepper button is enabled only if stepping would change the range. Example: with
            // the start at 0, stepping down clamps back to the same range, so decrease is
            // disabled.
            val canDecreaseStart = candidateRange(TrimEdge.Start, range.startMs - stepMs) != range
            val canIncreaseStart = candidateRange(TrimEdge.Start, range.startMs + stepMs) != range
            TrimEdgeEditor(
                startText,
                compactEditors,
                onEditorTimeClick,
                decreaseStartLabel,
                increaseStartLabel,
                startTitle,
                { applyEdgeChange(TrimEdge.Start, range.startMs - stepMs) },
                { applyEdgeChange(TrimEdge.Start, range.startMs + stepMs) },
                if (isPrecise && canEditEdges) { { editingEdge = TrimEdge.Start } } else null,
                Modifier.weight(1f).wrapContentWidth(Alignment.Start),
                canDecreaseStart,
                canIncreaseStart,
            )

            val endText = formatTimeMs(range.endMs, true)
            val decreaseEndLabel = ToolboxStrings.decreaseEndLabel(stepMs)
            val increaseEndLabel = ToolboxStrings.increaseEndLabel(stepMs)
            val endTitle = ToolboxStrings.endTimeLabel()
            // The same test for the end: at the clip end or the max length, increase is disabled.
            val canDecreaseEnd = candidateRange(TrimEdge.End, range.endMs - stepMs) != range
            val canIncreaseEnd = candidateRange(TrimEdge.End, range.endMs + stepMs) != range
            TrimEdgeEditor(
                endText,
                compactEditors,
                onEditorTimeClick,
                decreaseEndLabel,
                increaseEndLabel,
                endTitle,
                { applyEdgeChange(TrimEdge.End, range.endMs - stepMs) },
                { applyEdgeChange(TrimEdge.End, range.endMs + stepMs) },
                if (isPrecise && canEditEdges) { { editingEdge = TrimEdge.End } } else null,
                Modifier.weight(1f).wrapContentWidth(Alignment.End),
                canDecreaseEnd,
                canIncreaseEnd,
            )
        }

        // The maximum-length hint appears only when the caller sets a maximum.
        if (maxDurationMs != null) {
            ToolboxText(
                ToolboxStrings.maxDurationHint(maxDurationMs),
                style = ToolboxTextStyle.Caption,
                color = ToolboxColors.contentMuted,
            )
        }

        // The gesture block restarts only when these layout and step inputs change. Range, time
        // and callbacks come from the updated-state holders.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(
                    effectiveDurationMs,
                    isPrecise,
                    maxDurationMs,
                    stepMs,
                    timelineHeight,
                    handleWidth,
                    handleTouchSlop,
                    playheadLabelWidth,
                ) {
                    // Each pass handles one full gesture, from first down to the last pointer up.
                    awaitEachGesture {
                        // Downs already consumed by children still start a gesture here, so the
                        // playhead label area can be dragged.
                        val down = awaitFirstDown(requireUnconsumed = false)
                        val widthPx = size.width.toFloat()
                        val handleWidthPx = handleWidth.toPx()
                        // The range at touch-down is kept so a range drag always measures from
                        // where it began.
                        val initialRange = latestRange
                        // The layout is computed once at touch-down and reused for the whole drag.
                        // Handle positions are not re-measured while the range changes under the
                        // finger.
                        val layout = computeTimelineLayout(
                            widthPx,
                            effectiveDurationMs,
                            initialRange.startMs,
                            initialRange.endMs,
                            handleWidthPx,
                            computeRangeFraction(latestPlayingTimeMs, initialRange.startMs, initialRange.endMs),
                        )
                        // A touch below the strip height is in the label row.
                        val target = if (down.position.y > timelineHeight.toPx()) {
                            // Below the strip only the playhead label can be grabbed.
                            if (abs(down.position.x - layout.playheadX) > playheadLabelWidth.toPx() / 2f) {
                                // Touches in the label row away from the playhead label end the
                                // gesture without consuming it.
                                return@awaitEachGesture
                            }
                            TimelineDragTarget.Playhead
                        } else {
                            hitTestTarget(
                                down.position.x,
                                layout.playheadX,
                                layout.contentStartX,
                                layout.contentEndX,
                                layout.rangeStartX,
                                layout.rangeEndX,
                                handleTouchSlop.toPx(),
                            )
                        }
                        // With locked edges, only the playhead can be dragged.
                        if (target != TimelineDragTarget.Playhead && !canEditEdges) return@awaitEachGesture

                        // Consuming the down keeps parents from treating the gesture as a scroll.
                        down.consume()
                        // The playhead drag only thickens the playhead; the other targets open a
                        // range interaction.
                        if (target == TimelineDragTarget.Playhead) isPlayheadDragging = true else beginRangeInteraction()
                        var totalDragPx = 0f
                        // Follows this pointer until it lifts, or until the drag is cancelled.
                        drag(down.id) { change ->
                            totalDragPx += change.position.x - change.previousPosition.x
                            when (target) {
                                TimelineDragTarget.Playhead -> {
                                    val timeMs = timeAtPosition(change.position.x, layout.contentStartX, effectiveDurationMs, layout.contentEndX)
                                    // Times are read from the down-time layout and clamped to the
                                    // latest range, so the playhead cannot leave the selection.
                                    latestOnPlayingTimeChange(timeMs.coerceIn(latestRange.startMs, latestRange.endMs))
                                }

                                TimelineDragTarget.Range -> {
                                    // The shift is rebuilt from the starting range and the total
                                    // drag each time, so rounding does not add up over many small
                                    // moves.
                                    val moved = shiftRangeByDrag(effectiveDurationMs, initialRange, totalDragPx, widthPx, handleWidthPx, isPrecise)
                                    latestOnTrimRangeChange(moved.startMs, moved.endMs)
                                }

                                TimelineDragTarget.Start, TimelineDragTarget.End -> {
                                    val edge = if (target == TimelineDragTarget.Start) TrimEdge.Start else TrimEdge.End
                                    val timeMs = timeAtPosition(change.position.x, layout.contentStartX, effectiveDurationMs, layout.contentEndX)
                                    // Edge changes use the latest range, so the fixed edge
                                    // reflects any update the caller has already sent back.
                                    val updated = resolveEdgeChange(effectiveDurationMs, latestRange, edge, timeMs, isPrecise, maxDurationMs)
                                    latestOnTrimRangeChange(updated.startMs, updated.endMs)
                                }
                            }
                            change.consume()
                        }
                        // Reached when the drag loop returns, by lift or cancel, to clear the drag
                        // state.
                        if (target == TimelineDragTarget.Playhead) isPlayheadDragging = false else finishRangeInteraction()
                    }
                },
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // The strip is clipped to a rounded shape, with the frames underneath and the trim
            // overlay drawn on top.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(timelineHeight)
                    .clip(timelineShape)
                    .background(Color(ToolboxColors.content).copy(alpha = ToolboxStyle.subtleAlpha))
                    .border(ToolboxStyle.frameBorderWidth, frameBorderColor, timelineShape)
                    .padding(timelinePadding),
            ) {
                TimelineFrames(
                    frameUris,
                    isLoadingFrames,
                    hasFrameError,
                    Modifier.fillMaxSize().clip(timelineShape).background(surfaceColor),
                )
                // The canvas gives a single description of start, end and playhead for
                // accessibility.
                Canvas(Modifier.fillMaxSize().semantics { contentDescription = timelineDescription }) {
                    val overlayTopPx = overlayTop.toPx()
                    val timelineHeightPx = timelineHeight.toPx()
                    val handleWidthPx = handleWidth.toPx()
                    val gripWidthPx = gripWidth.toPx()
                    // Drawing uses the same layout function as hit-testing, with the current range
                    // and playhead fraction.
                    val layout = computeTimelineLayout(size.width, effectiveDurationMs, range.startMs, range.endMs, handleWidthPx, playFraction)
                    // Everything left of the range, including under the start handle, is dimmed.
                    // The handle is drawn on top later.
                    drawRect(
                        surfaceColor.copy(alpha = dimAlpha),
                        topLeft = Offset.Zero,
                        size = Size(layout.rangeStartX, size.height),
                    )
                    // The area right of the range is dimmed. The width is floored at 0 when the
                    // range reaches the right edge.
                    drawRect(
                        surfaceColor.copy(alpha = dimAlpha),
                        topLeft = Offset(layout.rangeEndX, 0f),
                        size = Size((size.width - layout.rangeEndX).coerceAtLeast(0f), size.height),
                    )
                    // The selected span is lightly tinted and is at least 1 px wide, so a tiny
                    // range stays visible.
                    drawRoundRect(
                        accentColor.copy(alpha = rangeFillAlpha),
                        topLeft = Offset(layout.rangeStartX, overlayTopPx),
                        size = Size(layout.rangeWidth.coerceAtLeast(1f), timelineHeightPx),
                    )
                    // Thin accent lines along the top and bottom edges frame the range. Each is
                    // inset by half its stroke so it is not clipped.
                    drawLine(
                        accentColor,
                        Offset(layout.rangeStartX, overlayTopPx + rangeBorderWidth.toPx() / 2f),
                        Offset(layout.rangeEndX, overlayTopPx + rangeBorderWidth.toPx() / 2f),
                        strokeWidth = rangeBorderWidth.toPx(),
                    )
                    val overlayBottomPx = overlayTopPx + timelineHeightPx
                    drawLine(
                        accentColor,
                        Offset(layout.rangeStartX, overlayBottomPx - rangeBorderWidth.toPx() / 2f),
                        Offset(layout.rangeEndX, overlayBottomPx - rangeBorderWidth.toPx() / 2f),
                        strokeWidth = rangeBorderWidth.toPx(),
                    )
                    // Both handles use handleColor, which is muted when the edges are locked.
                    // Their grips are drawn in the surface colour.
                    drawTrimHandle(layout.startHandleX, overlayTopPx, timelineHeightPx, handleWidthPx, gripWidthPx, timelineCornerRadius.toPx(), handleColor, surfaceColor, true)
                    drawTrimHandle(layout.endHandleStartX, overlayTopPx, timelineHeightPx, handleWidthPx, gripWidthPx, timelineCornerRadius.toPx(), handleColor, surfaceColor, false)
                    // The playhead line doubles in width while it is being dragged.
                    drawLine(
                        accentColor,
                        Offset(layout.playheadX, 0f),
                        Offset(layout.playheadX, size.height),
                        strokeWidth = playheadWidth.toPx() * (if (!isPlayheadDragging) 1f else 2f),
                    )
                }
            }

            // The label's callback maps a 0..1 accessibility value to a time within the range.
            // Example: range 1000..5000 and value 0.5 give 3000 ms.
            PlayheadTimeLabel(
                formatTimeMs(clampedPlayingTimeMs, true),
                (range.startMs.toFloat() / effectiveDurationMs.toFloat()).coerceIn(0f, 1f),
                (range.endMs.toFloat() / effectiveDurationMs.toFloat()).coerceIn(0f, 1f),
                playFraction,
                handleWidth,
                playheadLabelWidth,
                playheadLabelHeight,
                isPlayheadDragging,
                timelineDescription,
                { fraction -> onPlayingTimeChange(range.startMs + (range.durationMs * fraction.coerceIn(0f, 1f)).roundToLong()) },
            )
        }

        // The range can only move if it is shorter than the whole clip.
        val isRangeMovable = range.durationMs < safeDurationMs
        // The move bar is always measured so the column height stays stable; it is only placed while the range can move.
        Layout(
            content = {
                TrimRangeMoveBar(
                    safeDurationMs,
                    range,
                    isPrecise,
                    ::beginRangeInteraction,
                    ::finishRangeInteraction,
                    { moved -> onTrimRangeChange(moved.startMs, moved.endMs) },
                )
            },
            modifier = Modifier.fillMaxWidth().then(if (isRangeMovable) Modifier else Modifier.clearAndSetSemantics {}),
        ) { measurables, constraints ->
            val placeable = measurables.first().measure(constraints)
            // The layout always takes the bar's measured size, so toggling isRangeMovable does not
            // change the column's height.
            layout(placeable.width, placeable.height) {
                if (isRangeMovable) {
                    placeable.placeRelative(0, 0)
                }
            }
        }
    }

    // The dialog shows only while an edge is chosen and the edges can move.
    editingEdge?.takeIf { canEditEdges }?.let { activeEdge ->
        val minValueMs = when (activeEdge) {
            // These bounds match adjustRangeForEdge. Example: clip 10000, range 2000..6000,
            // maximum 5000, gap g: the start may go from 1000 to 6000 − g, and the end from 2000 +
            // g to 7000.
            TrimEdge.Start -> (range.endMs - (maxDurationMs ?: safeDurationMs)).coerceAtLeast(0L)
            TrimEdge.End -> range.startMs + minGapMs
        }
        val maxValueMs = when (activeEdge) {
            TrimEdge.Start -> range.endMs - minGapMs
            TrimEdge.End -> range.startMs + min(maxDurationMs ?: safeDurationMs, safeDurationMs - range.startMs)
        }
        val title = when (activeEdge) {
            TrimEdge.Start -> ToolboxStrings.editStartTitle()
            TrimEdge.End -> ToolboxStrings.editEndTitle()
        }
        val currentValueMs = when (activeEdge) {
            TrimEdge.Start -> range.startMs
            TrimEdge.End -> range.endMs
        }
        TrimTimeInputDialog(
            title,
            currentValueMs,
            minValueMs,
            maxValueMs,
            { valueMs ->
                editingEdge = null
                applyEdgeChange(activeEdge, valueMs)
            },
            { editingEdge = null },
        )
    }
}

/**
 * Places the playhead time label under the strip, lined up with the playhead. It also acts as an
 * adjustable progress control for accessibility.
 */
@Composable
private fun PlayheadTimeLabel(
    timeText: String,
    rangeStartFraction: Float,
    rangeEndFraction: Float,
    playFraction: Float,
    handleWidth: Dp,
    labelWidth: Dp,
    labelHeight: Dp,
    isDragging: Boolean,
    description: String,
    onPositionChange: (Float) -> Unit,
) {
    // The positions repeat the strip's layout in dp: a track between two handles, with the
    // playhead interpolated inside the range.
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        val fittedLabelWidth = labelWidth.coerceAtMost(maxWidth)
        val maxLabelOffset = (maxWidth - fittedLabelWidth).coerceAtLeast(0.dp)
        val markerColor = Color(ToolboxColors.accent)
        val density = LocalDensity.current
        val markerWidthPx = with(density) { ToolboxStyle.hairline.toPx() }
        val markerHeightPx = with(density) { ToolboxSpacing.extraSmall.toPx() }
        // Example: width 360 dp, handles 16 dp, range 0.25..0.75, play 0.5: the track is 328 dp,
        // the range starts at 98 dp, and the playhead is at 180 dp.
        val trackWidth = (maxWidth - handleWidth * 2f).coerceAtLeast(0.dp)
        val rangeStartX = handleWidth + rangeStartFraction * trackWidth
        val playheadX = rangeStartX + ((handleWidth + trackWidth * rangeEndFraction) - rangeStartX) * playFraction
        // The label is centred on the playhead, then clamped so it stays within the row. Example:
        // a 48 dp label at 180 dp starts at 156 dp.
        val labelOffset = (playheadX - fittedLabelWidth / 2f).coerceIn(0.dp, maxLabelOffset)

        // A short tick at the top marks the playhead. It doubles in width while dragging, like the
        // line in the strip.
        Canvas(Modifier.matchParentSize()) {
            val x = playheadX.toPx().coerceIn(0f, size.width)
            drawLine(
                markerColor,
                Offset(x, 0f),
                Offset(x, markerHeightPx),
                strokeWidth = markerWidthPx * (if (isDragging) 2f else 1f),
            )
        }

        Box(
            modifier = Modifier
                .align(AbsoluteAlignment.TopLeft)
                .width(fittedLabelWidth)
                .heightIn(min = labelHeight)
                .absoluteOffset(x = labelOffset)
                .semantics {
                    contentDescription = description
                    progressBarRangeInfo = ProgressBarRangeInfo(playFraction, 0f..1f)
                    // An accessibility set-progress value is passed straight to onPositionChange
                    // as a 0..1 fraction of the range.
                    setProgress { value ->
                        onPositionChange(value)
                        true
                    }
                }
                .padding(vertical = ToolboxSpacing.extraSmall)
                .background(
                    markerColor.copy(alpha = if (isDragging) ToolboxStyle.strongAlpha else ToolboxStyle.softAlpha),
                    RoundedCornerShape(ToolboxRadii.medium),
                ),
            contentAlignment = Alignment.Center,
        ) {
            ToolboxText(
                timeText,
                style = ToolboxTextStyle.Caption,
                maxLines = 1,
                color = ToolboxColors.accent,
            )
        }
    }
}

/**
 * Fills the strip with the frame images, or with a striped placeholder when no URI is present.
 */
@Composable
private fun TimelineFrames(
    frameUris: List<String?>,
    isLoadingFrames: Boolean,
    hasFrameError: Boolean,
    modifier: Modifier = Modifier,
) {
    // If any frame is present, each list entry gets an equal-width cell. Missing or failed frames
    // become plain placeholders.
    if (frameUris.any { it != null }) {
        Row(modifier = modifier) {
            for (uri in frameUris) {
                // The failure flag is keyed on the URI, so a new URI at that cell tries to load
                // again.
                var loadFailed by remember(uri) { mutableStateOf(false) }
                if (uri != null && !loadFailed) {
                    ToolboxAsyncImage(
                        uri.toFileUri(),
                        null,
                        Modifier.weight(1f).fillMaxHeight(),
                        0.dp,
                        ContentScale.Crop,
                        { loadFailed = true },
                    )
                } else {
                    TimelinePlaceholderFrame(Modifier.weight(1f).fillMaxHeight())
                }
            }
        }
        // Returns early so the fallback stripes are not drawn over the frames.
        return
    }

    val placeholderColor = Color(ToolboxColors.content).copy(alpha = ToolboxStyle.subtleAlpha)
    val stripeColor = Color(ToolboxColors.surface)
    val density = LocalDensity.current
    val gapPx = with(density) { ToolboxStyle.hairline.toPx() }
    val cornerRadiusPx = with(density) { ToolboxRadii.small.toPx() }
    val dimmedColor = placeholderColor.copy(alpha = ToolboxStyle.dimAlpha)
    Canvas(modifier) {
        // Fourteen cells share the width minus 13 gaps. Example: 293 px with 1 px gaps gives cells
        // 20 px wide.
        val cellWidth = (size.width - 13 * gapPx) / 14
        for (index in 0 until 14) {
            val x = index * (cellWidth + gapPx)
            // Loading shows uniform cells and an error shows dimmed ones. Otherwise the odd cells
            // use the surface colour, making stripes.
            val color = when {
                isLoadingFrames -> placeholderColor
                hasFrameError -> dimmedColor
                index % 2 != 0 -> stripeColor
                else -> placeholderColor
            }
            drawRoundRect(
                color,
                topLeft = Offset(x, 0f),
                size = Size(cellWidth, size.height),
                cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
            )
        }
    }
}

/**
 * A flat, tinted cell used in place of a missing or unloadable frame.
 */
@Composable
private fun TimelinePlaceholderFrame(modifier: Modifier = Modifier) {
    Box(modifier.background(Color(ToolboxColors.content).copy(alpha = ToolboxStyle.subtleAlpha)))
}

/**
 * A slider that moves the whole range. The thumb's position is start / (clip − range length), and
 * it is driven by drag or by accessibility actions.
 */
@Composable
private fun TrimRangeMoveBar(
    fullDurationMs: Long,
    range: TrimRangeBounds,
    isPrecise: Boolean,
    onInteractionStart: () -> Unit,
    onInteractionEnd: () -> Unit,
    onRangeChange: (TrimRangeBounds) -> Unit,
) {
    val latestRange by rememberUpdatedState(range)
    val latestOnInteractionStart by rememberUpdatedState(onInteractionStart)
    val latestOnInteractionEnd by rememberUpdatedState(onInteractionEnd)
    val latestOnRangeChange by rememberUpdatedState(onRangeChange)
    val stepMs = if (isPrecise) 10L else 1000L
    // Floored at 1 ms so the fraction below never divides by zero when the range covers the whole
    // clip.
    val movableMs = (fullDurationMs - range.durationMs).coerceAtLeast(1L)
    // Example: clip 10000, range length 3000 starting at 3500: movable 7000, so the thumb sits at
    // 0.5 of its travel.
    val moveFraction = (range.startMs.toDouble() / movableMs).toFloat().coerceIn(0f, 1f)
    val description = ToolboxStrings.moveRangeDescription()
    val moveEarlierLabel = ToolboxStrings.moveRangeEarlier()
    val moveLaterLabel = ToolboxStrings.moveRangeLater()
    val trackColor = Color(ToolboxColors.content)
    val accentColor = Color(ToolboxColors.accent)
    val thumbColor = Color(ToolboxColors.surface)
    val thumbShape = RoundedCornerShape(ToolboxRadii.large)
    val thumbMaxWidth = ToolboxSizes.trackSize
    val thumbHeight = ToolboxSpacing.extraLarge
    val trackStrokeWidth = ToolboxStyle.hairline

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ToolboxSpacing.extraSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ToolboxText(
            ToolboxStrings.moveRangeLabel(),
            style = ToolboxTextStyle.Caption,
            maxLines = 1,
            color = ToolboxColors.contentMuted,
        )
        BoxWithConstraints(Modifier.weight(1f).height(thumbHeight)) {
            val thumbWidth = thumbMaxWidth.coerceAtMost(maxWidth)
            val travel = (maxWidth - thumbWidth).coerceAtLeast(0.dp)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeight(ToolboxSizes.trackSize)
                    .semantics(mergeDescendants = true) {
                        contentDescription = description
                        progressBarRangeInfo = ProgressBarRangeInfo(moveFraction, 0f..1f)
                        setProgress { value ->
                            val targetStartMs = (value.coerceIn(0f, 1f).toDouble() * movableMs).roundToLong()
                            val moved = shiftRange(fullDurationMs, latestRange, targetStartMs - latestRange.startMs, isPrecise)
                            latestOnRangeChange(moved)
                            true
                        }
                        customActions = listOf(
                            CustomAccessibilityAction(moveEarlierLabel) {
                                // The custom actions move the range one step earlier or later, 10
                                // ms or 1000 ms.
                                val moved = shiftRange(fullDurationMs, latestRange, -stepMs, isPrecise)
                                latestOnRangeChange(moved)
                                true
                            },
                            CustomAccessibilityAction(moveLaterLabel) {
                                val moved = shiftRange(fullDurationMs, latestRange, stepMs, isPrecise)
                                latestOnRangeChange(moved)
                                true
                            },
                        )
                    }
                    .pointerInput(fullDurationMs, isPrecise, thumbWidth, travel) {
                        // These are reset at each drag start, so every drag measures from the
                        // range it began with.
                        var dragStartRange = latestRange
                        var totalDragPx = 0f
                        detectHorizontalDragGestures(
                            onDragStart = {
                                dragStartRange = latestRange
                                totalDragPx = 0f
                                latestOnInteractionStart()
                            },
                            onDragEnd = { latestOnInteractionEnd() },
                            onDragCancel = { latestOnInteractionEnd() },
                        ) { change, dragAmount ->
                            change.consume()
                            // Dragging uses the total offset rather than each increment, so
                            // rounding does not add up.
                            totalDragPx += dragAmount
                            // The bar's width minus the thumb is the thumb's travel. A full-travel
                            // drag moves the range across all its free time.
                            latestOnRangeChange(
                                scaleRangeForWidth(fullDurationMs, dragStartRange, totalDragPx, size.width - thumbWidth.toPx(), isPrecise),
                            )
                        }
                    },
            ) {
                // A thin track line across the bar's vertical centre.
                Canvas(Modifier.fillMaxSize()) {
                    val strokePx = trackStrokeWidth.toPx()
                    val halfStroke = strokePx / 2f
                    drawRoundRect(
                        trackColor,
                        topLeft = Offset(0f, center.y - halfStroke),
                        size = Size(size.width, strokePx),
                        cornerRadius = CornerRadius(halfStroke),
                    )
                }
                // The thumb's offset is the move fraction times the travel in dp, matching the
                // drag scale.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .offset(x = moveFraction * travel)
                        .width(thumbWidth)
                        .height(thumbHeight)
                        .clip(thumbShape)
                        .background(thumbColor)
                        .border(ToolboxStyle.thumbBorderWidth, accentColor, thumbShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // The drag icon is rotated a quarter turn.
                    ToolboxIcon(ToolboxIcons.dragHandle, Modifier.rotate(90f), ToolboxIconSizes.small, accentColor)
                }
            }
        }
    }
}
