package app.media2

import app.image.Attempt
import app.image.FailureCode
import app.image.GifCompressionException
import app.image.GifCompressionInfo
import app.image.ParameterSearch
import app.image.Size
import app.image.Size2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The side of a GIF compression run that touches files: upload encodes one attempt and inspects
 * it, readBytes keeps the last attempt as the best candidate, cleanUp publishes that candidate and
 * returns its path, and setEnabled(true) asks for the output file to be removed.
 */
interface AttachmentTransport {
    suspend fun cleanUp(): Result<String>

    fun setEnabled(enabled: Boolean)

    suspend fun upload(attempt: Attempt, callback: (Float) -> Unit): Result<GifCompressionInfo>

    suspend fun readBytes(): Result<Unit>

    companion object {
        /**
         * Searches frame size and frame rate (ParameterSearch) for the best GIF within the byte
         * target [inputBytes] (capped at [outputLimitBytes]), starting from [targetSize] and the
         * source frame rate [scale]; [quality] is the source frame count. Each passing attempt
         * better than the best so far is retained; the best one is published at the end.
         */
        suspend fun runEdit(
            inputBytes: Long, targetSize: Size2?, scale: Double?, quality: Int?, mediaFlow: AttachmentTransport?,
            onProgress: ((Float) -> Unit)?, isCancelled: (() -> Boolean)?, outputLimitBytes: Long,
            operationId: String,
            isStorageError: (Throwable) -> Boolean,
            reportQualityIssue: suspend (String, Map<String, String>) -> Unit,
        ): Result<String> {
            val transport = mediaFlow
            if (transport == null || targetSize == null || inputBytes <= 0L ||
                targetSize.widthPx < 2 || targetSize.heightPx < 2
            ) {
                return Result.failure(GifCompressionException(FailureCode.InvalidInput, "Invalid GIF compression request"))
            }
            val target = inputBytes.coerceAtMost(outputLimitBytes)
            val timing = CompressionTiming(operationId)
            val progress = Ref.FloatRef()
            val listener: (Float) -> Unit = { value -> onProgress?.invoke(value) }
            // The output file is removed on cleanup unless publishing it finished.
            val uploadEnabled = Ref.BooleanRef().apply { element = true }
            val uploadFinished = Ref.BooleanRef()
            val fullSize = Size(targetSize.widthPx, targetSize.heightPx)
            var state = ParameterSearch.INSTANCE.initialState(fullSize, scale, true)
            return withContext(timing) {
                try {
                    while (true) {
                        if (isCancelled?.invoke() == true) throw CancellationException("GIF compression cancelled")
                        val attempt = state.current ?: break
                        timing.attempt = attempt
                        val measured = FlowSession(timing, transport, attempt, progress, listener).runSuspend()
                        val info = measured.getOrElse { error ->
                            if (error is CancellationException) throw error
                            val code = if (isStorageError(error)) FailureCode.Storage else FailureCode.BackendFailed
                            throw GifCompressionException(
                                code, error.message ?: "GIF compression attempt failed", error,
                                mapOf("attempt" to attempt.index.toString()),
                            )
                        }
                        val animationValid = info.isGifCompressible && when {
                            (quality ?: 0) > 1 -> info.frameCount > 1 && info.durationMs > 0L
                            quality == 1 -> info.frameCount == 1
                            else -> true
                        }
                        val improved = animationValid && ParameterSearch.INSTANCE.isImprovement(state, info.sizeBytes, target)
                        val before = state
                        state = timing.timeSearchDecision {
                            ParameterSearch.INSTANCE.onMeasured(before, info.sizeBytes, target, animationValid)
                        }
                        if (improved) StageStop(transport).runSuspend().getOrThrow()
                    }
                    val best = state.best ?: throw GifCompressionException(
                        FailureCode.TargetUnreachable, "GIF exceeds the requested byte limit",
                        null, mapOf("stopReason" to state.stopReason.toString(), "targetBytes" to target.toString()),
                    )
                    val outputPath = StageStart(transport).runSuspend().getOrThrow()
                    uploadFinished.element = true
                    if (best.size != fullSize) {
                        reportQualityIssue("compression_downscaled", mapOf("width" to best.size.width.toString(), "height" to best.size.height.toString()))
                    }
                    if (best.value != null && best.value != state.upperBound) {
                        reportQualityIssue("compression_frame_rate_reduced", mapOf("fps" to best.value.toString()))
                    }
                    MediaFlow.emitProgress(progress, listener, 1f)
                    Result.success(outputPath)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    Result.failure(error)
                } finally {
                    // Cleanup runs even when the caller's job is being cancelled.
                    withContext(NonCancellable) { with(ScopeCleanup(timing, transport, uploadEnabled, uploadFinished)) { runScope() } }
                }
            }
        }
    }
}
