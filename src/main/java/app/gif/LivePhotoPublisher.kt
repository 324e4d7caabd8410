package app.gif

import app.core.TempWorkspace
import app.core.Logger
import app.gif.editor.TaltaVioOutput
import app.media.ExportOption
import app.media.ImageInfo
import app.media.LivePhotoSaveException
import app.media.MediaDataSource
import app.media.MediaType
import app.media.SaveFailureReason
import app.media.SystemMediaReceiptException
import app.media.SystemMediaSaveException
import com.drarinex.fire.common.LivePhotoResources
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LivePhotoPublisher(
    private val pairs: List<LivePhotoResources>,
    private val metadata: List<ImageInfo>,
    private val saver: MediaDataSource,
    private val workspace: TempWorkspace,
    private val dispatchers: CoroutineDispatchers,
    private val availableSpace: (String) -> Long,
    private val fileSize: (String) -> Long,
) {
    private val flow =
        FrameFileLease(pairs.flatMap { listOf(it.photoPath, it.videoPath) }) { workspace.deleteFiles() }
    private val mutex = Mutex()
    private val cancelRequested = MutableStateFlow(false)
    private val completed = mutableListOf<TaltaVioOutput>()
    private var pendingMetadata: ObbeMexJob? = null
    private var publicationPending = false

    val completedCount get() = completed.size
    val pairCount get() = pairs.size

    fun setPendingMetadata(metadata: ObbeMexJob?) {
        pendingMetadata = metadata?.let(::normalizeMetadata)
    }

    fun requestCancel() {
        cancelRequested.value = true
    }

    fun matchesMetadata(metadata: ObbeMexJob?) =
        pendingMetadata != null && pendingMetadata == metadata?.let(::normalizeMetadata)

    /**
     * Attempt, failure and id are reset, so jobs differing only in those fields match.
     */
    fun normalizeMetadata(metadata: ObbeMexJob) = metadata.copy(attempt = 1, failure = null, id = "")

    suspend fun releaseLease() {
        flow.releaseOnIo()
    }

    suspend fun publishWithRetry(
        progress: (Float) -> Unit,
        beforeAttempt: () -> Unit = {},
    ): Result<TaltaVioConversionResult> = flow.useLease {
        // The mutex serializes attempts so two retries never save the same index or append to
        // completed at once.
        mutex.withLock {
            // A cancel request only affects the attempt running when it is made; each new attempt
            // starts uncancelled.
            cancelRequested.value = false
            var failureMetadata = emptyMap<String, String>()
            try {
                // The save loop itself does not react to coroutine cancellation.
                val published = withContext(NonCancellable) {
                    // Resuming from completed.size lets a retry skip pairs already saved, because
                    // completed persists across calls on this publisher.
                    while (completed.size < pairs.size) {
                        val index = completed.size
                        failureMetadata = mapOf(
                            "publication_index" to index.toString(),
                            "publication_stage" to "prepare",
                        )
                        // Cancellation is checked before each save, so a requested cancel stops
                        // after the current pair is written, not during it.
                        if (cancelRequested.value) {
                            throw GifProcessingException(
                                ErrorCode.Cancelled,
                                "Remaining Live Photo saves cancelled",
                            )
                        }
                        // The hook runs only between saves, never before the first. Its
                        // CancellationException becomes a Cancelled error so it reaches the
                        // general failure path and keeps the lease for a retry.
                        if (completed.isNotEmpty()) {
                            try {
                                beforeAttempt()
                            } catch (error: CancellationException) {
                                throw GifProcessingException(
                                    ErrorCode.Cancelled,
                                    "Remaining Live Photo saves cancelled",
                                    error,
                                )
                            }
                        }
                        failureMetadata = failureMetadata + withContext(dispatchers.io()) {
                            runCatching { fileSize(pairs[index].photoPath) }
                                .getOrDefault(-1L) to
                                runCatching { fileSize(pairs[index].videoPath) }
                                    .getOrDefault(-1L)
                        }.let { (photoBytes, motionBytes) ->
                            mapOf(
                                "publication_photo_bytes" to photoBytes.toString(),
                                "publication_motion_bytes" to motionBytes.toString(),
                            )
                        }
                        // When the previous save ended as PublicationPending, the count and
                        // storage checks are skipped for this attempt.
                        if (!publicationPending) {
                            saver.count().getOrThrow()
                            withContext(dispatchers.io()) {
                                LivePhotoConverter.checkPublicationStorage(
                                    pairs.drop(index),
                                    availableSpace(workspace.path),
                                    fileSize,
                                )
                            }
                        }
                        // Publication fills the last tenth of progress. For example, with 4 pairs
                        // and index 2: 0.9 + 2 / 4 * 0.1 = 0.95.
                        progress(0.9f + index.toFloat() / pairs.size * 0.1f)
                        failureMetadata = failureMetadata + ("publication_stage" to "write")
                        val operationId = GifFailureUtils.operationIdOrEmpty()
                        Logger.info(
                            "GifLivePhotoPublication",
                            "save start operationId=$operationId $failureMetadata",
                        )
                        val result = saver.deleteAll(listOf(pairs[index]))
                        // Cleared by any save whose failure chain has no PublicationPending
                        // reason, including a successful one.
                        publicationPending =
                            generateSequence(result.exceptionOrNull()) { it.cause }
                                .filterIsInstance<SystemMediaSaveException>()
                                .any {
                                    it.reason == SaveFailureReason.PublicationPending
                                }
                        // A failed save can still carry receipts, so a pair that was written is
                        // recorded before the failure is rethrown.
                        val saved = result.getOrNull() ?: (result.exceptionOrNull() as? SystemMediaReceiptException)?.receipts ?: emptyList()
                        // One pair must yield at most one receipt, and that receipt must be a
                        // complete save.
                        if (saved.size > 1 || saved.any { !it.isCompleteSave })
                            error("Invalid Live Photo receipt")
                        saved.singleOrNull()?.also { receipt ->
                            val input = metadata[index]
                            completed += TaltaVioOutput(
                                path = requireNotNull(receipt.mediaUri),
                                mediaUri = receipt.mediaUri,
                                displayName = pairs[index].displayName,
                                mediaKind = MediaType.Image,
                                isLivePhoto = true,
                                sizeBytes = receipt.sizeBytes ?: (fileSize(pairs[index].photoPath) + fileSize(pairs[index].videoPath)),
                                contentType = receipt.contentType ?: "image/jpeg",
                                widthPx = input.width,
                                heightPx = input.height,
                                durationMs = input.durationMs,
                            )
                        }
                        // The receipt is already in completed, so an audio mismatch fails the
                        // attempt without that pair being saved again on retry.
                        if (!saved.isNullOrEmpty() && saved.any { ExportOption.AudioPreservation in it.qualityIssues }) throw GifProcessingException(
                            ErrorCode.OutputContract,
                            "Published Live Photo audio differs from the requested output",
                            details = mapOf("failure_detail" to "live_photo_audio"),
                        )
                        // Rethrown only after any receipt has been recorded.
                        result.exceptionOrNull()?.also { throw it }
                        failureMetadata = failureMetadata + ("publication_stage" to "receipt")
                        // A success with no receipt is a failure, so completed never advances
                        // without a receipt.
                        check(saved.size == 1) { "Missing Live Photo receipt" }
                        val successOperationId = GifFailureUtils.operationIdOrEmpty()
                        Logger.info(
                            "GifLivePhotoPublication",
                            "save success operationId=$successOperationId index=$index completed=${completed.size}",
                        )
                    }
                    // With no pairs the loop never runs and first() throws, which returns a
                    // failure that cannot be retried.
                    progress(1f)
                    Result.success(
                        TaltaVioConversionResult(
                            outputPath = completed.first().path,
                            outputPaths = completed.map(TaltaVioOutput::path),
                            producedOutputs = completed.toList(),
                        )
                    )
                }
                // The lease is released only after every pair has been saved.
                releaseLease()
                published
            } catch (cause: CancellationException) {
                // Unlike other failures, cancellation releases the lease and propagates, with no
                // retry offered.
                releaseLease()
                throw cause
            } catch (cause: Exception) {
                val saveException = generateSequence<Throwable>(cause) { it.cause }
                    .filterIsInstance<SystemMediaSaveException>()
                    .firstOrNull()
                val reason = saveException?.reason
                val saveFailure = saveException?.toGifProcessingException()
                val failedIndex = failureMetadata["publication_index"]?.toIntOrNull()
                // File sizes after the failure are read even if the caller is being cancelled, so
                // the failure log is complete. A size that cannot be read is logged as -1.
                failureMetadata = failureMetadata + withContext(NonCancellable + dispatchers.io()) {
                    buildMap {
                        put("publication_reason", reason?.name ?: "unknown")
                        put(
                            "publication_causes",
                            generateSequence<Throwable>(cause) { it.cause }
                                .take(3)
                                .joinToString(".") { (it::class.simpleName ?: "unknown").take(30) },
                        )
                        if (failedIndex != null && failedIndex in pairs.indices) {
                            put(
                                "publication_photo_bytes_after",
                                runCatching { fileSize(pairs[failedIndex].photoPath) }.getOrDefault(-1L).toString(),
                            )
                            put(
                                "publication_motion_bytes_after",
                                runCatching { fileSize(pairs[failedIndex].videoPath) }.getOrDefault(-1L).toString(),
                            )
                        }
                    }
                }
                val operationId = GifFailureUtils.operationIdOrEmpty()
                Logger.warn("GifLivePhotoPublication", "save failed operationId=$operationId $failureMetadata")
                // Precedence: the save exception's own code, then DestinationUnavailable for
                // LivePhotoSaveException, then an existing GifProcessingException code, else
                // OutputWrite.
                val code =
                    saveFailure?.code
                        ?: if (cause is LivePhotoSaveException) ErrorCode.DestinationUnavailable
                        else (cause as? GifProcessingException)?.code ?: ErrorCode.OutputWrite
                // While pairs remain, the lease stays held so the source files outlive this
                // failure and this publisher can be handed back for a retry.
                val retryable = completed.size < pairs.size
                if (!retryable) releaseLease()
                Result.failure<TaltaVioConversionResult>(
                    GifProcessingException(
                        code = code,
                        message = "Live Photo publication incomplete",
                        cause = cause,
                        details = failureMetadata
                            + saveFailure?.details.orEmpty()
                            + (cause as? GifProcessingException)?.details.orEmpty()
                            + ((cause as? LivePhotoSaveException)?.capability?.toMap() as Map<String, String>?).orEmpty()
                            + mapOf(
                                "publication_pending" to (reason == SaveFailureReason.PublicationPending).toString(),
                                "failure_stage" to "output_publish",
                                "completed_count" to completed.size.toString(),
                                "remaining_count" to (pairs.size - completed.size).toString(),
                            ),
                        completedOutputs = completed.map(TaltaVioOutput::path),
                        retryPublication = retryable.takeIf { it }?.let { this@LivePhotoPublisher },
                    )
                )
            }
        }
    }
}
