/*
 * Deletes the media item behind a GIF mime mismatch and reports the outcome as a Result. After the
 * id is resolved, one delete is attempted; a permission request goes to the caller's confirm
 * callback and may be followed by one retry. The request learns the id through onResolved only
 * after a positive deleted count, or a grant that needs no retry.
 */
package app.gif.editor

import android.content.IntentSender
import kotlin.coroutines.cancellation.CancellationException
import com.drarinex.fire.media.DeleteResult
import com.drarinex.fire.media.MediaRequest
import com.drarinex.fire.media.PhotoChangeSource

/** The user declined the system's confirmation to delete. */
class UserDeclinedException : Exception()

object PlaybackResolver {
    /**
     * Every failure, including a decline, becomes a failed Result, but onFailure rethrows
     * cancellation so coroutine cancellation still propagates.
     */
    suspend fun resolveAndPlay(
        photoChangeSource: PhotoChangeSource,
        mediaRequest: MediaRequest,
        gifImageMismatch: GifImageMimeMismatch,
        errorMessage: String,
        failureMessage: String,
        confirm: suspend (IntentSender?) -> Boolean,
    ): Result<Unit> = runCatching {
        val mediaId = MediaIdResolver.resolveMediaId(gifImageMismatch)
            ?: error(errorMessage)

        var result = photoChangeSource.deletePhotos(listOf(mediaId)) as DeleteResult
        // A null count means permission was granted and no count is checked
        val (deletedCount, isRetry) = when (result) {
            is DeleteResult.Success -> result.deletedCount to false
            is DeleteResult.NeedPermission -> {
                // Declining throws UserDeclinedException, so callers can tell it apart from the
                // failureMessage errors.
                if (!confirm(result.intentSender as IntentSender?)) throw UserDeclinedException()
                null to result.retryAfterGrant
            }
            is DeleteResult.Error -> error(failureMessage)
            else -> error(failureMessage)
        }

        if (isRetry) {
            result = photoChangeSource.deletePhotos(listOf(mediaId)) as DeleteResult
            // A second NeedPermission fails instead of prompting again, so the user sees at most
            // one prompt.
            val (count, _) = when (result) {
                is DeleteResult.Success -> result.deletedCount to false
                is DeleteResult.NeedPermission -> error(failureMessage)
                is DeleteResult.Error -> error(failureMessage)
                else -> error(failureMessage)
            }
            // A retry that deletes 0 items fails with failureMessage.
            check(count > 0) { failureMessage }
        } else if (deletedCount != null) {
            check(deletedCount > 0) { failureMessage }
        }
        mediaRequest.onResolved(mediaId)
    }.onFailure { if (it is CancellationException) throw it }
}
