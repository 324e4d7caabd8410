package app.media.picker

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import Q3.AuthConfig
import app.core.Logger
import app.core.PermissionRationaleAction
import app.core.PermissionRequestViewModel
import app.gif.ErrorCode
import app.media.MediaAccessController
import app.media.MediaAlbum
import app.media.MediaPreviewOverlay
import app.media.MediaPreviewState
import app.media.MotionPhotoReader
import app.media.SupportedImageTypes
import app.mediapicker.model.FilesMode
import app.mediapicker.model.ImportErrors
import app.mediapicker.model.ImportResult
import app.mediapicker.model.MediaPickerRange
import app.mediapicker.model.MediaPickerRequest
import app.mediapicker.model.PickerHandler
import app.mediapicker.model.PickerResult
import app.ui.MediaPermissionController
import app.ui.PermissionGuideComposables
import com.drarinex.fire.common.LivePhotoResource
import com.drarinex.fire.common.PhotoItem
import com.drarinex.fire.common.PhotoMediaKind
import com.drarinex.fire.media.AlbumItemCount
import com.drarinex.fire.media.MediaAnimationProbeResult
import com.drarinex.fire.media.MediaAnimationSummary
import com.drarinex.fire.media.createMediaProbe
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's media picker: a pick request shows [Content] (MediaPickerScreen over the device's
 * MediaStore images and videos, page by page, with its album list) until the user confirms or
 * goes back, and [pickAssets] returns what was picked. Without library access it first shows the
 * permission guide. One request is open at a time; a newer one cancels the older.
 */
class MediaPickerHost(
    private val context: Context,
    private val dispatchers: CoroutineDispatchers,
    /** Makes the platform of a files request (the system's document picker and the file sources); none: unavailable. */
    private val filePlatform: (() -> FilePlatform)? = null,
) : PickerHandler {
    private class ActiveRequest(
        val request: MediaPickerRequest,
        val listener: (PickerResult.Selected) -> Unit,
        val result: CompletableDeferred<PickerResult> = CompletableDeferred(),
    )

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main())
    private val active = mutableStateOf<ActiveRequest?>(null)
    private val state = mutableStateOf<MediaPickerHostData?>(null)
    private val loadFailed = mutableStateOf(false)
    private val preview = mutableStateOf<MediaPreviewState>(MediaPreviewState.Idle)
    private val browse = ActionStyle()
    private val probe = createMediaProbe(context)
    /** The media permission guide, and the access it answers with while it is open for a pick. */
    private val permissions = MediaPermissionController(PermissionRequestViewModel())
    private val guide = mutableStateOf<CompletableDeferred<MediaAccessController.AccessState>?>(null)
    private var loadJob: Job? = null
    private val fileList = mutableStateOf<FilePickerController?>(null)
    /** The open in-app file list; its model is the request's list and selection. */
    val filePicker: FilePickerController? get() = fileList.value

    override suspend fun handle(request: MediaPickerRequest): PickerResult = pickAssets(request) {}

    /**
     * A files request in the system's document picker (FileSelectionSession over a new platform); its selection
     * keeps the session (the result's resources) for its reader. Any other files request opens the in-app file
     * list ([filePicker], FilePickerController over its own platform) until it is confirmed or left.
     */
    override suspend fun handle(request: MediaPickerRequest.FilesRequest): ImportResult {
        val platform = filePlatform?.invoke() ?: return ImportResult.Failed(app.media.ErrorCode.Unavailable)
        if (request.mode != FilesMode.SystemImport) {
            val controller = FilePickerController(platform, dispatchers).also { fileList.value = it }
            try {
                return controller.handle(request)
            } finally {
                if (fileList.value === controller) fileList.value = null
            }
        }
        val session = FileSelectionSession(request, platform, dispatchers) {}
        var selected = false
        try {
            return session.collectSelection().also { selected = it is ImportResult.Selected }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ImportResult.Failed(ImportErrors.from(e))
        } finally {
            if (!selected) session.close()
        }
    }

    /** Shows the picker for [request] and returns its result; [listener] hears the selection before it returns. */
    suspend fun pickAssets(request: MediaPickerRequest, listener: (PickerResult.Selected) -> Unit): PickerResult {
        val pick = ActiveRequest(request, listener)
        active.value?.result?.complete(PickerResult.Cancelled.INSTANCE)
        active.value = pick
        state.value = null
        loadFailed.value = false
        loadJob?.cancel()
        loadJob = scope.launch { loadFirstPage(pick, "") }
        try {
            return pick.result.await()
        } finally {
            if (active.value === pick) {
                active.value = null
                loadJob?.cancel()
            }
        }
    }

    fun close() {
        active.value?.result?.complete(PickerResult.Cancelled.INSTANCE)
        fileList.value?.close()
        active.value = null
        scope.cancel()
    }

    /** The open request's picker, or the open in-app file list's page; nothing while no request is open. */
    @Composable
    fun Content() {
        // A back press on the file list leaves it (its request answers Cancelled).
        fileList.value?.let { files ->
            val page = rememberFilePickerPageStackEntry(files)
            if (page != null) {
                app.ui.WidgetsKt.BackHandler(true, page.onCancel, currentComposer as F.l_2, 0, 0)
                page.content()
                return
            }
        }
        val pick = active.value ?: return
        guide.value?.let { answer ->
            PermissionGuide(pick, answer)
            return
        }
        val gridPreferences = remember { GridDensityStore(dispatchers) }
        androidx.compose.runtime.LaunchedEffect(gridPreferences) { gridPreferences.loadDensity() }
        val data = state.value
        if (data == null && !loadFailed.value) {
            MediaPickerInitialLoadingScreen(MediaPickerStrings.INSTANCE.getFindingMedia(androidx.compose.runtime.currentComposer as F.Composer, 0), { finish(pick, PickerResult.Cancelled.INSTANCE) })
            return
        }
        MediaPickerScreen(
            mediaAccess = data?.accessState,
            onManageAccess = { manageAccess(pick) },
            allPhotos = data?.photos?.filterIsInstance<PhotoItem>() ?: emptyList(),
            gridPreferences = gridPreferences,
            dispatchers = dispatchers,
            albums = data?.albums?.filterIsInstance<MediaAlbum>() ?: emptyList(),
            request = pick.request,
            albumId = data?.selectedAlbumId ?: "",
            isLoadingMore = data?.isLoadingMore == true,
            loadFailed = loadFailed.value,
            onScrollEvent = { event -> if (event is GridScrollEvent.Visible) onVisible(pick, event.photo) },
            onAlbumSelected = { album -> selectBucket(pick, album.bucketId) },
            onResult = { result -> finish(pick, result) },
            onBack = { finish(pick, PickerResult.Cancelled.INSTANCE) },
            onOpenPreview = { preview.value = it },
            viewport = browse,
        )
        // A tapped item (or the picked-items bar) opens the preview over the grid; closing it returns to the grid.
        MediaPreviewOverlay(preview.value, { preview.value = MediaPreviewState.Idle })
    }

    /**
     * Without library access: the picker's permission scene (MmPermissionGuideHost) until the user
     * allows access, refuses it, or leaves; [answer] then gets the access the app has.
     */
    @Composable
    private fun PermissionGuide(pick: ActiveRequest, answer: CompletableDeferred<MediaAccessController.AccessState>) {
        val composer = currentComposer as F.Composer
        val scene = MediaPickerStrings3.permissionScene(pick.request.range, false, composer, 0, 2)
        val snapshot = permissions.state.collectAsState().value
        LaunchedEffect(answer) {
            permissions.requestPermission(scene, 0, "", {}) { answer.complete(currentAccess(pick)) }
            permissions.state.first { it == null || !it.isRequestActive }
            answer.complete(currentAccess(pick))
        }
        PermissionGuideComposables.MmPermissionGuideHost(snapshot, { permissions.dispatch() }, { action: PermissionRationaleAction ->
            scope.launch {
                permissions.handleAction(action, { answer.complete(currentAccess(pick)) }) { AuthConfig.mediaAccessController().openAppSettings() }
            }
        }, null, composer, 0, 8)
    }

    private fun currentAccess(pick: ActiveRequest): MediaAccessController.AccessState =
        AuthConfig.mediaAccessController().apply { setScope(accessScope(pick)) }.state.value

    private fun finish(pick: ActiveRequest, result: PickerResult) {
        if (result is PickerResult.Selected) pick.listener(result)
        pick.result.complete(result)
        preview.value = MediaPreviewState.Idle
        if (active.value === pick) active.value = null
    }

    private fun selectBucket(pick: ActiveRequest, bucketId: String) {
        val current = state.value ?: return
        if (current.selectedAlbumId == bucketId) return
        loadJob?.cancel()
        loadFailed.value = false
        state.value = current.copy(emptyList<PhotoItem>(), current.albums, current.accessState, bucketId, null, false, true, null, null, false, false,
            current.resourceInspectionFailures, current.pageSize, emptyList<Any>(), emptyList<Any>(), null, emptyList<Any>(), null, current.libraryRevision, current.albumsLoaded)
        loadJob = scope.launch { loadFirstPage(pick, bucketId) }
    }

    /** Loads the next page once the first visible photo is within a page of the end. */
    private fun onVisible(pick: ActiveRequest, photo: PhotoItem) {
        val current = state.value ?: return
        if (active.value !== pick || !current.hasMore || current.isLoadingMore) return
        val index = current.photos.indexOfFirst { (it as PhotoItem).id == photo.id }
        if (index < 0 || index + current.pageSize < current.photos.size) return
        val offset = current.nextOffset ?: current.photos.size
        state.value = current.copy(current.photos, current.albums, current.accessState, current.selectedAlbumId, current.nextOffset, true, true, null, null,
            false, false, current.resourceInspectionFailures, current.pageSize, emptyList<Any>(), emptyList<Any>(), null, emptyList<Any>(), null, current.libraryRevision, current.albumsLoaded)
        loadJob = scope.launch {
            val page = runQuery { queryPhotos(pick, current.selectedAlbumId, offset, current.pageSize) } ?: return@launch
            val loaded = state.value ?: return@launch
            if (active.value !== pick || loaded.selectedAlbumId != current.selectedAlbumId) return@launch
            state.value = loaded.copy(loaded.photos + page, loaded.albums, loaded.accessState, loaded.selectedAlbumId, offset + page.size, page.size >= loaded.pageSize,
                false, null, null, false, false, loaded.resourceInspectionFailures, loaded.pageSize, emptyList<Any>(), emptyList<Any>(), null, emptyList<Any>(), null,
                loaded.libraryRevision, loaded.albumsLoaded)
        }
    }

    /** The library access for the request's kinds, through the permission guide where there is none; the pick fails without any. */
    private suspend fun readAccess(pick: ActiveRequest): MediaAccessController.AccessState? {
        val current = currentAccess(pick)
        val access = if (current.level == MediaAccessController.AccessLevel.None) askThroughGuide() else current
        if (access.level != MediaAccessController.AccessLevel.None) return access
        finish(pick, PickerResult.Failed(SecurityException("media library access denied"), ErrorCode.Permission))
        return null
    }

    private suspend fun askThroughGuide(): MediaAccessController.AccessState {
        val answer = CompletableDeferred<MediaAccessController.AccessState>()
        guide.value = answer
        try {
            return answer.await()
        } finally {
            if (guide.value === answer) guide.value = null
            permissions.dispatch()
        }
    }

    /** The request's media: a Live Photo's video (a video request) is read from the album's images too. */
    private fun accessScope(pick: ActiveRequest): MediaAccessController.MediaScope = when (pick.request.range) {
        MediaPickerRange.Image -> MediaAccessController.MediaScope.Images
        MediaPickerRange.Video -> if (pick.request.constraints.livePhotoResource == LivePhotoResource.Video) MediaAccessController.MediaScope.ImagesAndVideos else MediaAccessController.MediaScope.Videos
        MediaPickerRange.All -> MediaAccessController.MediaScope.ImagesAndVideos
    }

    /** With part of the library readable, asks the user again (to choose more), then lists the library afresh. */
    private fun manageAccess(pick: ActiveRequest) {
        val bucketId = state.value?.selectedAlbumId ?: ""
        loadJob?.cancel()
        loadJob = scope.launch {
            AuthConfig.mediaAccessController().requestAccess(accessScope(pick))
            if (active.value !== pick) return@launch
            state.value = null
            loadFailed.value = false
            loadFirstPage(pick, bucketId)
        }
    }

    private suspend fun loadFirstPage(pick: ActiveRequest, bucketId: String) {
        val access = state.value?.accessState ?: readAccess(pick) ?: return
        val configuration = context.resources.configuration
        val pageSize = ViewportCapacity.computeCapacity(configuration.screenWidthDp, configuration.screenHeightDp, GridDensity.Standard.columns)
        val albums = runQuery { queryAlbums(accessScope(pick)) } ?: return
        val page = runQuery { queryPhotos(pick, bucketId, 0, pageSize) } ?: return
        if (active.value !== pick) return
        state.value = MediaPickerHostData(page, albums, access, bucketId, page.size, page.size >= pageSize, false, null, null, false, false,
            MediaPickerResourceInspectionFailures(0, 0, 0, 0), pageSize, emptyList<Any>(), emptyList<Any>(), null, emptyList<Any>(), null,
            LibraryRevision.initial, true)
    }

    /** Runs a MediaStore read off the main thread; a failure marks the load failed and gives null. */
    private suspend fun <T> runQuery(block: (ContentResolver) -> T): T? =
        try {
            withContext(dispatchers.io()) { block(context.contentResolver) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.warn("MediaPickerHost", "media query failed type=${e::class.simpleName}")
            loadFailed.value = true
            state.value = state.value?.let {
                it.copy(it.photos, it.albums, it.accessState, it.selectedAlbumId, it.nextOffset, false, false, null, null, false, false,
                    it.resourceInspectionFailures, it.pageSize, emptyList<Any>(), emptyList<Any>(), null, emptyList<Any>(), null, it.libraryRevision, it.albumsLoaded)
            }
            null
        }

    private fun selection(scope: MediaAccessController.MediaScope, bucketId: String): Pair<String, Array<String>> {
        val type = when (scope) {
            MediaAccessController.MediaScope.Images -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
            MediaAccessController.MediaScope.Videos -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
            else -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}, ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO})"
        }
        return if (bucketId.isEmpty()) type to emptyArray() else "$type AND ${MediaStore.MediaColumns.BUCKET_ID} = ?" to arrayOf(bucketId)
    }

    /** One page of the request's photos (of one bucket, or all when [bucketId] is empty), newest first. */
    private fun queryPhotos(pick: ActiveRequest, bucketId: String, offset: Int, limit: Int): List<PhotoItem> {
        val (where, args) = selection(accessScope(pick), bucketId)
        val queryArgs = Bundle().apply {
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, where)
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args)
            putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "${MediaStore.MediaColumns.DATE_ADDED} DESC, ${MediaStore.MediaColumns._ID} DESC")
            putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
        }
        val cursor = context.contentResolver.query(FILES_URI, PHOTO_COLUMNS, queryArgs, null) ?: error("MediaStore returned no cursor")
        return cursor.use { rows -> generateSequence { if (rows.moveToNext()) readPhoto(rows, pick.request.constraints.livePhotoResource != null) else null }.toList() }
    }

    /** A row as the picker's photo; for a Live Photo request ([live]) a still that is a motion photo (MotionPhotoReader reads its parts) is a Live Photo. */
    private fun readPhoto(row: Cursor, live: Boolean): PhotoItem {
        val mediaType = row.getInt(1)
        val id = row.getLong(0)
        val base = if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val uri = ContentUris.withAppendedId(base, id).toString()
        val dateAdded = row.getLong(4)
        val dateTaken = row.getLong(5)
        return PhotoItem(
            id = uri,
            uri = uri,
            timestamp = if (dateTaken > 0) dateTaken else dateAdded * 1000,
            width = row.getInt(6),
            height = row.getInt(7),
            bucketId = row.getString(8).orEmpty(),
            bucketName = row.getString(9).orEmpty(),
            // The app's own media type codes (MediaKindClassifier): 1 is a video, 0 an image.
            mediaType = if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) 1 else 0,
            duration = row.getLong(10),
            fileSize = row.getLong(11),
            mimeType = row.getString(2).orEmpty(),
            dateAdded = dateAdded,
            displayName = row.getString(3).orEmpty(),
            animation = if (row.getString(2) == "image/gif") inspectAnimation(uri) else null,
        ).let { photo ->
            val details = if (live && photo.mimeType in SupportedImageTypes.getSupportedMimeTypes()) runCatching { MotionPhotoReader(context).getDetails(uri) }.getOrNull() else null
            if (details == null) photo else photo.copy(mediaKind = PhotoMediaKind.LivePhoto, livePhotoDetails = details)
        }
    }

    /**
     * A GIF's animation summary (format and frame count), its content read by the engine's image probe, which the
     * requests' animation rules check; none for a still or unreadable one.
     */
    private fun inspectAnimation(uri: String): MediaAnimationSummary? =
        runCatching { context.contentResolver.openInputStream(Uri.parse(uri))?.use { probe.inspect(it.readBytes()) } }
            .getOrNull().let { (it as? MediaAnimationProbeResult.Animated)?.metadata }

    /** The scope's albums: all media first (no bucket), then each bucket, with its count. */
    private fun queryAlbums(scope: MediaAccessController.MediaScope): List<MediaAlbum> {
        val (where, args) = selection(scope, "")
        val columns = arrayOf(MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
        val cursor = context.contentResolver.query(FILES_URI, columns, where, args, "${MediaStore.MediaColumns.DATE_ADDED} DESC")
            ?: error("MediaStore returned no cursor")
        val buckets = LinkedHashMap<String, Pair<String?, Int>>()
        var total = 0
        cursor.use { rows ->
            while (rows.moveToNext()) {
                total++
                val bucketId = rows.getString(0) ?: continue
                val (name, count) = buckets[bucketId] ?: (rows.getString(1) to 0)
                buckets[bucketId] = name to count + 1
            }
        }
        return listOf(MediaAlbum("", null, AlbumItemCount.Known(total))) +
            buckets.map { (bucketId, entry) -> MediaAlbum(bucketId, entry.first, AlbumItemCount.Known(entry.second)) }
    }

    private companion object {
        val FILES_URI = MediaStore.Files.getContentUri("external")
        val PHOTO_COLUMNS = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_TAKEN,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
        )
    }
}
