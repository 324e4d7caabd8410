/*
 * Routes media picker requests to whichever PickerHandler is bound in the single slot this shared
 * object holds. Callers bind one with setPicker and unbind it with clearPicker. While nothing is
 * bound, requests return a Failed result with Unavailable instead of throwing.
 */
package app.gif2

import app.gif.ErrorCode
import app.mediapicker.model.ImportResult
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.PickerHandler
import app.mediapicker.model.PickerResult

object LocalPickerProvider : PickerHandler {
    private var activePicker: PickerHandler? = null

    /**
     * A new binding replaces any earlier one, and the earlier picker is not told.
     */
    fun setPicker(picker: PickerHandler) {
        activePicker = picker
    }

    /**
     * The check is by identity. If picker A was replaced by picker B, a late clearPicker(A) leaves
     * B bound.
     */
    fun clearPicker(picker: PickerHandler) {
        if (activePicker === picker) {
            activePicker = null
        }
    }

    /**
     * The cast binds tighter than the elvis operator. So a null from the bound picker falls
     * through to Failed, just as having no picker does.
     */
    override suspend fun handle(request: MediaPickerRequest): PickerResult =
        activePicker?.handle(request) as PickerResult?
            ?: PickerResult.Failed(
                IllegalStateException("TaltaVio local media picker is not bound"),
                ErrorCode.Unavailable,
            )

    /** A files request goes to the bound picker too; with none bound it fails with Unavailable. */
    override suspend fun handle(request: MediaPickerRequest.FilesRequest): ImportResult =
        activePicker?.handle(request) ?: ImportResult.Failed(app.media.ErrorCode.Unavailable)

}
