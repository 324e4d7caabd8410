package app.mediapicker.model

import app.media.ErrorCode

/**
 * Outcome of a file-picker session, like PickerResult for media: cancelled, failed with a code, or
 * the selected files with the session to release once they are read.
 */
sealed interface ImportResult {
    data object Cancelled : ImportResult

    data class Failed(val code: ErrorCode) : ImportResult

    data class Selected(
        val files: List<FilePickerAsset>,
        val resources: ResourceLoader? = null,
        val failedCount: Int = 0,
    ) : ImportResult
}
