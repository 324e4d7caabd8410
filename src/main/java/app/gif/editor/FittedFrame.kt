package app.gif.editor

/** A frame fitted into the space available; isSquare when the square output fixed both sides. */
data class FittedFrame(val width: Float, val height: Float, val isSquare: Boolean)
