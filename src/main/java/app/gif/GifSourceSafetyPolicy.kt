package app.gif

/**
 * The limits a GIF source must stay within: input bytes and long side for a full preview, canvas
 * pixels, working memory (12 bytes per canvas pixel), and the free storage kept in reserve.
 */
data class GifSourceSafetyPolicy(
    val maxPreviewInputBytes: Long = 40L * 1024L * 1024L,
    val maxLongSidePx: Int = 8192,
    val maxCanvasPixels: Long = 4096L * 4096L,
    val maxWorkingBytes: Long = 512L * 1024L * 1024L,
    val minimumRemainingBytes: Long = 64L * 1024L * 1024L,
) {
    /** The defaults constructor in the compiled form its Java callers use: bit i set takes field i's default. */
    constructor(
        maxPreviewInputBytes: Long, maxLongSidePx: Int, maxCanvasPixels: Long, maxWorkingBytes: Long,
        minimumRemainingBytes: Long, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) 40L * 1024L * 1024L else maxPreviewInputBytes,
        if (mask and 2 != 0) 8192 else maxLongSidePx,
        if (mask and 4 != 0) 4096L * 4096L else maxCanvasPixels,
        if (mask and 8 != 0) 512L * 1024L * 1024L else maxWorkingBytes,
        if (mask and 16 != 0) 64L * 1024L * 1024L else minimumRemainingBytes,
    )
}
