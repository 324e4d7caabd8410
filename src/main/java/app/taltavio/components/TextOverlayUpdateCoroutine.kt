/*
 * Applies a text overlay drag by reading the overlay and its geometry at each drag start. Each
 * move then passes them, the two fixed start values and the total drag to
 * computeTransformFromGeometry, and hands the new overlay to onUpdate.
 */
package app.taltavio.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.drarinex.fire.taltavio.editor.GifTextOverlay

internal suspend fun PointerInputScope.textOverlayUpdateCoroutine(
    overlayState: State<GifTextOverlay>,
    geometryState: State<OverlayGeometry>,
    onUpdate: (GifTextOverlay) -> Unit,
    startHandle: Long,
    startDrag: Long,
) {
    // Snapshots are refreshed at each drag start, so later moves always work from the overlay as
    // it stood when the gesture began.
    var overlay = getOverlayFromField(overlayState)
    var geometry = getGeometryFromState(geometryState)
    var accumulatedDelta = Offset.Zero
    // onUpdate receives a full overlay on every move, built from the start snapshot rather than
    // from the previous update.
    detectDragGestures(
        onDragStart = {
            overlay = getOverlayFromField(overlayState)
            geometry = getGeometryFromState(geometryState)
            accumulatedDelta = Offset.Zero
        },
        onDrag = { change: PointerInputChange, dragAmount: Offset ->
            change.consume()
            accumulatedDelta = accumulatedDelta + dragAmount
            onUpdate(computeTransformFromGeometry(overlay, geometry, startHandle, startDrag, accumulatedDelta))
        },
    )
}
