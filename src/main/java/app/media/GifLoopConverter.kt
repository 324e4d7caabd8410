/*
 * Rejects invalid loop edits, then hands the work to GifConverter.convertGif with a callback that
 * throws CancellationException once the calling coroutine is cancelled.
 */
package app.media

import dispatch.CoroutineDispatchers
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal object GifLoopConverter {
    suspend fun convertGifLoop(
        input: String,
        output: String,
        loop: Int,
        dispatchers: CoroutineDispatchers,
        transform: (Float) -> Unit,
    ): Result<Unit> {
        // Loop counts outside 0..65536 are refused, as is writing over the input file.
        if (loop !in 0..65536 || input == output) return Result.failure(IllegalArgumentException("Invalid GIF loop edit"))
        val coroutineCancellation = coroutineContext
        val cancellation = { coroutineCancellation.ensureActive() }
        return GifConverter.convertGif(input, output, loop, dispatchers, cancellation, transform)
    }
}
