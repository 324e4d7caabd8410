/*
 * Draws the editing overlay for a same-frame GIF layout and turns pointer gestures on it into edit
 * commands. The plan is fitted into the available space through one scale and a centring origin.
 * Each touch is mapped into plan units with these, then hit-tested: first against grips of the
 * selected cell (sameFrameHandleAt, built from sameFrameHandles), then against the cells
 * themselves (sameFrameCellAt). Once motion passes touch slop, a transaction is opened, each event
 * emits a Containers or Transform command, and the transaction is closed when the gesture ends.
 * The dragged divider is kept in activeDivider, which the gesture sets and clears and the Canvas
 * reads to draw the divider line.
 */
package app.taltavio.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.gif.editor.SameFrameDivider
import app.gif.editor.FramingMode
import app.gif.editor.GifWindowHandle
import app.gif.editor.GifSameFrameLayoutKt.containersMatch
import app.gif.editor.GifSameFrameLayoutKt.moveDivider
import app.gif.editor.GifSameFrameLayoutKt.resizeWindow
import app.gif.editor.GifSameFrameLayoutKt.buildDividers
import app.gif.editor.GifSameFrameLayoutKt.planContainers
import com.drarinex.fire.taltavio.editor.GifEditCommand
import com.drarinex.fire.taltavio.editor.GifSameFrameCellPlan
import com.drarinex.fire.taltavio.editor.GifSameFrameContainers
import com.drarinex.fire.taltavio.editor.GifSameFramePlan
import com.drarinex.fire.taltavio.editor.GifSameFrameProject
import com.drarinex.fire.taltavio.editor.GifSameFrameSourceStatus
import app.gif.editor.FramingUtils
import app.media.mediaFramingGesture
import app.taltavio.ui.IconCatalog
import app.ui.MmIcon
import app.ui.AppTheme
import app.ui.Spacing
import app.ui.LineTokens
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Hosts the caller's content and overlays the selection outline, the dragged divider line and grip
 * buttons when enabled. content receives the dp-per-plan-unit scale so it can lay itself out in
 * the same coordinates as the overlay.
 */
@Composable
fun GifSameFrameCanvasInteraction(
    project: GifSameFrameProject,
    plan: GifSameFramePlan,
    enabled: Boolean,
    onSelect: (Long?) -> Unit,
    onFocus: (FramingMode) -> Unit,
    onEdit: (GifEditCommand) -> Unit,
    content: @Composable (Float) -> Unit,
) {
    val pixelDensity = LocalDensity.current.density
    // pointerInput is keyed only on enabled, size and density, so these updated-state holders let
    // the running gesture coroutine read the latest project, plan and callbacks without
    // restarting.
    val currentProject by rememberUpdatedState(project)
    val currentPlan by rememberUpdatedState(plan)
    val currentOnSelect by rememberUpdatedState(onSelect)
    val currentOnFocus by rememberUpdatedState(onFocus)
    val currentOnEdit by rememberUpdatedState(onEdit)
    // Written only by the gesture (set when a divider drag starts, cleared in finally) and read by
    // the Canvas to draw that divider.
    var activeDivider by remember { mutableStateOf<SameFrameDivider?>(null) }
    val strokeColor = Color(AppTheme.accent)
    val strokeWidth = LineTokens.selectionStroke
    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .padding(Spacing.canvasPadding),
        contentAlignment = Alignment.Center,
    ) {
        // Dp per plan unit, chosen so the whole plan fits. For example, 300x400 dp of space and a
        // 600x400 plan give min(0.5, 1.0) = 0.5.
        val scale = min(maxWidth.value / plan.width, maxHeight.value / plan.height)
        // Pixels per plan unit, used by drawing and by the gesture.
        val pxScale = pixelDensity * scale
        // Top-left of the fitted plan in pixels, centring the leftover space. Continuing the
        // example at density 2: x = (300 - 300) * 2 / 2 = 0 and y = (400 - 200) * 2 / 2 = 200 px.
        val origin = Offset(
            (maxWidth.value - plan.width * scale) * pixelDensity / 2f,
            (maxHeight.value - plan.height * scale) * pixelDensity / 2f,
        )
        // Carries origin and pixel scale into the gesture, which is not restarted when the plan
        // changes.
        val canvasTransform by rememberUpdatedState(origin to pxScale)
        Box(
            Modifier
                .fillMaxSize()
                .pointerInput(enabled, maxWidth, maxHeight, pixelDensity) {
                    // When disabled, no gesture is read. Because enabled is a key, toggling it
                    // restarts this block.
                    if (!enabled) return@pointerInput
                    awaitEachGesture {
                        // Unchanged containers fall back to the project's own instance
                        fun commitContainers(
                            start: GifSameFrameContainers,
                            source: GifSameFrameProject,
                            updated: GifSameFrameContainers,
                        ) {
                            currentOnEdit(
                                GifEditCommand.Containers(
                                    if (containersMatch(updated, start)) source.containers else updated,
                                ),
                            )
                        }

                        val down = awaitFirstDown()
                        // Project and plan are captured once so the whole gesture works on one
                        // consistent snapshot.
                        val gestureProject = currentProject
                        val gesturePlan = currentPlan
                        val (canvasOrigin, canvasScale) = canvasTransform
                        // Guards the divisions by canvasScale below.
                        if (canvasScale <= 0f) return@awaitEachGesture
                        // Touch position in plan units. With origin (0, 200) and scale 1, a touch
                        // at (150, 260) px maps to (150, 60).
                        val point = (down.position - canvasOrigin) / canvasScale
                        // Grips belong to the selected cell, so a grip hit keeps acting on that
                        // cell.
                        var cell = gesturePlan.cells.firstOrNull { it.instanceId == gestureProject.selectedInstanceId }
                        val handle = sameFrameHandleAt(gestureProject, gesturePlan, point, canvasScale, pixelDensity)
                        // Without a grip, the cell under the touch is used instead, and it may be
                        // null.
                        if (handle == null) {
                            cell = sameFrameCellAt(gesturePlan, point)
                        }
                        if (cell == null) {
                            // A tap on empty space clears the selection
                            val up = waitForUpOrCancellation()
                            // Only a release within touch slop counts as a tap. A drag that starts
                            // on empty space does nothing.
                            if (up != null && (up.position - down.position).getDistance() <= viewConfiguration.touchSlop) {
                                currentOnSelect(null)
                                up.consume()
                            }
                            return@awaitEachGesture
                        }
                        // Selection happens on press, before any motion is seen.
                        currentOnSelect(cell.instanceId)
                        if (handle == null) {
                            currentOnFocus(FramingMode.Framing)
                        }
                        // Consuming the press marks it as handled by this gesture.
                        down.consume()
                        // The instance supplies both the starting framing and the Ready status
                        // that gates Transform commands.
                        val instance = gestureProject.instances.first { it.id == cell.instanceId }
                        // The baseline for divider moves and window resizes for the whole gesture,
                        // which keeps repeated updates from drifting.
                        val startContainers = planContainers(gestureProject, gesturePlan)
                        // framing is updated step by step from each event. pan and zoom are
                        // running totals used only to measure motion against touch slop.
                        var framing = instance.transform
                        var pan = Offset.Zero
                        var zoom = 1f
                        var started = false
                        try {
                            while (true) {
                                val event = awaitPointerEvent()
                                // Stops if another handler has already consumed this event.
                                if (event.changes.any { it.isConsumed }) break
                                val panChange = event.calculatePan()
                                val zoomChange = event.calculateZoom()
                                pan += panChange
                                zoom *= zoomChange
                                // Drag follows only the pointer that started the gesture. Once
                                // that pointer is gone, drag is zero.
                                val pointer = event.changes.firstOrNull { it.id == down.id }
                                val drag = if (pointer != null) {
                                    (pointer.position - down.position) / canvasScale
                                } else {
                                    Offset.Zero
                                }
                                // Framing is updated even before touch slop is passed, so the
                                // small motion made before the gesture starts is still included in
                                // the first Transform.
                                if (handle == null) {
                                    val centroid = event.sameFrameCanvasCentroid(canvasOrigin, canvasScale)
                                    if (centroid != null) {
                                        // Pan is converted to plan units, and the pinch centroid
                                        // is made relative to the cell's framing bounds.
                                        framing = FramingUtils.applyZoomAndPan(
                                            framing,
                                            cell.framingBounds.width,
                                            cell.framingBounds.height,
                                            (panChange.x / canvasScale).toDouble(),
                                            (panChange.y / canvasScale).toDouble(),
                                            (centroid.x - cell.framingBounds.x).toDouble(),
                                            (centroid.y - cell.framingBounds.y).toDouble(),
                                            zoomChange.toDouble(),
                                        )
                                    }
                                }
                                // Motion is measured in pixels. A grip uses the first pointer's
                                // distance. Framing uses the larger of total pan and the zoom
                                // change times the starting centroid size: zoom 1.1 with a 100 px
                                // centroid size counts as 10 px.
                                val motion = if (handle != null) {
                                    drag.getDistance() * canvasScale
                                } else {
                                    max(pan.getDistance(), abs(1 - zoom) * event.calculateCentroidSize(useCurrent = false))
                                }
                                // Runs once per gesture, so BeginTransaction is sent at most once
                                // and every later edit belongs to that transaction.
                                if (!started && motion > viewConfiguration.touchSlop) {
                                    started = true
                                    currentOnFocus(if (handle == null) FramingMode.Framing else FramingMode.Container)
                                    currentOnEdit(GifEditCommand.BeginTransaction.INSTANCE)
                                    activeDivider = handle?.divider
                                }
                                if (started) {
                                    val divider = handle?.divider
                                    val windowHandle = handle?.handle
                                    if (divider != null) {
                                        // A vertical divider moves horizontally, so only the drag
                                        // component across it is used. The last argument is 6 dp
                                        // expressed in plan units.
                                        val delta = if (divider.isVertical) drag.x else drag.y
                                        commitContainers(
                                            startContainers,
                                            gestureProject,
                                            moveDivider(startContainers, divider, delta.toDouble(), pixelDensity * 6.0 / canvasScale),
                                        )
                                    } else if (windowHandle != null) {
                                        // Drag is passed as a fraction of the container bounds. A
                                        // 50-unit drag in a 500-unit-wide container gives 0.1.
                                        commitContainers(
                                            startContainers,
                                            gestureProject,
                                            resizeWindow(
                                                startContainers,
                                                gesturePlan.cells.indexOf(cell),
                                                windowHandle,
                                                drag.x.toDouble() / gesturePlan.containerBounds.width,
                                                drag.y.toDouble() / gesturePlan.containerBounds.height,
                                            ),
                                        )
                                    } else if (instance.status == GifSameFrameSourceStatus.Ready) {
                                        currentOnEdit(GifEditCommand.Transform(cell.instanceId, framing))
                                    }
                                    // Consumed only after the gesture has started, so sub-slop
                                    // movement is left to other handlers.
                                    event.changes.forEach { it.consume() }
                                }
                                // Handle drags end as soon as the first pointer lifts
                                val keepTracking = (handle == null || pointer?.pressed == true) &&
                                    event.changes.any { it.pressed }
                                if (!keepTracking) break
                            }
                        } finally {
                            // finally also runs when the coroutine is cancelled, and the check
                            // keeps EndTransaction paired with a BeginTransaction that was
                            // actually sent.
                            if (started) {
                                currentOnEdit(GifEditCommand.EndTransaction.INSTANCE)
                            }
                            activeDivider = null
                        }
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            content(scale)
            if (enabled) {
                Canvas(Modifier.fillMaxSize()) {
                    // The outline is drawn from the live plan, not the gesture snapshot, converted
                    // from plan units to pixels.
                    val selected = plan.cells.firstOrNull { it.instanceId == project.selectedInstanceId }
                    if (selected != null) {
                        val frame = selected.cell
                        drawRoundRect(
                            color = strokeColor,
                            topLeft = origin + Offset(frame.x * pxScale, frame.y * pxScale),
                            size = Size(frame.width * pxScale, frame.height * pxScale),
                            cornerRadius = CornerRadius(selected.cornerRadius.toFloat() * pxScale),
                            style = Stroke(width = strokeWidth.toPx()),
                        )
                    }
                    // The divider is looked up again in freshly built dividers by group and index,
                    // so the line follows the current positions during the drag.
                    val dragged = activeDivider
                    if (dragged != null) {
                        val divider = buildDividers(project, plan).firstOrNull {
                            it.group == dragged.group && it.index == dragged.index
                        }
                        if (divider != null) {
                            // A vertical divider sits at x = position and runs from span.y for
                            // span.height. A horizontal one is the transpose.
                            val start = if (divider.isVertical) {
                                Offset(divider.position.toFloat(), divider.span.y.toFloat())
                            } else {
                                Offset(divider.span.x.toFloat(), divider.position.toFloat())
                            }
                            val end = start + if (divider.isVertical) {
                                Offset(0f, divider.span.height.toFloat())
                            } else {
                                Offset(divider.span.width.toFloat(), 0f)
                            }
                            // Keeps the line inside the fitted plan area.
                            clipRect(
                                origin.x,
                                origin.y,
                                origin.x + plan.width * pxScale,
                                origin.y + plan.height * pxScale,
                            ) {
                                drawLine(strokeColor, origin + start * pxScale, origin + end * pxScale, strokeWidth.toPx())
                            }
                        }
                    }
                }
                // In window layouts the grips shrink to a quarter of the cell's smaller side in
                // dp, up to 20 dp. A 100x60 cell at scale 0.5 gives 60 * 0.5 / 4 = 7.5 dp.
                val selectedFrame = plan.cells.firstOrNull { it.instanceId == project.selectedInstanceId }?.cell
                val handleSize = if (project.layout.usesWindows() && selectedFrame != null) {
                    min(20f, min(selectedFrame.width, selectedFrame.height) * scale / 4f).dp
                } else {
                    20.dp
                }
                for (target in sameFrameHandles(project, plan)) {
                    // Each grip is centred on its plan position: the origin is turned back into dp
                    // and half the grip size is subtracted.
                    Box(
                        Modifier
                            .align(Alignment.TopStart)
                            .offset(
                                x = (origin.x / pixelDensity + target.position.x * scale).dp - handleSize / 2f,
                                y = (origin.y / pixelDensity + target.position.y * scale).dp - handleSize / 2f,
                            )
                            .size(handleSize)
                            .background(Color(AppTheme.handleBackground), CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Turns the icon to match the direction the handle moves
                        val rotation = when {
                            target.divider != null -> if (target.divider.isVertical) 45f else -45f
                            // A horizontal sign of 0 marks the top or bottom middle grip, and a
                            // vertical sign of 0 marks the left or right middle grip.
                            target.handle?.horizontalSign == 0 -> -45f
                            target.handle?.verticalSign == 0 -> 45f
                            target.handle?.horizontalSign == target.handle?.verticalSign -> 90f
                            else -> 0f
                        }
                        MmIcon(
                            IconCatalog.DragHandle,
                            Modifier.graphicsLayer { rotationZ = rotation },
                            handleSize * 0.7f,
                            Color(AppTheme.onHandle),
                        )
                    }
                }
            }
        }
    }
}

/** A grip on the canvas: a divider between cells or a handle of a free-layout window, at [position] in plan units. */
data class CanvasHandleTarget(val position: Offset, val divider: SameFrameDivider? = null, val handle: GifWindowHandle? = null)

/**
 * Lists the grips of the selected cell in plan units. The instance's position in project.instances
 * is used as its index into plan.cells.
 */
private fun sameFrameHandles(project: GifSameFrameProject, plan: GifSameFramePlan): List<CanvasHandleTarget> {
    val index = project.instances.indexOfFirst { it.id == project.selectedInstanceId }
    /**
     * With no selection, indexOfFirst gives -1 and getOrNull gives null, so the list is empty.
     */
    val rect = plan.cells.getOrNull(index)?.cell ?: return emptyList()
    if (project.layout.usesWindows()) {
        // The first window is the fixed background and has no handles
        if (index == 0) return emptyList()
        // Signs place each grip: -1 is the left or top edge, 0 is the middle and 1 is the right or
        // bottom edge. Signs (1, -1) put a grip at the top-right corner. Move has no fixed spot
        // and is excluded.
        return GifWindowHandle.entries
            .filter { it != GifWindowHandle.Move }
            .map { windowHandle ->
                CanvasHandleTarget(
                    position = Offset(
                        rect.x + rect.width * (windowHandle.horizontalSign + 1) / 2f,
                        rect.y + rect.height * (windowHandle.verticalSign + 1) / 2f,
                    ),
                    handle = windowHandle,
                )
            }
    }
    /**
     * In grid layouts, only dividers bordering the selected cell get a grip, placed where the
     * divider crosses the cell's centre line.
     */
    return buildDividers(project, plan)
        .filter { index in it.leadingCells || index in it.trailingCells }
        .map { divider ->
            CanvasHandleTarget(
                position = if (divider.isVertical) {
                    Offset(divider.position.toFloat(), rect.y + rect.height / 2f)
                } else {
                    Offset(rect.x + rect.width / 2f, divider.position.toFloat())
                },
                divider = divider,
            )
        }
}

/**
 * Maps a pointer event's framing anchor into plan units through origin and 1/scale. It is null
 * when mediaFramingGesture or its anchor is null.
 */
fun PointerEvent.sameFrameCanvasCentroid(origin: Offset, scale: Float): Offset? =
    mediaFramingGesture(origin, 1f / scale)?.anchor?.let { Offset(OffsetKt.first(it), OffsetKt.second(it)) }

/**
 * Points outside the plan return null. On overlap the last matching cell in the list wins.
 */
fun sameFrameCellAt(plan: GifSameFramePlan, point: Offset): GifSameFrameCellPlan? {
    if (point.x < 0f || point.x >= plan.width || point.y < 0f || point.y >= plan.height) return null
    return plan.cells.lastOrNull { cell ->
        val rect = cell.cell
        if (point.x < rect.x || point.x >= rect.x + rect.width || point.y < rect.y || point.y >= rect.y + rect.height) {
            return@lastOrNull false
        }
        // Points cut off by the rounded corners do not hit the cell
        val radius = cell.cornerRadius.toDouble()
        // dx and dy are how far the point lies beyond the square inset by the radius, and they are
        // zero away from the corners. With radius 10, a rect at the origin and point (2, 2): dx =
        // dy = 8, and 128 > 100, so the point misses.
        val dx = max(0.0, max(rect.x + radius - point.x, point.x - (rect.x + rect.width - radius)))
        val dy = max(0.0, max(rect.y + radius - point.y, point.y - (rect.y + rect.height - radius)))
        dx * dx + dy * dy <= radius * radius
    }
}

/**
 * Finds the grip under a plan-unit point for the selected cell: the nearest listed grip within
 * reach, else, for a non-background window, a Move target at the point itself.
 */
fun sameFrameHandleAt(
    project: GifSameFrameProject,
    plan: GifSameFramePlan,
    point: Offset,
    scale: Float,
    density: Float,
): CanvasHandleTarget? {
    val cell = plan.cells.firstOrNull { it.instanceId == project.selectedInstanceId } ?: return null
    val rect = cell.cell
    val freeLayout = project.layout.usesWindows()
    // Reach is 24 dp in plan units, capped at an eighth (windows) or a third (grid) of the cell's
    // smaller side. At density 2 and scale 0.5, 24 dp is 96 units, and a 120x90 grid cell caps it
    // at 30.
    val radius = min(24f * density / scale, min(rect.width, rect.height) / (if (freeLayout) 8f else 3f))
    val nearest = sameFrameHandles(project, plan).minByOrNull { (it.position - point).getDistance() }
    if (nearest != null && (nearest.position - point).getDistance() <= radius) {
        return nearest
    }
    if (freeLayout && plan.cells.indexOf(cell) > 0) {
        // A band around the window's edge moves the whole window
        val edge = min(10f * density / scale, min(rect.width, rect.height) / 6f)
        // nearEdge measures distance to the four edge lines, and inside limits that to the
        // rectangle grown by the band, which together form a ring around the window.
        val inside = point.x in (rect.x - edge)..(rect.x + rect.width + edge) &&
            point.y in (rect.y - edge)..(rect.y + rect.height + edge)
        val nearEdge = minOf(
            abs(point.x - rect.x),
            abs(point.x - rect.x - rect.width),
            abs(point.y - rect.y),
            abs(point.y - rect.y - rect.height),
        ) <= edge
        if (inside && nearEdge) {
            // Move carries the touch point itself as its position.
            return CanvasHandleTarget(point, handle = GifWindowHandle.Move)
        }
    }
    return null
}
