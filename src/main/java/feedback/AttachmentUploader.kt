package feedback

import app.api.HttpClientConfig
import app.core.Logger
import app.media2.AttachmentPreparer
import app.media2.MediaAttachProcessor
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
        // Stays null unless the picker returns Selected. Cancelled and Failed leave nothing to
        // release.
        var resources: ResourceLoader? = null
        return try {
            when (val result = mediaPicker.handle(
                MediaPickerRequest(
                    range = MediaPickerRange.All,
                    selectionMode = SelectionMode.Limited(maxCount),
                    constraints = pickerConstraints,
                ),
            )) {
                PickerResult.Cancelled -> Result.success(emptyList())
                is PickerResult.Selected -> {
                    // Stored before any early return so that the outer finally releases it on
                    // every later exit path.
                    resources = result.resources
                    if (result.assets.isEmpty()) {
                        Result.success(emptyList())
                    } else {
                        // Caps the upload count at maxCount even if the picker returns more assets
                        // than the limit.
                        val selectedAssets = result.assets.take(maxCount)
                        selectedAssets.forEach { asset ->
                            val source = asset.toSource()
                            val resolved = fileResolver.prepare(source)
                                ?: return Result.failure(IllegalStateException("Unable to resolve feedback attachment file"))
                            try {
                                // Zero files or more than one file both fail, since each asset
                                // must map to exactly one upload.
                                val tempFile = resolved.files.singleOrNull()
                                    ?: return Result.failure(
                                        IllegalStateException("Feedback attachment resolution must contain one file"),
                                    )
                                val attachment = uploadService.uploadFeedbackAttachment(tempFile)
                                    .getOrElse { return Result.failure(it) }
                                uploaded += attachment
                            } finally {
                                // Release the resolved workspace whether or not the upload succeeded.
                                runCatching { resolved.release() }.exceptionOrNull()?.let { error ->
                                    Logger.d(TAG, "pickAndUpload workspace release failed error=${error.message}")
                                }
                            }
                        }
                        // Attachments keep the order in which the assets were selected.
                        Result.success(uploaded)
                    }
                }
                is PickerResult.Failed -> {
                    Logger.d(TAG, "pickAndUpload picker failed error=${result.error.message}")
                    Result.failure(result.error)
                }
            }
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown rather than wrapped in Result.failure, so callers still see
            // the coroutine as cancelled.
            throw cancel
        } catch (error: Exception) {
            Logger.d(TAG, "pickAndUpload exception=${error.message}")
            Result.failure(error)
        } finally {
            // NonCancellable lets the picker resources be released even when the coroutine was
            // cancelled. A release failure is only logged, so it never replaces the returned
            // result.
            withContext(NonCancellable) {
                runCatching {
                    resources?.release()
                }.onFailure { error ->
                    Logger.w(TAG, "picker release failed type=${error::class.simpleName}")
                }
            }
        }
    }

    private companion object {
        const val TAG = "FeedbackAttachment"
    }
}
