package app.gif.editor

/**
 * Files, active index and droppedCount for the quick panel. Neither activeSourceIndex against the
 * size of files nor the sign of droppedCount is checked.
 */
data class QuickPanelSourceTransfer(
    val files: List<GifSourceFile>,
    val activeSourceIndex: Int,
    val droppedCount: Int,
)
