/*
 * Serves a files import request on the main dispatcher, refusing it when the controller is closed
 * or another request is active. System-import requests run through a FileSelectionSession. All
 * other requests publish a FilePickerModel as Compose state and wait for its selection queue to
 * produce a result. Model cleanup runs under NonCancellable, any thrown error becomes a Failed
 * result, and cancellation is rethrown.
 */
package app.media.picker

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.core.Logger
import app.media.ErrorCode as ImportErrorCode
import app.mediapicker.model.FilesMode
import app.mediapicker.model.ImportErrors
import app.mediapicker.model.ImportHandler
import app.mediapicker.model.ImportResult
import app.mediapicker.model.MediaPickerRequest
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class FilePickerController(
    val platform: FilePlatform,
    val dispatchers: CoroutineDispatchers
) : ImportHandler {
    /**
     * Compose state behind currentRequest, so observers recompose when a model is shown or
     * cleared.
     */
    private val activeRequest = mutableStateOf<FilePickerModel?>(null)
    var currentRequest: FilePickerModel? by activeRequest
        private set
    private var session: FileSelectionSession? = null
    private var closed = false

    override suspend fun handle(request: MediaPickerRequest.FilesRequest): ImportResult {
        // Declared outside withContext so the catch block can still reach a selection captured
        // before the throw.
        var result: ImportResult.Selected? = null
        try {
            return withContext(dispatchers.main()) {
                if (closed) {
                    return@withContext ImportResult.Failed(ImportErrorCode.Unavailable)
                }
                // Only one request runs at a time, and a pending model or a live session both
                // count as busy.
                if (currentRequest != null || session != null) {
                    return@withContext ImportResult.Failed(ImportErrorCode.Busy)
                }
                if (request.mode == FilesMode.SystemImport) {
                    val systemSession = FileSelectionSession(request, platform, dispatchers) {
                        session = null
                    }
                    session = systemSession
                    return@withContext try {
                        systemSession.collectSelection().also {
                            result = it as? ImportResult.Selected
                        }
                    } finally {
                        // Closes the session unless it returned a Selected result, which includes
                        // the case where collectSelection threw.
                        if (result == null) systemSession.close()
                    }
                }
                val model = FilePickerModel(request, platform, dispatchers)
                currentRequest = model
                Logger.info("FilePicker", "start maxCount=${request.maxSelectionCount}")
                try {
                    model.refresh()
                    model.selectionQueue.awaitResult().also {
                        result = it as? ImportResult.Selected
                        model.markDetached(true)
                    }
                } finally {
                    // NonCancellable lets teardown finish even if the caller was cancelled
                    // mid-wait.
                    withContext(NonCancellable) {
                        try {
                            model.closeSession()
                            platform.release()
                        } finally {
                            // The identity check clears the state only while it still refers to
                            // this model.
                            if (currentRequest === model) currentRequest = null
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            withContext(NonCancellable) {
                result?.resources?.load()
            }
            // Cancellation propagates unchanged and is not reported as a Failed result.
            if (throwable is CancellationException) throw throwable
            val errorCode = ImportErrors.from(throwable)
            Logger.warn("FilePicker", "result status=failed code=${errorCode.name}")
            return ImportResult.Failed(errorCode)
        }
    }

    fun close() {
        // Set before cancelling, so any request arriving afterwards fails with Unavailable.
        closed = true
        currentRequest?.cancelQueue()
        session?.cancel()
    }
}
