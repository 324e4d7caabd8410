/*
 * Turns pointer input over a view into edits of a selection. One-finger drags move or resize it
 * through the handle hit at touch-down, and two-finger gestures go to an optional transform
 * callback as zoom, pan and centroid. Settings and callbacks are read through State, so each
 * gesture sees current values. A drag reports each changed selection and commits the last one once
 * on release, while a gesture that pinched ends with onTransformEnd instead.
 */
package app.media

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.unit.IntSize

/**
 * Default option providers that return null for every selection.
 */
internal val emptyPrimaryOption: (SelectionOption) -> Nothing? = { null }

internal val emptySecondaryOption: (SelectionOption) -> Nothing? = { null }

internal suspend fun PointerInputScope.detectSelectionGestures(
    viewSize: IntSize,
    origin: Offset,
    touchRadius: Float,
    selection: State<Selection>,
    moveEnabled: State<Boolean>,
    onTransform: State<((Float, Offset, Offset, IntSize) -> Unit)?>,
    minimumSize: State<Float>,
    keepRatio: State<Boolean>,
    ratio: State<Float>,
    onSelectionChange: State<(Selection) -> Unit>,
    onTransformEnd: State<(() -> Unit)?>,
    onSelectionCommit: State<(Selection) -> Unit>,
) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        // A view with no area cannot be normalized against, so the gesture is ignored.
        if (viewSize.width <= 0 || viewSize.height <= 0) return@awaitEachGesture
        var current = selection.value
        val start = down.position - origin
        // Positions and the touch radius are normalized to the view size.
        val handle = hitHandle(
            start.x / viewSize.width,
            start.y / viewSize.height,
            current,
            touchRadius / viewSize.width,
            touchRadius / viewSize.height,
            moveEnabled.value,
        )
        var dragged = false
        var transformed = false
        // Once a second pointer was down, single-pointer drags no longer move the selection.
        var multiTouch = false
        while (true) {
            val event = awaitPointerEvent()
            val pressed = event.changes.filter { it.pressed }
            // The gesture ends on the first event with no pointer still pressed.
            val released = pressed.isEmpty()
            if (pressed.size >= 2) {
                multiTouch = true
                // Pinching is only passed on when the gesture started on the selection.
                val transform = onTransform.value.takeIf { handle != DragHandle.None }
                if (transform != null) {
                    // When no pinch can be calculated for this event, it is skipped and the loop
                    // waits for the next one.
                    val pinch = event.calculatePinch(origin) ?: continue
                    transform(pinch.zoom, pinch.pan, pinch.centroid, viewSize)
                    event.changes.forEach { it.consume() }
                    transformed = true
                }
            } else if (pressed.size == 1) {
                val change = pressed.single()
                if (change.positionChanged()) {
                    val delta = change.position - change.previousPosition
                    // Drags that began outside every handle, or that come after a second finger
                    // touched, are not consumed and leave the selection unchanged.
                    if (!multiTouch && handle != DragHandle.None) {
                        // Deltas are normalized, so a 10 px move in a 200 px wide view is passed
                        // as 0.05.
                        val updated = dragSelection(
                            current,
                            handle,
                            delta.x / viewSize.width,
                            delta.y / viewSize.height,
                            minimumSize.value,
                            keepRatio.value,
                            ratio.value,
                        )
                        // An unchanged result sends no update and does not count as a drag.
                        if (updated != current) {
                            onSelectionChange.value(updated)
                            current = updated
                            dragged = true
                        }
                        change.consume()
                    }
                }
            }
            if (released) {
                // A pinch takes precedence: if any transform happened, drag changes are not
                // committed even when the selection changed.
                if (transformed) onTransformEnd.value?.invoke()
                else if (dragged) onSelectionCommit.value(current)
                return@awaitEachGesture
            }
        }
    }
}
