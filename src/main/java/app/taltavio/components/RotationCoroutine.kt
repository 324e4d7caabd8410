/*
 * Drives both the font size and the rotation of a text overlay from one handle drag. At drag start
 * it takes the overlay's half-size vector, rotated by its current angle, as the handle's position
 * relative to the centre. Each move adds the summed drag to that position, scales the font by the
 * change in distance and rotates by the change in angle.
 */
package app.taltavio.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.drarinex.fire.taltavio.editor.GifTextOverlay
import kotlin.math.atan2
import kotlin.math.roundToInt

internal suspend fun PointerInputScope.rotationCoroutine(
    overlayState: State<GifTextOverlay>,
    geometryState: State<OverlayGeometry>,
    onRotate: (Int, Float) -> Unit,
) {
    var overlay = getOverlayFromField(overlayState)
    var center = Offset.Zero
    // The start distance is later held to at least 1, so the scale division never divides by zero.
    var initialDistance = 1f
    // atan2 gives radians, so the angle change is turned into degrees before it is added to the
    // stored rotation.
    var initialAngle = 0f
    var accumulatedDelta = Offset.Zero
    // For example, if the handle moves to twice its start distance, a 40 px font becomes 80, and
    // any result is held within 4 to 300.
    detectDragGestures(
        onDragStart = {
            overlay = getOverlayFromField(overlayState)
            center = offsetRotated(Offset(getGeometryFromState(geometryState).width / 2f, getGeometryFromState(geometryState).height / 2f), overlay.rotationDegrees)
            initialDistance = vectorLengthOf(center).coerceAtLeast(1f)
            initialAngle = atan2(center.y, center.x)
            accumulatedDelta = Offset.Zero
        },
        onDrag = { change: PointerInputChange, dragAmount: Offset ->
            change.consume()
            accumulatedDelta = accumulatedDelta + dragAmount
            // The handle's distance from the overlay centre drives the size, its angle the rotation.
            val handle = center + accumulatedDelta
            val scale = vectorLengthOf(handle) / initialDistance
            val fontSize = (overlay.fontSizePx * scale).roundToInt().coerceIn(4, 300)
            val angleDelta = atan2(handle.y, handle.x) - initialAngle
            onRotate(fontSize, overlay.rotationDegrees + ((angleDelta * 180f) / Math.PI.toFloat()))
        },
    )
}
