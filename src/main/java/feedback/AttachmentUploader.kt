/*
 * Lets a user pick media for feedback and uploads each pick in turn, collecting the results as
 * Attachment values. pickAndUpload asks the picker handler for up to maxCount items, converts each
 * asset with toSource, has the preparer resolve it to one temp file and passes that file to the
 * upload service. The secondary constructor builds the upload service from an HTTP config and a
 * media processor. Failures come back as a Result rather than thrown, except coroutine
 * cancellation, and finally blocks release both the per-asset workspace and the picker resources.
 */
package feedback

import app.api.HttpClientConfig
import app.core.Logger
import app.media2.AttachmentPreparer
import app.media2.MediaAttachProcessor
import app.media2.MediaAttachmentResolver
import app.media2.MediaAttachmentSource
import app.media.MediaType
import app.mediapicker.model.MediaAsset
import app.mediapicker.model.MediaConstraints
import app.mediapicker.model.MediaPickerRange
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.PickerHandler
import app.mediapicker.model.PickerResult
import app.mediapicker.model.ResourceLoader
import app.mediapicker.model.SelectionMode
import com.drarinex.fire.feedback.Attachment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Picks media for a feedback submission and uploads the picked files as
 * [Attachment] entries.
 */
class AttachmentUploader(
    private val fileResolver: AttachmentPreparer,
    private val uploadService: FeedbackAttachmentUploader,
    private val mediaPicker: PickerHandler,
    private val pickerConstraints: MediaConstraints,
) {
    /**
     * Builds its own FeedbackAttachmentUploader from httpClient and mediaProcessor, so callers
     * supply only the picker, preparer and constraints.
     */
    constructor(
        httpClient: HttpClientConfig,
        fileResolver: AttachmentPreparer,
        mediaPicker: PickerHandler,
        mediaProcessor: MediaAttachProcessor,
        pickerConstraints: MediaConstraints,
    ) : this(
        fileResolver = fileResolver,
        uploadService = FeedbackAttachmentUploader(httpClient, mediaProcessor),
        mediaPicker = mediaPicker,
        pickerConstraints = pickerConstraints,
    )

    /**
     * Open the picker and upload whatever the user selected. Returns the
     * uploaded [Attachment] list.
     *
     * - `maxCount <= 0` returns an empty list without opening the picker.
     * - [PickerResult.Cancelled] → empty list.
     * - [PickerResult.Failed] → failure carrying the picker error.
     *
     * Picker resources are released on every exit path.
     */
    suspend fun pickAndUpload(maxCount: Int): Result<List<Attachment>> {
        if (maxCount <= 0) return Result.success(emptyList())
        val uploaded = mutableListOf<Attachment>()
        // Declared outside the try so the outer finally can reach it; it stays null unless the
        // picker returned Selected, so Cancelled and Failed results release nothing.
        var resources: ResourceLoader? = null
        return try {
            when (val result = mediaPicker.handle(
                // The request's initial selection, behaviour and resource access keep their defaults (mask 56).
                MediaPickerRequest(MediaPickerRange.All, SelectionMode.Multiple(maxCount), pickerConstraints, null, null, null, 56, null),
            )) {
                is PickerResult.Cancelled -> Result.success(emptyList())
                is PickerResult.Selected -> {
                    resources = result.resources
                    if (result.assets.isEmpty()) {
                        Result.success(emptyList())
                    } else {
                        // The picker may return more than was asked for; e.g. maxCount 3 with 5
                        // assets uploads only the first 3.
                        val selectedAssets = result.assets.take(maxCount)
                        // Uploads run one after another. A return of failure inside this inline
                        // lambda leaves pickAndUpload at once, so attachments already uploaded are
                        // not in the result, though both finally blocks still run.
                        selectedAssets.forEach { asset ->
                            val source = asset.toSource()
                            // A null result yields a failure before any workspace exists. A
                            // non-null result of another type throws ClassCastException, which the
                            // outer catch turns into a failure.
                            val resolved = fileResolver.prepare(source) as MediaAttachmentResolver?
                                ?: return Result.failure(IllegalStateException("Unable to resolve feedback attachment file"))
                            try {
                                // Zero files and more than one file both fail, because the upload
                                // takes exactly one file.
                                val tempFile = resolved.files.singleOrNull()
                                    ?: return Result.failure(
                                        IllegalStateException("Feedback attachment resolution must contain one file"),
                                    )
                                val attachment = uploadService.uploadFeedbackAttachment(tempFile)
                                    .getOrElse { return Result.failure(it) }
                                uploaded += attachment
                            } finally {
                                // Release the resolved workspace whether or not the upload succeeded.
                                runCatching { resolved.resolve() }.exceptionOrNull()?.let { error ->
                                    Logger.debug(TAG, "pickAndUpload workspace release failed error=${error.message}")
                                }
                            }
                        }
                        // Reached only when every selected asset uploaded; the list keeps the
                        // picker's asset order.
                        Result.success(uploaded)
                    }
                }
                is PickerResult.Failed -> {
                    Logger.debug(TAG, "pickAndUpload picker failed error=${result.error.message}")
                    Result.failure(result.error)
                }
                else -> Result.success(emptyList())
            }
        } catch (cancel: CancellationException) {
            // Rethrown so cancellation propagates; otherwise the next catch would wrap it in a
            // failure result.
            throw cancel
        } catch (error: Exception) {
            Logger.debug(TAG, "pickAndUpload exception=${error.message}")
            Result.failure(error)
        } finally {
            // NonCancellable lets the release run even while the coroutine is being cancelled.
            // runCatching stops a release error from replacing the result already chosen by the
            // try or catch.
            withContext(NonCancellable) {
                runCatching {
                    resources?.load()
                }.onFailure { error ->
                    Logger.warn(TAG, "picker release failed type=${error::class.simpleName}")
                }
            }
        }
    }

    private companion object {
        const val TAG = "FeedbackAttachment"
    }
}

/** The picked asset as the attachment resolver reads it: its address, name, kind, type, size and dimensions. */
private fun MediaAsset.toSource(): MediaAttachmentSource = MediaAttachmentSource(
    uri, displayName, if (mediaType == MediaType.Video) "video" else "image", mimeType, fileSize, width, height, duration, kind,
)
