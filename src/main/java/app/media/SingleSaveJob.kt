/*
 * Runs one media save: it sorts the MIME type into a kind, asks the given repository to upsert the
 * input, checks the returned record against the rules for that kind, and for images and videos
 * indexes the result in the saver's evidence library. SystemMediaSaver builds the job with a
 * repository it has already resolved and invokes it once. Every path writes a START line and a
 * RESULT line that share a batch id. Failures come back as Result.failure built from the MediaId,
 * and cancellation is logged and rethrown.
 */
package app.media

import app.core.Logger
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource

internal class SingleSaveJob(
    private val mimeType: String,
    private val saver: SystemMediaSaver,
    private val input: String,
    private val strategy: MediaRepository,
) {
    suspend operator fun invoke(): Result<SystemMediaSaveResult> {
        val traceId = MediaId()
        // This is the next value of the shared counter that Live Photo batches also use, so the
        // START and RESULT lines of one save carry the same id.
        val batchId = EmptyPool.empty.incrementAndGet()
        val startedAt = TimeSource.Monotonic.markNow()
        // The checks run in order and the first match wins. A type that none of them accepts
        // becomes "other", and like "audio" it skips the system-asset rules below.
        val mediaKind =
            when {
                MimeTypes.isImage(mimeType) -> "image"
                MimeTypes.isVideo(mimeType) -> "video"
                MimeTypes.isAudio(mimeType) -> "audio"
                else -> "other"
            }
        // Only a hex hash of the input goes into the log, so START lines can be matched to each
        // other without writing out the input text.
        Logger.info(
            "SystemMediaSaver",
            "save START id=$batchId platform=${saver.strategy.sourceName} kind=$mediaKind mime=$mimeType inputRef=${input.hashCode().toUInt().toString(16)}",
        )
        return try {
            // A blank input or MIME type throws here and ends up in the generic catch below, which
            // returns a toSaveError failure.
            if (input.ifBlank { null } == null || mimeType.ifBlank { null } == null) {
                throw IllegalArgumentException("Empty media save input")
            }
            val saved = strategy.upsertItem(input, mimeType, traceId)
            val requiresSystemAsset = mediaKind == "image" || mediaKind == "video"
            // This rejects a missing result, a blank recordPath, an image or video that is not a
            // complete save, and a system-library copy that did not finish as a complete save. For
            // example, video/mp4 with isCompleteSave false fails as library_asset_missing.
            if (saved == null || saved.recordPath.isBlank() || (requiresSystemAsset && !saved.isCompleteSave) || saved.copiedToSystemLibrary && !saved.isCompleteSave) {
                val failureCode = if (saved == null) "native_save_failed" else "library_asset_missing"
                val hasMediaUri = saved?.mediaUri?.ifBlank { null } != null
                Logger.warn(
                    "SystemMediaSaver",
                    "save RESULT id=$batchId status=failed failureCode=$failureCode hasMediaUri=$hasMediaUri ${traceId.describe()} durationMs=${
                        startedAt.elapsedNow().inWholeMilliseconds
                    }",
                )
                // This return leaves the try directly, so neither catch clause logs a second
                // RESULT line.
                return Result.failure(traceId.toMissingAssetError())
            }
            if (requiresSystemAsset) {
                try {
                    // Indexing errors are only logged, and that includes a null mediaUri, so the
                    // save still succeeds.
                    saver.library?.indexPublishedAssets(listOf(saved.mediaUri ?: throw IllegalStateException("Required value was null.")))
                } catch (error: Exception) {
                    Logger.warn("SystemMediaSaver", "published asset indexing failed type=${error::class.simpleName}")
                }
            }
            MimeTypes.logIfInvalid(saved)
            // Only the audio and other kinds reach this point without a complete save. For
            // example, audio with a recordPath but isCompleteSave false is reported as local_file.
            val destination = if (saved.isCompleteSave) "system_library" else "local_file"
            val qualityIssues =
                saved.qualityIssues
                    .joinToString(",")
                    .ifEmpty { "none" }
            Logger.info(
                "SystemMediaSaver",
                "save RESULT id=$batchId status=success destination=$destination qualityIssues=$qualityIssues ${traceId.describe()} durationMs=${
                    startedAt.elapsedNow().inWholeMilliseconds
                }",
            )
            Result.success(saved)
        } catch (e: CancellationException) {
            Logger.info("SystemMediaSaver", "save RESULT id=$batchId status=cancelled ${traceId.describe()}")
            throw e
        } catch (e: Exception) {
            Logger.warn(
                "SystemMediaSaver",
                "save RESULT id=$batchId status=failed type=${e::class.simpleName} ${traceId.describe()} durationMs=${
                    startedAt.elapsedNow().inWholeMilliseconds
                }",
            )
            Result.failure(traceId.toSaveError(e))
        }
    }
}
