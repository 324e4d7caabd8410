package app.gif

import app.image.Attempt
import app.image.Size2
import app.media.ImageInfo
import app.media2.AttachmentTransport
import kotlinx.coroutines.runBlocking

object GifExporter {
    /**
     * runBlocking holds the calling thread until the whole export ends. OperationIdContext carries
     * operationId to the coroutines inside.
     */
    fun execute(
        sourceDuration: Long,
        widthPx: Int,
        heightPx: Int,
        frameRate: Double?,
        frameLimit: Int?,
        execute: suspend (step: GifCompressionWorkerStep, onChunk: (String) -> Unit) -> Result<ImageInfo>,
        retain: () -> Result<ByteArray>,
        publish: () -> Result<Unit>,
        cleanup: (retained: Boolean) -> Unit,
        onProgress: (String) -> Unit,
        onOutputQuality: (List<GifOutputQualityIssue>) -> Unit,
        isCancelled: () -> Boolean,
        operationId: String
    ): Result<String> = runBlocking(OperationIdContext(operationId)) {
        // Cancellation is rethrown out of execute rather than returned as a failure.
        // onOutputQuality runs only on success, with the merged issues, before the result is
        // reduced to its path.
        runGuarded {
            GifEditRunner.makeLoopEdit(
                sourceDuration = sourceDuration,
                target = Size2(widthPx = widthPx, heightPx = heightPx),
                frameRate = frameRate,
                frameLimit = frameLimit,
                transport = object : AttachmentTransport {
                    // The enabled flag is passed straight through as cleanup's retained argument.
                    override fun setEnabled(enabled: Boolean) {
                        cleanup(enabled)
                    }

                    override suspend fun upload(
                        attempt: Attempt,
                        onItem: (String) -> Unit
                    ) = execute(
                        GifCompressionWorkerStep(
                            sourcePath = attempt.sourcePath,
                            outputPath = attempt.request.outputPath,
                            requestedRunJson = attempt.request.runJson,
                            fps = attempt.fps,
                            encodeWidthPx = attempt.encodeWidthPx
                        ),
                        onItem
                    ).map { info -> toAttemptResult(info) }

                    // readBytes is served by retain and cleanUp by publish; the names do not line
                    // up.
                    override suspend fun readBytes() =
                        retain()

                    override suspend fun cleanUp() =
                        publish()
                },
                onProgress = onProgress,
                isCancelled = isCancelled
            ).map { outputPath ->
                TaltaVioConversionResult(outputPath = outputPath)
            }
        }.onSuccess { result ->
            onOutputQuality(result.outputQualityIssues)
        }.map { result ->
            result.outputPath
        }
    }
}
