/*
 * Produces candidate frame sizes: the original size first, even when it exceeds the limits, then,
 * only if includeSmaller is set, sizes with the same aspect ratio whose long edge steps down by 2
 * from the largest even value that fits the limits and is below the original.
 */
package app.ffmpeg

internal object FrameSizes {
    fun scaledSizes(
        width: Int,
        height: Int,
        includeSmaller: Boolean,
        maxWidth: Int,
        maxHeight: Int,
    ): Sequence<FrameSize> {
        require(width > 0 && height > 0 && maxWidth > 0 && maxHeight > 0)
        return sequence {
            yield(FrameSize(width, height))
            if (!includeSmaller) return@sequence
            val longEdge = maxOf(width, height).toLong()
            // Longest even edge below the original that keeps both sides within the limits.
            val longest = minOf(longEdge - 1L, minOf(maxWidth * longEdge / width, maxHeight * longEdge / height))
                .toInt()
                .let { it / 2 * 2 }
            // Odd sides are rounded up to even and kept at least 2; e.g. 1920x1080 with limits
            // 1280x720 gives 1280x720 first.
            for (candidate in longest downTo 2 step 2) {
                yield(
                    FrameSize(
                        ((width.toLong() * candidate / longEdge + 1L) / 2L * 2L).toInt().coerceAtLeast(2),
                        ((height.toLong() * candidate / longEdge + 1L) / 2L * 2L).toInt().coerceAtLeast(2),
                    ),
                )
            }
        }
    }
}
