package app.image

/** The GIF GifCompressor settled on; isOwned is true when it is the caller's own input, unchanged. */
data class GifCompressionResult(
    val path: String,
    val info: GifCompressionInfo,
    val isOwned: Boolean,
)
