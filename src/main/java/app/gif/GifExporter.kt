/*
 * Runs a GIF loop edit synchronously, blocking the calling thread inside an operation-id context
 * while runGuarded collects any quality issues reported during the run. The caller's callbacks are
 * adapted into an AttachmentTransport: setEnabled calls cleanup, upload builds a compression step
 * and runs execute, readBytes calls retain and cleanUp calls publish. On success the collected
 * issues go to onOutputQuality before the output path is returned.
 */
package app.gif

import app.ffmpeg.OperationState
import app.image.Attempt
import app.image.EncodingBackend
import app.image.Size2
import app.media.ImageInfo
import app.media2.AttachmentTransport
import kotlinx.coroutines.runBlocking

object GifExporter {
    fun execute(
        sourceDuration: Long,
        widthPx: Int,
        heightPx: Int,
        frameRate: Double?,
        frameLimit: Int?,
        execute: suspend (step: GifCompressionWorkerStep, onChunk: (Float) -> Unit) -> Result<ImageInfo>,
        retain: () -> Result<Unit>,
        publish: () -> Result<String>,
        cleanup: (retained: Boolean) -> Unit,
        onProgress: (Float) -> Unit,
        onOutputQuality: (List<GifOutputQualityIssue>) -> Unit,
        isCancelled: () -> Boolean,
        operationId: String
    ): Result<String> = runBlocking(OperationIdContext(operationId)) {
        runGuarded {
            // The arguments are passed as they stand: sourceDuration feeds inputBytes, frameRate
            // feeds scale and frameLimit feeds quality.
            GifEditRunner.makeLoopEdit(
                inputBytes = sourceDuration,
                targetSize = Size2(widthPx = widthPx, heightPx = heightPx),
                scale = frameRate,
                quality = frameLimit,
                mediaFlow = object : AttachmentTransport {
                    override fun setEnabled(enabled: Boolean) {
                        cleanup(enabled)
                    }

                    // Each attempt becomes one step. encodeOptions is null for the Ffmpeg backend
                    // and FloydSteinberg otherwise, and frameLimit is passed as expectedFrameCount
                    // only when the attempt has no fps value. A successful ImageInfo is summarised
                    // by CompressionProbe.toSummary.
                    override suspend fun upload(
                        attempt: Attempt,
                        onItem: (Float) -> Unit
                    ) = execute(
                        GifCompressionWorkerStep(
                            width = attempt.size.width,
                            height = attempt.size.height,
                            fps = attempt.value,
                            encodeOptions = if (attempt.codec == EncodingBackend.Ffmpeg) null else OperationState.FloydSteinberg,
                            expectedFrameCount = if (attempt.value == null) frameLimit else null
                        ),
                        onItem
                    ).map { info -> CompressionProbe.toSummary(info) }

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
