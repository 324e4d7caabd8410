package app.image

/** A GIF to bring under maxBytes, and under maxLongSide when one is given, into outputDirectory. */
data class GifCompressionRequest(
    val inputPath: String,
    val outputDirectory: String,
    val maxBytes: Long,
    val maxLongSide: Int? = null,
)
