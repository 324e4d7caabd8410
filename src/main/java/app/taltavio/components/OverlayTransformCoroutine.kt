/*
 * Feeds an overlay resize drag into computeResizeTransform and reports the resulting width, height
 * and size through onTransform. At each drag start the geometry and the three values are read
 * fresh from their states, and the summed drag is reset.
 */
package app.taltavio.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.overlayTransformCoroutine(
    geometryState: State<GeometryState>,
    widthState: State<Int>,
    heightState: State<Int>,
    sizeState: State<Int>,
    startOffset: Long,
    startSize: Float,
    corner: Corner,
    onTransform: (Int, Int, Int) -> Unit,
) {
    // These start values come from the states at each drag start and stay fixed during the
    // gesture, so the transform always works from the start values plus the whole drag since then.
    var geomState = getGeometryState(geometryState)
    var currentState = TransformValues(getWidthFromState(widthState), getHeightFromState(heightState), getSizeValueFromState(sizeState))
    var accumulated = Offset.Zero
    // Only start and move are handled, so a finished or cancelled drag keeps whatever onTransform
    // last received.
    detectDragGestures(
        onDragStart = {
            geomState = getGeometryState(geometryState)
            currentState = TransformValues(getWidthFromState(widthState), getHeightFromState(heightState), getSizeValueFromState(sizeState))
            accumulated = Offset.Zero
        },
        onDrag = { change: PointerInputChange, dragAmount: Offset ->
            change.consume()
            accumulated = accumulated + dragAmount
            val transformed = computeResizeTransform(currentState, geomState, startOffset, startSize, corner, accumulated)
            onTransform(transformed.width, transformed.height, transformed.size)
        },
    )
}
