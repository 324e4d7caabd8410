/*
 * Runs one system file-picker session. collectSelection asks the platform for files, drops repeat
 * picks, applies the count limit and per-file type and size checks, and returns the accepted files
 * as assets bound to this session. importFile later copies one of those assets under the mutex
 * after checking it again. close releases the platform once and clears the selection, after which
 * importFile fails its check. cancel stops a running collectSelection through the job it records.
 */
package app.media.picker

import app.core.Logger
import app.media.DocumentEntry
import app.mediapicker.model.AccessMode
import app.mediapicker.model.FilePickerAsset
import app.mediapicker.model.FilePickerException
import app.mediapicker.model.MediaPickerRequest.FilesRequest
import app.media.ErrorCode as ImportErrorCode
import app.mediapicker.model.ImportErrors
import app.mediapicker.model.ImportResult
import app.mediapicker.model.ResourceImporter
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class FileSelectionSession internal constructor(
    private val request: FilesRequest,
    private val platform: FilePlatform,
    private val dispatchers: CoroutineDispatchers,
    private val onReleased: () -> Unit,
) : ResourceImporter {
    private val mutex = Mutex()
    private var released = false
    private var job: Job? = null
    private var selectedFiles = emptyMap<String, DocumentEntry>()

    suspend fun collectSelection(): ImportResult = coroutineScope {
        // The scope's job is kept so cancel() can stop this collection; the finally block clears
        // it whether the method returns or throws.
        job = coroutineContext[Job]
        try {
            Logger.info("SystemFileImport", "start maxCount=${request.maxSelectionCount}")
            val seenIds = linkedSetOf<String>()
            val pickerResults = platform.pickFiles(request.filter, request.maxSelectionCount)
            // Drop duplicate picks of the same file; failed results are kept.
            val selectedResults = pickerResults.filter { result ->
                result.getOrNull()?.stableKey?.let(seenIds::add) ?: true
            }
            // Failed results survive deduplication, so this list is empty only when the platform
            // returned no results at all, and that is reported as a user cancel.
            if (selectedResults.isEmpty()) {
                Logger.info("SystemFileImport", "result status=cancelled")
                return@coroutineScope ImportResult.Cancelled
            }
            // The limit is checked after duplicates are dropped. For example, with a limit of 3,
            // four distinct files give Failed(SelectionLimitExceeded), while 3 files plus a repeat
            // pass.
            if (selectedResults.size > request.maxSelectionCount) {
                val failure = ImportErrorCode.SelectionLimitExceeded
                Logger.warn("SystemFileImport", "result status=failed code=${failure.name}")
                return@coroutineScope ImportResult.Failed(failure)
            }

            var importFailureCount = 0
            // Each result is unwrapped and validated. A failed pick and a file rejected by
            // validateFile are handled the same way.
            val selectedItems = selectedResults.mapNotNull { result ->
                try {
                    result.getOrThrow().also(::validateFile)
                } catch (throwable: CancellationException) {
                    throw throwable
                } catch (throwable: Exception) {
                    // Without continueOnFailure, the first bad item ends collectSelection with
                    // that exception. Otherwise the item is counted and skipped.
                    if (!request.behavior.continueOnFailure) throw throwable
                    importFailureCount++
                    Logger.warn(
                        "SystemFileImport",
                        "item result=failed code=${ImportErrors.from(throwable).name}",
                    )
                    null
                }
            }
            // importFile finds items by asset.id, which is built from stableKey below, so only
            // assets from this selection resolve.
            selectedFiles = selectedItems.associateBy { it.stableKey }
            val imports = selectedItems.map { item ->
                FilePickerAsset(
                    item.stableKey,
                    item.uri,
                    item.uri,
                    item.name,
                    item.mimeType,
                    item.size,
                    item.modifiedMillis,
                    AccessMode.ScopedSource,
                )
            }
            Logger.info(
                "SystemFileImport",
                "result status=selected count=${imports.size} failed=$importFailureCount",
            )
            ImportResult.Selected(imports, this@FileSelectionSession, importFailureCount)
        } finally {
            job = null
        }
    }

    override suspend fun importFile(
        asset: FilePickerAsset,
        destinationPath: String,
        maxBytes: Long,
    ): Long = mutex.withLock {
        check(!released) { "File selection was released" }
        // Assets from another session, or any asset after close has emptied the map, are rejected
        // here.
        val item = checkNotNull(selectedFiles[asset.id]) { "File does not belong to this selection" }
        check(asset.sourceUri == item.uri)
        withContext(dispatchers.io()) {
            val source = platform.fileSystem.findById(item.sourceId)
            // The entry returned here is run through validateFile again, so a file whose type or
            // size no longer passes fails before createUpload.
            val refreshedSource = source.deleteUpload(item.uri)
            validateFile(refreshedSource)
            // declaredSize is the smaller of maxBytes and the request's size cap. For example,
            // maxBytes 10 MB with a 5 MB cap gives 5 MB; with no cap it is maxBytes. A null size
            // from createUpload throws IllegalStateException.
            checkNotNull(
                source.createUpload(
                    sourceUri = item.uri,
                    destinationPath = destinationPath,
                    declaredSize = request.maxFileSizeBytes?.let { minOf(maxBytes, it) }
                        ?: maxBytes,
                ).size
            )
        }
    }

    fun cancel() {
        job?.cancel()
    }

    override suspend fun close() {
        // Release must complete even if the caller is cancelled.
        withContext(NonCancellable) {
            mutex.withLock {
                // A second close returns here, so the platform is released at most once.
                if (released) return@withContext
                released = true
                selectedFiles = emptyMap()
                try {
                    platform.release()
                } finally {
                    // The finally block makes onReleased run on the main dispatcher even if
                    // platform.release throws.
                    withContext(dispatchers.main()) { onReleased() }
                    Logger.info("SystemFileImport", "closed")
                }
            }
        }
    }

    private fun validateFile(item: DocumentEntry) {
        if (!request.filter.accepts(item.mimeType, item.name)) {
            throw FilePickerException(ImportErrorCode.UnsupportedType)
        }
        val maxSize = request.maxFileSizeBytes
        // A file of unknown size counts as 0 bytes, so it always passes the size check.
        if (maxSize != null && (item.size ?: 0L) > maxSize) {
            throw FilePickerException(ImportErrorCode.FileTooLarge)
        }
    }
}
