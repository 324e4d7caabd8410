/*
 * Packages a source-selection failure report as a callback on a MediaPickerErrorCode. The
 * onFailure handler and seven display strings are captured once, and each invocation passes them,
 * along with the incoming error code, to EditorActions.showSourceSelectionFailure.
 */
package app.taltavio.ui

import app.mediapicker.model.MediaPickerErrorCode

internal class ShowSelectionFailureAction(
        private val onFailure: (MediaPickerErrorCode) -> Unit,
        private val titleText: String,
        private val messageText: String,
        private val sourceLabel: String,
        private val receiptLabel: String,
        private val sourceHint: String,
        private val receiptHint: String,
        private val detail: String,
) : (MediaPickerErrorCode) -> Unit {
  override fun invoke(errorCode: MediaPickerErrorCode) {
    // titleText and messageText are renamed to title and message here, and only errorCode varies
    // between calls.
    EditorActions.showSourceSelectionFailure(
            onFailure = onFailure,
            title = titleText,
            message = messageText,
            sourceLabel = sourceLabel,
            receiptLabel = receiptLabel,
            sourceHint = sourceHint,
            receiptHint = receiptHint,
            detail = detail,
            errorCode = errorCode,
    )
  }
}
