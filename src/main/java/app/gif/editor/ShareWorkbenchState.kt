package app.gif.editor

/** A point of a mask outline, in fractions of the frame's width and height. */
data class ShareWorkbenchState(val x: Double, val y: Double) {
    /** The point at fraction t of the way from this point to other. */
    fun lerp(other: ShareWorkbenchState, t: Double): ShareWorkbenchState =
        ShareWorkbenchState(x + (other.x - x) * t, y + (other.y - y) * t)
}
