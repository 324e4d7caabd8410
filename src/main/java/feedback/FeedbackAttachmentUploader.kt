/*
 * Turns a picked media file into a feedback Attachment in two steps. First the media processor
 * prepares the file, then the prepared bytes go through an injected upload function. The upload
 * result is then merged with the prepared file's dimensions and duration. A failure at either step
 * ends the call with that failure, while coroutine cancellation is rethrown rather than wrapped.
 */
package feedback

import app.api.HttpClientConfig
import app.core.LogFiles
import app.core.Logger
import app.media2.MediaAttachProcessor
import app.media2.MediaAttachmentFile
import cloud.zallario.CloudAssetUploadResult
import cloud.zallario.CloudAssetUploader
import cloud.zallario.CosUploadAssetRequest
import com.drarinex.fire.feedback.Attachment
import java.util.concurrent.CancellationException

class FeedbackAttachmentUploader(
    private val mediaProcessor: MediaAttachProcessor,
    private val uploadAsset: suspend (CosUploadAssetRequest) -> Result<CloudAssetUploadResult>
) {
    /**
     * Binds the upload function to a new CloudAssetUploader's uploadAsset, while the primary
     * constructor accepts any function of that shape.
     */
    constructor(
        httpClient: HttpClientConfig,
        mediaProcessor: MediaAttachProcessor
    ) : this(
        mediaProcessor = mediaProcessor,
        uploadAsset = CloudAssetUploader(httpClient)::uploadAsset
    )

    suspend fun uploadFeedbackAttachment(file: MediaAttachmentFile): Result<Attachment> {
        val startedAt = LogFiles.nowMillis()
        return try {
            val prepared = mediaProcessor.process(file).getOrElse {
                // Rethrown so a cancelled coroutine stops instead of reporting an ordinary
                // failure; the non-local return below also skips the upload.
                if (it is CancellationException) throw it
                Logger.debug("FeedbackUpload", "uploadFeedbackAttachment process failed error=${it.message}")
                return Result.failure(it)
            }
            // The request's type, name, content type and size all come from the prepared file, not
            // the file passed in.
            val uploadedAsset = uploadAsset(
                CosUploadAssetRequest(
                    purpose = "feedback",
                    mediaType = prepared.mediaType,
                    fileName = prepared.name,
                    contentType = prepared.mimeType,
                    size = prepared.size,
                    bytes = prepared.bytes
                )
            ).getOrElse {
                if (it is CancellationException) throw it
                Logger.debug("FeedbackUpload", "uploadFeedbackAttachment upload failed error=${it.message}")
                return Result.failure(it)
            }
            Logger.debug(
                "FeedbackUpload",
                "uploadFeedbackAttachment success bytes=${prepared.bytes.size} cost=${LogFiles.nowMillis() - startedAt}ms"
            )
            Result.success(uploadedAsset.toAttachment(prepared))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Logger.debug("FeedbackUpload", "uploadFeedbackAttachment exception=${exception.message}")
            Result.failure(exception)
        }
    }

    /**
     * Takes the URL, key, content type and size from the upload result, and the media type, width,
     * height and duration from the prepared file, so both must describe the same file.
     */
    fun CloudAssetUploadResult.toAttachment(
        preparedFile: MediaAttachmentFile
    ): Attachment {
        return Attachment(
            mediaType = preparedFile.mediaType,
            url = cdnUrl,
            key = objectKey,
            contentType = mimeType,
            eTag = "",
            thumbnailUrl = "",
            thumbnailKey = "",
            size = sizeBytes,
            checksum = "",
            width = preparedFile.width,
            height = preparedFile.height,
            durationMillis = preparedFile.durationMs
        )
    }
}
