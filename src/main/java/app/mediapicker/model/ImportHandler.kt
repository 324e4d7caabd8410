package app.mediapicker.model

import app.media.ErrorCode

/** Serves file-picker requests; a handler that has no file picker answers Unavailable. */
interface ImportHandler {
    suspend fun handle(request: MediaPickerRequest.FilesRequest): ImportResult =
        ImportResult.Failed(ErrorCode.Unavailable)
}
