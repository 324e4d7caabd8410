/*
 * Copies a GIF input file into a newly created output file by running
 * GifRewriteKt.rewriteMmGifLoop on the IO dispatcher, with the rewrite reading through a callback
 * that reports progress. The checkpoint callback runs before the output is created, inside the
 * rewrite and around the final progress report. Any exception deletes the output, but only if this
 * call created it. Cancellation is rethrown, and other errors are returned as a failed Result.
 */
package app.media

import dispatch.CoroutineDispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Rewrites a GIF file into a new output file, reporting progress by the bytes read.
 * A partly written output is deleted when the conversion fails.
 */
internal object GifConverter {
    suspend fun convertGif(
        inputPath: String,
        outputPath: String,
        mode: Int,
        dispatchers: CoroutineDispatchers,
        checkpoint: () -> Unit,
        onProgress: (Float) -> Unit,
    ): Result<Unit> {
        val outputFile = File(outputPath.removePrefix("file://"))
        // This is set only after createNewFile succeeds, so the catch block never deletes a file
        // that existed before the call.
        var createdOutput = false
        return try {
            withContext(dispatchers.io()) {
                val inputFile = File(inputPath.removePrefix("file://"))
                // Comparing canonical paths also catches the same file reached through relative
                // segments or links. A failure throws IllegalArgumentException, which is returned
                // as a failed Result.
                require(inputFile.isFile && inputFile.canonicalPath != outputFile.canonicalPath) {
                    "Invalid GIF input"
                }
                checkpoint()
                // createNewFile returns false if the file already exists, so an existing output is
                // never overwritten.
                check(outputFile.createNewFile()) { "GIF output already exists" }
                createdOutput = true

                var inputBytes = 0L
                // The floor of 1 avoids dividing by zero for an empty input.
                val expectedBytes = inputFile.length().coerceAtLeast(1L)
                inputFile.inputStream().buffered().use { input ->
                    fun readAndReport(
                        buffer: ByteArray,
                        offset: Int,
                        length: Int,
                    ): Int = input.read(buffer, offset, length).also { read ->
                        if (read > 0) {
                            inputBytes += read
                            // The 0.99 cap keeps 1.0 for the success path. For example, 500 of
                            // 1000 bytes reports 0.5, and a file that grew while being read still
                            // reports no more than 0.99.
                            onProgress((inputBytes.toFloat() / expectedBytes).coerceAtMost(0.99f))
                        }
                    }
                    outputFile.outputStream().buffered().use { output ->
                        GifRewriteKt.rewriteMmGifLoop(
                            mode,
                            expectedBytes,
                            ::readAndReport,
                            { bytes: ByteArray, offset: Int, length: Int -> output.write(bytes, offset, length) },
                            checkpoint,
                        )
                    }
                }
                checkpoint()
                onProgress(1f)
                checkpoint()
                Result.success(Unit)
            }
        } catch (error: Exception) {
            // NonCancellable lets the deletion run even when the failure is the coroutine's own
            // cancellation.
            withContext(NonCancellable + dispatchers.io()) {
                if (createdOutput) outputFile.delete()
            }
            if (error is CancellationException) throw error
            Result.failure(error)
        }
    }
}
