package app.gif.editor

/** One extracted GIF frame: its file, its index in the source animation, and how long it shows. */
data class GifExtractedFrame(
    val path: String,
    val sourceIndex: Int,
    val durationMs: Long,
)
