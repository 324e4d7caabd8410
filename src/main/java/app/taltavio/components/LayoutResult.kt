package app.taltavio.components

/** A width and height that AspectRatioLock fitted into the size bounds. */
data class LayoutResult(val width: Int, val height: Int)
