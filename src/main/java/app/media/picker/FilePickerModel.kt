package app.media.picker

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import Q3.AuthConfig
import app.media.DocumentEntry
import app.media.Failure
import app.media.ImportEvent
import app.media.ListException
import app.media.MediaAccessController
import app.mediapicker.model.AccessMode
import app.mediapicker.model.FilePickerAsset
import app.mediapicker.model.FilePickerErrorCode
import app.mediapicker.model.ImportResult
import app.mediapicker.model.MediaPickerRequest
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * One open request of the in-app file list (FilePickerController): the files that the platform's
 * sources list for the request's filter, the selection in pick order, and the result the request
 * is answered with once the list is confirmed or left.
 */
class FilePickerModel(
    val request: MediaPickerRequest.FilesRequest,
    private val platform: FilePlatform,
    dispatchers: CoroutineDispatchers,
) {
    /** Answered once: by [confirm], [cancel] or [cancelQueue]. */
    class SelectionQueue {
        private val result = CompletableDeferred<ImportResult>()
        suspend fun awaitResult(): ImportResult = result.await()
        internal fun offer(value: ImportResult) = result.complete(value)
    }

    val selectionQueue = SelectionQueue()
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main())
    private var loadJob: Job? = null
    private var detached = false

    var entries by mutableStateOf<List<DocumentEntry>>(emptyList())
        private set
    var selected by mutableStateOf<List<DocumentEntry>>(emptyList())
        private set
    /** Each source that could not be read, with why. */
    var accessStatuses by mutableStateOf<Map<String, Failure>>(emptyMap())
        private set
    var isScanning by mutableStateOf(false)
        private set
    var selectedSource by mutableStateOf<String?>(null)
        private set
    private var queryText by mutableStateOf("")
    val query: String get() = queryText
    var visibleCount by mutableStateOf(PAGE_SIZE)
        private set
    private var sortOrder by mutableStateOf(FilePickerSort.Modified)
    val sort: FilePickerSort get() = sortOrder
    /** While the picks are read again before they are handed on ([confirm]). */
    var isResolving by mutableStateOf(false)
        private set
    /** Why the last [confirm] could not hand the picks on; none before. */
    var failure by mutableStateOf<FilePickerErrorCode?>(null)
        private set

    /** The entries of the chosen source whose name holds the query, in [sort]'s order. */
    val results: List<DocumentEntry>
        get() = entries.filter { (selectedSource == null || sourceKeyOf(it) == selectedSource) && it.name.contains(query.trim(), ignoreCase = true) }
            .sortedWith(
                when (sort) {
                    FilePickerSort.Modified -> compareByDescending { it.modifiedMillis ?: 0L }
                    FilePickerSort.Name -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
                    FilePickerSort.Size -> compareByDescending { it.size ?: 0L }
                },
            )

    fun sessionKey(): String = "file_picker:" + System.identityHashCode(this)

    fun sourceKeyOf(entry: DocumentEntry): String = entry.sourceId

    /** Lists the files of every source again. */
    fun refresh() {
        loadJob?.cancel()
        entries = emptyList()
        accessStatuses = emptyMap()
        visibleCount = PAGE_SIZE
        isScanning = true
        loadJob = scope.launch {
            try {
                platform.fileSystem.loadAll(request.filter) { event ->
                    when (event) {
                        is ImportEvent.Batch -> {
                            @Suppress("UNCHECKED_CAST")
                            val batch = event.entries as List<DocumentEntry>
                            val known = entries.mapTo(HashSet()) { it.stableKey }
                            entries = entries + batch.filter { known.add(it.stableKey) }
                        }
                        is ImportEvent.Finished -> event.failure?.let { accessStatuses = accessStatuses + (event.sourceId to it) }
                    }
                }
            } finally {
                isScanning = false
            }
        }
    }

    fun loadMore() {
        visibleCount += PAGE_SIZE
    }

    fun selectSource(sourceId: String?) {
        selectedSource = sourceId
    }

    fun setQuery(text: String) {
        queryText = text
    }

    fun setSort(value: FilePickerSort) {
        sortOrder = value
    }

    /** Opens the system's document picker; the files picked there join the list. */
    fun addFiles() {
        scope.launch {
            val picked = platform.pickFiles(request.filter, request.maxSelectionCount).mapNotNull { it.getOrNull() }
            val known = entries.mapTo(HashSet()) { it.stableKey }
            entries = entries + picked.filter { known.add(it.stableKey) }
        }
    }

    /** Opens the system's folder picker; a folder picked there is read with the others. */
    fun addLocation() {
        scope.launch { if (platform.pickSingleFile()) refresh() }
    }

    /** After a source could not be read: asks the platform's permissions again and lists every source again. */
    fun reloadAccess() {
        scope.launch {
            platform.ensurePermissions()
            refresh()
        }
    }

    /** Asks for the device's audio (the media store's audio source), then lists again; [onDone] hears that the ask ended. */
    fun requestAudioAccess(onDone: () -> Unit) {
        scope.launch {
            try {
                AuthConfig.mediaAccessController().requestAccess(MediaAccessController.MediaScope.Audio)
            } finally {
                onDone()
            }
            refresh()
        }
    }

    /** A file over the request's size limit can't be picked; a full multi-pick takes no more. */
    fun canSelect(entry: DocumentEntry): Boolean {
        val maxSize = request.maxFileSizeBytes
        if (maxSize != null && (entry.size ?: 0L) > maxSize) return false
        return entry in selected || request.maxSelectionCount == 1 || selected.size < request.maxSelectionCount
    }

    /** Picks or unpicks [entry]; a single pick replaces the one before. */
    fun toggle(entry: DocumentEntry) {
        if (detached) return
        selected = when {
            entry in selected -> selected - entry
            !canSelect(entry) -> selected
            request.maxSelectionCount == 1 -> listOf(entry)
            else -> selected + entry
        }
    }

    /** Drag selection's form: picks or unpicks the entry with [uri]. */
    fun setSelected(uri: String, select: Boolean) {
        val entry = entries.firstOrNull { it.uri == uri } ?: return
        if ((entry in selected) != select) toggle(entry)
    }

    /**
     * Answers the request with the picked files, each read again from its source first; nothing picked counts as
     * going back. A pick that can no longer be read leaves the list open with [failure].
     */
    fun confirm() {
        if (selected.isEmpty()) {
            cancel()
            return
        }
        if (isResolving) return
        val picked = selected
        failure = null
        isResolving = true
        scope.launch {
            try {
                val files = picked.map { entry ->
                    val it = platform.fileSystem.findById(entry.sourceId).deleteUpload(entry.uri)
                    FilePickerAsset(it.stableKey, it.uri, it.uri, it.name, it.mimeType, it.size, it.modifiedMillis, AccessMode.ScopedSource)
                }
                selectionQueue.offer(ImportResult.Selected(files))
            } catch (e: ListException) {
                failure = if (e.failure == Failure.PermissionDenied) FilePickerErrorCode.PermissionDenied else FilePickerErrorCode.SourceUnavailable
            } finally {
                isResolving = false
            }
        }
    }

    fun cancel() {
        selectionQueue.offer(ImportResult.Cancelled)
    }

    fun cancelQueue() = cancel()

    /** After the result is handed on the list takes no more picks. */
    fun markDetached(value: Boolean) {
        detached = value
    }

    fun closeSession() {
        scope.cancel()
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
