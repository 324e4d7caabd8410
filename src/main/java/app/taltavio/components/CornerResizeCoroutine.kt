/*
 * Turns a drag on one corner handle into a new output size for the editing session. Each drag
 * start captures the session's output size and the on-screen size and clears the summed drag. Each
 * move rebuilds the size from that start snapshot and the total drag, not from the previous move,
 * and passes it to onResize. Drag end hands the last size to onResizeEnd.
 */
package app.taltavio.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.clampToEven
import kotlin.math.roundToInt

internal suspend fun PointerInputScope.cornerResizeCoroutine(
    session: ObbeMexSession,
    onDragCancel: () -> Unit,
    sizeState: State<IntSize>,
    onDragStart: () -> Unit,
    onResizeEnd: (IntSize) -> Unit,
    corner: Corner,
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
    onResize: (IntSize) -> Unit,
) {
    // These first snapshots are replaced in onDragStart, so each gesture measures from the size at
    // the moment it began.
    var initialSize = IntSize(session.outputWidthPx, session.outputHeightPx)
    var displaySize = sizeState.value
    var accumulated = Offset.Zero
    var result = initialSize
    // If the displayed size has a zero side, moves are ignored, and drag end then reports the
    // unchanged start size.
    detectDragGestures(
        onDragStart = {
            initialSize = IntSize(session.outputWidthPx, session.outputHeightPx)
            displaySize = sizeState.value
            accumulated = Offset.Zero
            result = initialSize
            onDragStart()
        },
        onDragEnd = { onResizeEnd(result) },
        onDragCancel = onDragCancel,
        onDrag = { change: PointerInputChange, dragAmount: Offset ->
            change.consume()
            if (displaySize.width > 0 && displaySize.height > 0) {
                // The total drag is kept rather than each step, so rounding and clamping never
                // build up error across moves.
                accumulated = accumulated + dragAmount
                // Dragging a left corner toward the left must grow the width, so the x drag is
                // negated there.
                val sign_x: Float = if (corner == Corner.TopLeft ||
                    corner == Corner.BottomLeft
                ) {
                    -1f
                } else {
                    1f
                }
                // Screen y grows downward, so bottom corners grow with a positive y drag and top
                // corners with a negative one.
                val sign_y: Float = if (corner == Corner.BottomLeft ||
                    corner == Corner.BottomRight
                ) {
                    1f
                } else {
                    -1f
                }
                // The drag is measured in display pixels; scale it to output pixels.
                result = IntSize(clampToEven((initialSize.width + ((((accumulated.x * sign_x) * 2) * initialSize.width) / displaySize.width)).roundToInt(), minWidth, maxWidth), clampToEven((initialSize.height + ((((accumulated.y * sign_y) * 2) * initialSize.height) / displaySize.height)).roundToInt(), minHeight, maxHeight))
                // For example, with the right edge dragged 10 display px, an output width of 400
                // and a display width of 200, the width is 400 + 10·2·400/200 = 440 before
                // clampToEven applies minWidth and maxWidth.
                onResize(result)
            }
        },
    )
}
