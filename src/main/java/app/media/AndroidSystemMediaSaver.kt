/*
 * Publishes local media files into the device's shared media collections and answers existence and
 * metadata queries for them through MediaRepository. On API 29 and up, writeAsset inserts a
 * pending MediaStore row, streams the file into it, then clears the pending flag, rolling the row
 * back on any failure after it exists. Below 29 it copies the file into a public directory and
 * waits for the media scanner to return a content URI. Successful publishes with a URI are
 * recorded in publishedUris keyed by source path, and saveItem consults publishedUris when no key
 * is passed. Each step writes its stage and failure details onto the MediaId session, so callers
 * can read how far a publish got.
 */
package app.media

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import android.system.ErrnoException
import android.system.OsConstants
import app.core.Logger
import app.core.TemporaryStorage
import app.core.LogFiles.nowMillis
import app.media.MimeTypes.isAudio
import app.media.MimeTypes.isImage
import app.media.MimeTypes.isVideo
import com.drarinex.fire.common.LivePhotoResources
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * mediaFileName, when set, redirects output into a subfolder; livePhotoStrategy is invoked on
 * every loadAll and updateItems call rather than cached.
 */
internal class AndroidSystemMediaSaver(
    private val context: Context,
    private val mediaFileName: MediaFileName? = null,
    private val publishedUris: PublishedUris = PublishedUris(),
    private val livePhotoStrategy: () -> LivePhotoProvider = { ReplySender.createProvider() },
) : MediaRepository {
    override val sourceName: String = "android"

    // Size comes from the documents source for content URIs and from the file length for plain
    // paths; the MediaInfo is built inside the preparer's callback, so duration and dimensions
    // come from the video value it supplies.
    override suspend fun loadItem(relativePath: String): MediaInfo = withContext(RequestQueue.workDispatcher) {
        val size =
            if (relativePath.startsWith("content://")) {
                EditorStrings.sourceSet(context).findById("documents").deleteUpload(relativePath).size
            } else {
                File(relativePath.removePrefix("file://")).takeIf(File::isFile)?.length()
            }
        val contentType = detectVideoMimeType(relativePath, context)?.mimeType
        createLivePhotoVideoPreparer(context).prepare(relativePath, LivePhotoVersion.Current) { video ->
            MediaInfo(
                sizeBytes = size?.takeIf { it > 0L },
                contentType = contentType,
                durationMs = video.durationMs,
                width = video.width,
                height = video.height,
                containerKind = ContainerKind.SingleContainer,
            )
        }
    }

    override suspend fun loadThumbnail(assetUrl: String): String? = withContext(RequestQueue.workDispatcher) {
        // Resolves the entry's display name through uriToPath, so the result is a file name, not a
        // filesystem path.
        uriToPath(Uri.parse(assetUrl))
    }

    // Uses the file's own name as display name; null means the source was missing or the provider
    // refused the entry.
    override suspend fun upsertItem(relativePath: String, contentType: String, session: MediaId): SystemMediaSaveResult? =
        writeAsset(File(relativePath.removePrefix("file://")), contentType, session)

    override suspend fun saveItem(
        relativePath: String,
        publicationUnitKey: String?,
    ): SaveStatus = withContext(RequestQueue.ioDispatcher) {
        val filePath = File(relativePath.removePrefix("file://")).absolutePath
        // A non-blank explicit key wins; otherwise the value publishedUris.mimeFor gives for the
        // absolute path is used, and with neither the state can't be judged, so Unknown.
        val uriString = publicationUnitKey?.takeIf { it.isNotBlank() } ?: publishedUris.mimeFor(filePath)
            ?: return@withContext SaveStatus.Unknown
        val uri = runCatching { Uri.parse(uriString) }.getOrNull()
            ?: return@withContext SaveStatus.Unknown
        when (uri.scheme?.lowercase(Locale.ROOT)) {
            "content" ->
                try {
                    // A row means Present and an empty cursor Absent; a null cursor or a
                    // permission or argument error means the provider couldn't answer, so Unknown
                    // rather than Absent.
                    context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns._ID), null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) SaveStatus.Present else SaveStatus.Absent
                    } ?: SaveStatus.Unknown
                } catch (_: SecurityException) {
                    SaveStatus.Unknown
                } catch (_: IllegalArgumentException) {
                    SaveStatus.Unknown
                }

            "file" ->
                uri.path?.let { path ->
                    if (File(path).isFile) {
                        SaveStatus.Present
                    } else {
                        SaveStatus.Absent
                    }
                } ?: SaveStatus.Absent
            else -> SaveStatus.Unknown
        }
    }

    override suspend fun deleteItem(assetUrl: String): String? = withContext(RequestQueue.workDispatcher) {
        // Returns the entry's DATA column value, or null when the query yields no row or no
        // cursor.
        getPathFromUri(Uri.parse(assetUrl))
    }

    override suspend fun loadAll(): LivePhotoSaveCapability = withContext(RequestQueue.ioDispatcher) {
        // Device details are merged into the provider's diagnostics before logging, so each logged
        // capability line also carries manufacturer, brand, model, SDK and OS release.
        val capability = capabilityWithDeviceDiagnostics(livePhotoStrategy())
        Logger.info(
            "AndroidSystemMediaSaver",
            "live photo capability " + capability.toMap().entries.joinToString(" ") { (key, value) -> "$key=$value" },
        )
        capability
    }

    override suspend fun findItem(session: MediaId) {
        // Capability is checked before permission, so if requireSupported throws,
        // requestPermission never runs and the session's permission fields stay untouched.
        loadAll().requireSupported()
        requestPermission(session)
    }

    // Builds the provider's capability and appends sanitized device details to its diagnostics.
    private fun capabilityWithDeviceDiagnostics(provider: LivePhotoProvider): LivePhotoSaveCapability {
        // Keeps at most 64 characters and replaces anything other than letters, digits, '_', '.'
        // or '-' with '_', e.g. 'Pixel 7 Pro' becomes 'Pixel_7_Pro'.
        fun String.sanitizeDeviceValue(): String =
            take(64).map { if (it.isLetterOrDigit() || it in "_.-") it else '_' }.joinToString("")

        val capability = provider.checkSupport(context)
        val diagnostics = capability.diagnostics
        val deviceDiagnostics =
            mapOf(
                "live_photo_manufacturer" to Build.MANUFACTURER.sanitizeDeviceValue(),
                "live_photo_brand" to Build.BRAND.sanitizeDeviceValue(),
                "live_photo_model" to Build.MODEL.sanitizeDeviceValue(),
                "live_photo_sdk" to Build.VERSION.SDK_INT.toString(),
                "live_photo_os_version" to Build.VERSION.RELEASE.sanitizeDeviceValue(),
            )
        // Device keys are added after the provider's map, so on a key clash the device value
        // replaces the provider's.
        @Suppress("UNCHECKED_CAST")
        return capability.copy(
            capability.support, capability.strategy, capability.reason,
            diagnostics as Map<String, String> + deviceDiagnostics,
        )
    }

    // With write permission, API 29 and up is recorded as not_required; without it the session is
    // marked denied and the exception built from the session is thrown.
    private suspend fun requestPermission(session: MediaId) {
        session.publicationStage = "permission"
        if (MediaPermissionUtils.checkWritePermission(context)) {
            session.publicationAuthorization = if (Build.VERSION.SDK_INT >= 29) "not_required" else "granted"
        } else {
            session.publicationAuthorization = "denied"
            throw session.exceptionFor()
        }
    }

    private suspend fun writeAsset(
        source: File,
        contentType: String,
        session: MediaId,
        providerManagedDisplayName: String = source.name,
    ): SystemMediaSaveResult? = withContext(RequestQueue.ioDispatcher) {
        // The display name must be a single path segment: blank, '.', '..' or any '/', '\\' or NUL
        // character fails require with IllegalArgumentException before anything is written.
        session.publicationStage = "validate"
        val fileName = providerManagedDisplayName
        require(!fileName.isBlank() && fileName != "." && fileName != ".." && fileName.none { it == '/' || it == '\\' || it == '\u0000' }) {
            "Media display name must be one path segment"
        }
        // A missing source is reported as a null result with stage source_missing, not as an
        // exception.
        if (!source.isFile) {
            session.publicationStage = "source_missing"
            return@withContext null
        }
        // Animated PNGs are published as plain PNG so media providers accept them.
        val normalizedContentType = contentType.substringBefore(';').trim().lowercase(Locale.ROOT)
        // Parameters after ';' and letter case are ignored, so 'IMAGE/APNG; x=1' matches;
        // image/png counts as animated only with an .apng extension, e.g. 'a.apng' is published as
        // 'a.png'.
        val islibpngApng =
            normalizedContentType in setOf("image/apng", "image/vnd.mozilla.apng") ||
                (normalizedContentType == "image/png" && fileName.substringAfterLast('.').equals("apng", ignoreCase = true))
        // For other input the caller's contentType is passed on as given, not in its normalized
        // form.
        val publishedContentType = if (islibpngApng) "image/png" else contentType
        val publishedFileName = if (islibpngApng) fileName.substringBeforeLast('.', fileName) + ".png" else fileName
        try {
            val result =
                if (Build.VERSION.SDK_INT >= 29) {
                    session.publicationAuthorization = "not_required"
                    insertMediaStore(source, publishedContentType, publishedFileName, session)
                } else {
                    writeToPublicDirectory(source, publishedContentType, publishedFileName, session)
                }
            // Only a non-blank media URI is recorded, keyed by the source's absolute path.
            result?.let {
                val publicationUnitKey = it.mediaUri
                if (publicationUnitKey?.isNotBlank() == true) {
                    publishedUris.record(source.absolutePath, publicationUnitKey)
                }
            }
            result
        } catch (error: SecurityException) {
            session.publicationAuthorization = "denied"
            throw error
        } catch (error: IOException) {
            // The errno is kept only when the cause is an ErrnoException, otherwise it is set to
            // null; ENOSPC additionally classifies the failure as insufficient storage.
            session.publicationErrno = (error.cause as? ErrnoException)?.errno?.toLong()
            if (session.publicationErrno == OsConstants.ENOSPC.toLong()) {
                session.saveFailureKind = SaveFailureReason.InsufficientStorage
            }
            throw error
        }
    }

    override suspend fun updateItems(
        items: List<LivePhotoResources>,
        session: MediaId,
    ): Result<List<SystemMediaSaveResult>> = withContext(RequestQueue.ioDispatcher) {
        // Each item is exported into its own asset_<index> directory inside this workspace, which
        // the finally block deletes whatever the outcome.
        val workspace = TemporaryStorage.createWorkspace("motion-photo-publish")
        val published = mutableListOf<SystemMediaSaveResult>()
        try {
            session.publicationStage = "live_photo_capability"
            val provider = livePhotoStrategy()
            session.publicationProviderId = provider.id
            val capability = capabilityWithDeviceDiagnostics(provider)
            session.publicationCapabilitySupport = capability.support
            session.publicationCapabilityReason = capability.reason
            // Provider id, support and reason are stored on the session before requireSupported,
            // so a rejected capability still leaves them for the caller.
            capability.requireSupported()
            session.publicationStage = "prepare_live_photo"
            val assets =
                items.mapIndexed { index, item ->
                    val directory = File(workspace.path("asset_$index"))
                    // mkdirs returns false also when the directory already exists; either way the
                    // export stops with IllegalStateException, which the generic catch below
                    // wraps.
                    if (!directory.mkdirs()) {
                        error("Could not prepare Live Photo workspace")
                    }
                    provider.export(context, item, directory)
                }
            val sink =
                object {
                    suspend fun write(
                        file: File,
                        contentType: String,
                        displayName: String,
                    ): SystemMediaSaveResult {
                        // A null from writeAsset (missing export file or refused entry) becomes
                        // the session's exception, so one bad asset stops the remaining writes.
                        val result = writeAsset(file, contentType, session, displayName) ?: throw session.exceptionFor()
                        // Keeps the published fields and fills in the exported file's length and
                        // the content type that was requested.
                        return result.copy(
                            result.recordPath, result.mediaUri, result.copiedToSystemLibrary, result.qualityIssues,
                            file.length(), contentType, result.actualFileName,
                        )
                    }
                }
            // Assets are written in order, so when a later write fails, published holds exactly
            // those already saved.
            assets.forEach { asset -> published += sink.write(asset.file, asset.mimeType, asset.displayName) }
            Result.success(published.toList())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: LivePhotoSaveException) {
            // A LivePhotoSaveException with nothing published is returned as is; once any asset is
            // saved, the failure is wrapped together with the published list.
            Result.failure(if (published.isEmpty()) error else SystemMediaReceiptException(published.toList(), error))
        } catch (error: Exception) {
            Result.failure(SystemMediaReceiptException(published.toList(), error))
        } finally {
            try {
                // Cleanup problems are only logged, never thrown, so they can't replace the
                // returned result or an exception already propagating.
                if (!workspace.deleteFiles()) {
                    Logger.warn("AndroidSystemMediaSaver", "live photo workspace cleanup incomplete")
                }
            } catch (error: Exception) {
                Logger.warn("AndroidSystemMediaSaver", "live photo workspace cleanup failed type=${error::class.simpleName}")
            }
        }
    }

    private fun rollbackInsert(uri: Uri) {
        // A delete error and zero deleted rows both log deleted=false; rollback never throws, so
        // the original error reaches the caller.
        val deleted = runCatching { context.contentResolver.delete(uri, null, null) > 0 }.getOrDefault(false)
        Logger.debug("AndroidSystemMediaSaver", "incomplete media store rollback deleted=$deleted")
    }

    // Legacy path before scoped storage: copy into the public directory and let the media scanner index it.
    private suspend fun writeToPublicDirectory(
        source: File,
        contentType: String,
        fileName: String,
        session: MediaId,
    ): SystemMediaSaveResult? {
        requestPermission(session)
        var dir = Environment.getExternalStoragePublicDirectory(StorageDirectories.getDirectoryName(contentType))
        mediaFileName?.let { mediaFileName ->
            val subDir = java.io.File(dir, mediaFileName.name)
            // The subfolder's canonical parent must be the public directory itself, so names like
            // '../x' or 'a/b' fail check with IllegalStateException.
            check(subDir.canonicalFile.parentFile == dir.canonicalFile)
            dir = subDir
        }
        if (!dir.exists()) dir.mkdirs()
        var file = java.io.File(dir, fileName)
        var index = 1
        // createNewFile claims a name atomically; on a clash it retries with appendSuffix of '-1',
        // '-2' and so on until a new file is created.
        while (!file.createNewFile()) {
            file = java.io.File(dir, FileNames.appendSuffix(fileName, "-$index"))
            index++
        }
        session.publicationStage = "write_resource"
        try {
            FileInputStream(source).use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
        } catch (error: Exception) {
            // A partial copy is removed so no truncated file is left in the public directory.
            file.delete()
            throw error
        }
        session.publicationAuthorization = "granted"
        session.publicationStage = "scan_asset"
        // The scanner callback resumes exactly once while active: a content URI counts one
        // published asset, anything else marks PublicationPending and returns null.
        return suspendCancellableCoroutine { continuation ->
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(contentType)) { _, uri ->
                if (continuation.isActive) {
                    val result =
                        if (uri?.scheme == ContentResolver.SCHEME_CONTENT) {
                            session.publicationAssetCount += 1
                            session.publicationStage = "complete"
                            SystemMediaSaveResult(
                                file.absolutePath,
                                uri.toString(),
                                true,
                                emptySet<Any>(), null, null, uriToPath(uri),
                            )
                        } else {
                            session.saveFailureKind = SaveFailureReason.PublicationPending
                            null
                        }
                    continuation.resume(result)
                }
            }
        }
    }

    private fun insertMediaStore(
        source: File,
        contentType: String,
        fileName: String,
        session: MediaId,
    ): SystemMediaSaveResult? {
        // Video is tested before audio and image; types matching none of them go to the generic
        // Files collection.
        val contentUri =
            when {
                isVideo(contentType) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                isAudio(contentType) -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                isImage(contentType) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Files.getContentUri("external")
            }
        var directoryName = StorageDirectories.getDirectoryName(contentType)
        // A subfolder that resolves replaces the default relative path; otherwise the content
        // type's default directory is kept.
        mediaFileName?.resolve(directoryName)?.let { directoryName = it }
        val values =
            ContentValues().apply {
                put(MediaColumns.DISPLAY_NAME, fileName)
                put(MediaColumns.MIME_TYPE, contentType)
                if (isImage(contentType) || isVideo(contentType)) {
                    put(MediaStore.MediaColumns.DATE_TAKEN, nowMillis())
                }
                put(MediaColumns.RELATIVE_PATH, directoryName)
                // IS_PENDING 1 keeps the entry unpublished until the bytes are written and the
                // flag is cleared below.
                put(MediaColumns.IS_PENDING, 1)
            }

        session.publicationStage = "create_asset"
        // A null insert returns before any row exists, so there is nothing to roll back.
        val uri = context.contentResolver.insert(contentUri, values) ?: return null
        // Any failure before the entry is published removes the pending row again.
        try {
            session.publicationStage = "write_resource"
            val outputStream = context.contentResolver.openOutputStream(uri)
            if (outputStream == null) {
                rollbackInsert(uri)
                return null
            }
            outputStream.use { output ->
                Files.copy(source.toPath(), output)
            }

            session.publicationStage = "publish_asset"
            // Clearing the reused values makes the update change only IS_PENDING.
            values.clear()
            values.put(MediaColumns.IS_PENDING, 0)
            // An update touching no rows would leave the entry pending, so it is rolled back and
            // null returned.
            if (context.contentResolver.update(uri, values, null, null) <= 0) {
                rollbackInsert(uri)
                return null
            }
        } catch (error: Throwable) {
            // Catching Throwable, cancellation included, removes the pending row on any exception
            // before rethrowing it.
            rollbackInsert(uri)
            throw error
        }
        session.publicationAssetCount += 1
        session.publicationStage = "complete"
        // If DATA is missing or the query throws, the record path falls back to the URI string.
        val path = runCatching { getPathFromUri(uri) }.getOrNull()
        Logger.debug("AndroidSystemMediaSaver", "save succeeded")
        return SystemMediaSaveResult(
            path ?: uri.toString(),
            uri.toString(),
            true,
            emptySet<Any>(), null, null, uriToPath(uri),
        )
    }

    private fun getPathFromUri(uri: Uri): String? {
        // getColumnIndexOrThrow throws when the provider lacks DATA; insertMediaStore absorbs that
        // with runCatching.
        context.contentResolver.query(uri, arrayOf(MediaColumns.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow(MediaColumns.DATA))
        }
        return null
    }

    private fun uriToPath(uri: Uri): String? =
        runCatching {
            // An exception, a null cursor, no row or a blank name all yield null.
            context.contentResolver.query(uri, arrayOf(MediaColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(MediaColumns.DISPLAY_NAME)) else null
            }
        }.getOrNull()?.takeIf(String::isNotBlank)
}
