package app.gif.editor

/**
 * Output size limits for a source, from computeFrameSizes: the smallest and largest even sizes
 * that keep the source's aspect ratio, and the size chosen between them.
 */
data class FrameSize(
    val minWidthPx: Int,
    val minHeightPx: Int,
    val widthPx: Int,
    val heightPx: Int,
    val maxWidthPx: Int,
    val maxHeightPx: Int,
)
