package app.taltavio.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.OffsetKt
import com.drarinex.fire.taltavio.editor.GifTextOverlay
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

// The geometry the text overlay gestures (move, rotate and scale, resize) work from.

/** The displayed size of the box a text overlay is placed in, in pixels. */
data class OverlayGeometry(val width: Float, val height: Float)

/** How display pixels map to output pixels while resizing: output px = display px / displayScale. */
data class GeometryState(val displayScale: Float)

/** An overlay background's width and height and the text size it holds, in output pixels. */
data class TransformValues(val width: Int, val height: Int, val size: Int)

internal fun getOverlayFromField(state: State<GifTextOverlay>): GifTextOverlay = state.value

internal fun getGeometryFromState(state: State<OverlayGeometry>): OverlayGeometry = state.value

internal fun getGeometryState(state: State<GeometryState>): GeometryState = state.value

internal fun getWidthFromState(state: State<Int>): Int = state.value

internal fun getHeightFromState(state: State<Int>): Int = state.value

internal fun getSizeValueFromState(state: State<Int>): Int = state.value

/** The length of an offset seen as a vector. */
internal fun vectorLengthOf(offset: Offset): Float = offset.getDistance()

/** The offset turned by degrees around the origin (clockwise on screen, as y points down). */
internal fun offsetRotated(offset: Offset, degrees: Float): Offset {
    val radians = Math.toRadians(degrees.toDouble())
    val c = cos(radians).toFloat()
    val s = sin(radians).toFloat()
    return Offset(offset.x * c - offset.y * s, offset.x * s + offset.y * c)
}

/**
 * The overlay moved by a drag: its centre was at startHandle (pixels in the box) when the drag
 * began, and it follows the total drag since then, as a percentage of the box and kept inside it.
 * startDrag, where the finger went down, only marks the start of the gesture.
 */
internal fun computeTransformFromGeometry(
    overlay: GifTextOverlay,
    geometry: OverlayGeometry,
    startHandle: Long,
    startDrag: Long,
    accumulated: Offset,
): GifTextOverlay {
    if (geometry.width <= 0f || geometry.height <= 0f) return overlay
    val x = OffsetKt.first(startHandle) + accumulated.x
    val y = OffsetKt.second(startHandle) + accumulated.y
    return overlay.copy(
        centerXPercent = (x / geometry.width * 100f).roundToInt().coerceIn(0, 100),
        centerYPercent = (y / geometry.height * 100f).roundToInt().coerceIn(0, 100),
    )
}

/**
 * The background box resized from one corner by the total drag: left corners widen when dragged
 * left and top corners grow when dragged up; the drag is in display pixels and is scaled to output
 * pixels, and the text size follows the width. startOffset and startSize are where the corner and
 * the size stood when the drag began.
 */
internal fun computeResizeTransform(
    current: TransformValues,
    geometry: GeometryState,
    startOffset: Long,
    startSize: Float,
    corner: Corner,
    accumulated: Offset,
): TransformValues {
    val scale = if (geometry.displayScale > 0f) geometry.displayScale else 1f
    val signX = if (corner == Corner.TopLeft || corner == Corner.BottomLeft) -1f else 1f
    val signY = if (corner == Corner.TopLeft || corner == Corner.TopRight) -1f else 1f
    val width = (current.width + accumulated.x * signX / scale).roundToInt().coerceAtLeast(1)
    val height = (current.height + accumulated.y * signY / scale).roundToInt().coerceAtLeast(1)
    val baseSize = if (startSize > 0f) startSize else current.size.toFloat()
    val size = if (current.width > 0) (baseSize * width / current.width).roundToInt().coerceAtLeast(1) else current.size
    return TransformValues(width, height, size)
}
