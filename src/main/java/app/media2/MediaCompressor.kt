/*
 * Tries compression strategies for one media type in list order and stops at the first output that
 * is not larger than the target. Strategies for other media types are skipped. A failed strategy
 * leaves the current input unchanged, so the next strategy retries from it.
 */
package app.media2

import app.core.Logger

class MediaCompressor(
    private val mediaType: String,
    private val strategies: List<CompressibleAttachment>,
) {
    suspend fun compress(
        input: MediaAttachmentFile,
        options: MediaAttachmentCompressionOptions,
        onProgress: (Float) -> Unit = {},
    ): Result<MediaAttachmentFile> {
        // An empty list fails at once. A non-empty list with no matching type instead falls
        // through to the generic failure at the end.
        if (strategies.isEmpty()) {
            return Result.failure(UnsupportedCompressionException("No compression strategy for $mediaType"))
        }
        var current = input
        var lastError: Throwable? = null
        // Each matching strategy gets the previous over-target output as its input.
        strategies
            .filter { it.mediaType == mediaType }
            .forEach { strategy ->
                Logger.debug(
                    TAG,
                    "strategy start mediaType=$mediaType strategy=${strategy.name} engine=${strategy.processor}",
                )
                strategy.compress(current, options, onProgress)
                    .onSuccess { output ->
                        if (!CompressorFactory.isLargerThan(output, options)) {
                            Logger.debug(TAG, "strategy success mediaType=$mediaType strategy=${strategy.name} size=${output.size}")
                            // This returns from compress itself, not just the lambda, because
                            // forEach and onSuccess are inline. The remaining strategies are not
                            // run.
                            return Result.success(output)
                        }
                        current = output
                        lastError = IllegalStateException("${strategy.name} output is still over target")
                        Logger.debug(TAG, "strategy output over limit mediaType=$mediaType strategy=${strategy.name} size=${output.size}")
                    }.onFailure {
                        // A later failure replaces the over-target message, so the returned error
                        // always reflects the last strategy that ran.
                        lastError = it
                        Logger.debug(TAG, "strategy failed mediaType=$mediaType strategy=${strategy.name} error=${it.message}")
                    }
            }
        // lastError is null only when no strategy matched the media type.
        return Result.failure(lastError ?: UnsupportedCompressionException("Compression failed for $mediaType"))
    }

    companion object {
        private const val TAG = "MediaAttachProc"
    }
}
