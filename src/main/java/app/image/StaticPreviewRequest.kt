package app.image

/**
 * Settings for rendering one still image. Only maxLongSide may be null.
 * The paths and maxLongSide have no default.
 */
data class StaticPreviewRequest(
    val inputPath: String,
    val outputPath: String,
    /**
     * Nullable. Its value is not checked here, so zero or negative values pass construction.
     */
    val maxLongSide: Int?,
    val format: ImageFormat = ImageFormat.Png,
    /**
     * Not range-checked; it defaults to 0.
     */
    val timestampMs: Long = 0L,
)
