package app.media.picker

import app.core.Logger
import app.mediapicker.model.FilePickerAsset
import app.mediapicker.model.MediaImportCallback
import app.mediapicker.model.MediaImportFile
import app.mediapicker.model.MediaImportRequest
import app.mediapicker.model.ResourceImporter
import app.mediapicker.model.ResourceLoader
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Each helper writes its outcome into a Ref holder supplied by the caller, so an outer routine can
 * read what every step produced after that step returns.
 */
class LocalMediaImporter {
    // Returns null when no picker was ever opened; release errors are only logged.
    @Suppress("TooGenericExceptionCaught")
    private suspend fun releasePicker(pickerResult: ObjectRef<ResourceLoader?>): Unit? {
        try {
            val picker = pickerResult.element ?: return null
            picker.load()
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so coroutine cancellation still
            // propagates instead of being logged as a release failure.
            throw e
        } catch (e: Exception) {
            // Only the exception's class name is logged, not its message.
            Logger.warn(TAG, "picker release failed type=${e::class.simpleName}")
        }
        // Unit means a picker was present and its load was attempted, whether or not it threw.
        return Unit
    }

    private suspend fun markDone(
        callback: MediaImportCallback,
        file: MediaImportFile,
        imported: BooleanRef,
    ) {
        callback.importFile(file)
        // The flag is set only after importFile returns normally; if it throws, imported keeps its
        // earlier value.
        imported.element = true
    }

    private suspend fun fetch(
        localImportResult: ObjectRef<LocalImportResult?>,
        item: ImportCandidate,
        request: MediaImportRequest,
    ) {
        // Whatever copyItem returns replaces the holder's previous element.
        localImportResult.element = copyItem(item, request.fallbackExtension)
    }

    private suspend fun load(
        importer: ResourceImporter,
        asset: FilePickerAsset,
        importId: String,
        sizeBytes: Long,
    ): Any? {
        return importer.importFile(asset, importId, sizeBytes)
    }

    private companion object {
        private const val TAG = "LocalMediaImporter"
    }
}
