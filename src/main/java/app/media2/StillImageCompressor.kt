/*
 * Compresses a single still image into a file that fits a byte limit, inside a temporary workspace
 * that is always closed afterwards. The input is prepared as a working PNG at the main long side
 * and, if given, one smaller fallback long side. Each prepared image is either copied out as PNG
 * when transparency is kept, or encoded to JPEG at each requested quality until one result fits.
 * On failure or cancellation, the output path is deleted, but only once the request has passed
 * validation.
 */
package app.media2

import app.core.FileManager
import app.core.Logger
import app.core.TemporaryStorage
import app.core.TempWorkspace
import app.ffmpeg.FfmpegTaskRunner
import app.image.MediaTransformer
import app.image.StillImagePreparationRequest
import app.image.StillImagePreparationResult
import dispatch.CoroutineDispatchers
import dispatch.withIo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * The internal constructor lets tests swap the preparation step, the alpha check and the JPEG
 * encoder, which is called as (input, output, quality).
 */
class StillImageCompressor internal constructor(
    private val dispatchers: CoroutineDispatchers,
    private val preparation: MediaTransformer,
    private val scanAlpha: suspend (StillImagePreparationResult, TempWorkspace, Int) -> Boolean = AlphaVideoDecoder::decodeAlphaFrame,
    private val encodeJpeg: suspend (String, String, Int) -> Result<*>,
) {
    /**
     * Encodes with ffmpeg: one video frame, no audio, mjpeg codec and image2 output, with -y so
     * each quality attempt overwrites the last.
     */
    constructor(dispatchers: CoroutineDispatchers) : this(
        dispatchers = dispatchers,
        preparation = createDefault(dispatchers),
        encodeJpeg = { inputPath, outputPath, quality ->
            FfmpegTaskRunner().runCommand(
                listOf(
                    "-y", "-threads", "1", "-i", inputPath, "-frames:v", "1", "-an", "-c:v", "mjpeg",
                    "-q:v", quality.toString(), "-threads", "1", "-f", "image2", outputPath,
                ),
                outputPath,
                0L,
            ) { }
        },
    )

    suspend fun compress(
        request: StillImageCompressionRequest,
    ): Result<StillImageFileCompressionResult> {
        // These three flags are read in the finally block to decide cleanup, so they are set from
        // inside the IO block.
        var temporaryWorkspace: TempWorkspace? = null
        var outputCreated = false
        var compressedSuccessfully = false
        return try {
            val compressed =
                withIo(dispatchers) {
                    // The output must not exist yet, so the cleanup below only ever deletes a file
                    // this call wrote; a failed check becomes a failure Result.
                    require(
                        request.inputPath.isNotBlank() &&
                            request.outputPath.isNotBlank() &&
                            request.inputPath != request.outputPath &&
                            request.maxLongSidePx > 0 &&
                            request.maxOutputBytes > 0 &&
                            request.maxWorkingBytes >= 32 &&
                            FileManager.fileInfo(request.outputPath) == null,
                    ) { "Invalid image compression request" }
                    // Set as soon as validation passes, so any later failure deletes whatever is
                    // left at the output path.
                    outputCreated = true
                    val workspace =
                        TemporaryStorage.createWorkspace(
                            owner = "still-image-compression",
                        )
                    temporaryWorkspace = workspace
                    Logger.info(
                        tag = "StillImageCompression",
                        message = "start maxLongSide=${request.maxLongSidePx} maxBytes=${request.maxOutputBytes}",
                    )
                    val qualities = request.jpegQualities
                    // In ffmpeg's -q:v scale, 2 is the highest quality and 31 the lowest; the list
                    // is tried in its given order.
                    require(qualities.isNotEmpty() && qualities.all { quality -> quality in 2..31 })
                    // With a max of 2048, a fallback of 1024 gives [2048, 1024]; a fallback of
                    // 4096 or null gives only [2048].
                    val longSides = listOfNotNull(request.maxLongSidePx, request.fallbackLongSidePx?.takeIf { longSide -> longSide in 1..<request.maxLongSidePx }).distinct()
                    // Each pass writes numbered files, e.g. source-0.png and then source-1.png, so
                    // passes never share a working file.
                    longSides.forEachIndexed { index, longSide ->
                        val prepared =
                            preparation.inspectMedia(
                                // The working budget bounds the decoded pixels (4 bytes each) and the
                                // working PNG alike.
                                StillImagePreparationRequest(
                                    request.inputPath,
                                    workspace.path("source-$index.png"),
                                    request.maxWorkingBytes / 4,
                                    request.maxWorkingBytes,
                                    request.maxWorkingBytes,
                                    request.contentFormat,
                                    longSide,
                                ),
                            ).getOrThrow()
                        // The JPEG path runs unless alpha is kept and scanAlpha reports true for
                        // this prepared image.
                        if (!request.preserveAlpha || !scanAlpha(prepared, workspace, index)) {
                            qualities.forEach { quality ->
                                coroutineContext.ensureActive()
                                encodeJpeg(prepared.outputPath, request.outputPath, quality).getOrThrow()
                                coroutineContext.ensureActive()
                                // A missing output counts as size 0 and fails the check below
                                // instead of passing the limit.
                                val size = FileManager.fileInfo(request.outputPath)?.size ?: 0L
                                check(size > 0) { "Compressed image is empty" }
                                // With maxOutputBytes 500000, a 620000-byte result moves on to the
                                // next quality, and the file is overwritten.
                                if (size <= request.maxOutputBytes) {
                                    Logger.info(
                                        tag = "StillImageCompression",
                                        message = "complete width=${prepared.widthPx} height=${prepared.heightPx} bytes=$size",
                                    )
                                    // Returning from withIo skips every remaining quality and long
                                    // side.
                                    return@withIo StillImageFileCompressionResult(
                                        request.outputPath,
                                        size,
                                        prepared.widthPx,
                                        prepared.heightPx,
                                        "image/jpeg",
                                    )
                                }
                            }
                        } else {
                            // Transparent images are published as PNG when the prepared file fits the limit.
                            val size = FileManager.fileInfo(prepared.outputPath)?.size ?: 0L
                            // The range starts at 1, so a missing or empty PNG is never published.
                            if (size in 1..request.maxOutputBytes) {
                                check(FileManager.copyFile(prepared.outputPath, request.outputPath)) { "PNG publication failed" }
                                return@withIo StillImageFileCompressionResult(
                                    request.outputPath,
                                    size,
                                    prepared.widthPx,
                                    prepared.heightPx,
                                    "image/png",
                                )
                            }
                        }
                        // Clears this pass's output, working PNG and alpha file before the next,
                        // smaller long side is tried.
                        ImageFilesKt.deleteFile(request.outputPath)
                        ImageFilesKt.deleteFile(prepared.outputPath)
                        ImageFilesKt.deleteFile(workspace.path("alpha-$index.raw"))
                    }
                    // Reached only when every long side and quality overshot the limit.
                    error("Compressed image exceeds the requested byte limit")
                }
            // A cancellation arriving here still leaves compressedSuccessfully false, so the
            // finally block removes the output.
            coroutineContext.ensureActive()
            compressedSuccessfully = true
            Result.success(compressed)
        } catch (cancellation: CancellationException) {
            // Rethrown because the Exception handler below would otherwise turn cancellation into
            // an ordinary failure Result.
            throw cancellation
        } catch (failure: Exception) {
            // Only the exception class name is logged, not its message.
            Logger.warn(
                tag = "StillImageCompression",
                message = "failed type=${failure::class.simpleName}",
            )
            Result.failure(failure)
        } finally {
            // Cleanup also runs when the caller has been cancelled.
            withContext(NonCancellable) {
                withIo(dispatchers) {
                    // The output is kept only after the success flag was set, even if an output
                    // was written earlier.
                    if (outputCreated && !compressedSuccessfully) {
                        ImageFilesKt.deleteFile(request.outputPath)
                    }
                    // Null when validation failed before the workspace was created.
                    temporaryWorkspace?.close()
                }
            }
        }
    }
}
