/*
 * Builds the platform actions for online stickers: downloading a URL into a cache temp file,
 * copying a file into a lasting GIF folder, and deleting a file by path. Both file-producing
 * actions follow the same order: switch to IO, validate, create the destination, then return its
 * absolute path in a Result. On an ordinary error they delete the destination and return
 * Result.failure. On cancellation they delete it and rethrow, so the caller's coroutine still
 * stops. Caller-supplied names go through sanitizeFileName first.
 */
package app.sticker

import android.content.Context
import android.os.Environment
import app.api.AsyncHttpTransport
import app.api.HttpClientConfig
import app.core.truncateFileName
import dispatch.AppDispatchers
import dispatch.withIo
import kotlinx.coroutines.ensureActive
import java.io.File
import java.net.URL
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

fun createStickerSource(context: Context, httpTransport: HttpClientConfig = AsyncHttpTransport()): OnlineStickerPlatformActions {
    // The lambdas capture only the application context, not the context that was passed in.
    val appContext = context.applicationContext
    return OnlineStickerPlatformActions(
        fetchToCache = { url, fileName ->
            withIo(AppDispatchers.instance) {
                var destination: File? = null
                try {
                    val parsedUrl = URL(url)
                    // A malformed URL or any other scheme reaches the Throwable catch and comes
                    // back as a failed Result.
                    require(parsedUrl.protocol == "http" || parsedUrl.protocol == "https") {
                        "unsupported sticker URL"
                    }
                    val directory = File(appContext.cacheDir, "taltavio_online_stickers")
                    // mkdirs returns false when the folder already exists, so isDirectory covers
                    // that case.
                    require(directory.mkdirs() || directory.isDirectory) {
                        "online sticker cache is unavailable"
                    }
                    val safeFileName = sanitizeFileName(fileName)
                    // createTempFile needs a prefix of at least three characters
                    val prefix = safeFileName
                        .ifBlank { "sticker" }
                        .truncateFileName(96, "")
                        .padEnd(3, '_')
                    // createTempFile inserts a generated part between prefix and suffix, so two
                    // fetches with the same name get separate files.
                    destination = File.createTempFile("${prefix}_", ".download", directory)
                    // The destination path is handed to uploadSigned, and the file's length is
                    // checked afterwards.
                    val response = httpTransport.uploadSigned(url, destination.absolutePath, emptyMap()) { }
                    require(response.isSuccessful) {
                        "sticker download failed: HTTP ${response.statusCode}"
                    }
                    require(destination.length() > 0L) {
                        "sticker download is empty"
                    }
                    // Checking here lets a job cancelled during the download delete its file
                    // instead of reporting success.
                    coroutineContext.ensureActive()
                    Result.success(destination.absolutePath)
                } catch (cancellation: CancellationException) {
                    destination?.delete()
                    throw cancellation
                } catch (throwable: Throwable) {
                    // Every other error, including failed require checks, becomes Result.failure
                    // after the partial file is removed.
                    destination?.delete()
                    Result.failure(throwable)
                }
            }
        },
        persistGif = { sourcePath, fileName ->
            withIo(AppDispatchers.instance) {
                var destination: File? = null
                try {
                    val sourceFile = File(sourcePath)
                    require(sourceFile.isFile && sourceFile.length() > 0L) {
                        "sticker source is unavailable"
                    }
                    // getExternalFilesDir returns null when external storage is unavailable, and
                    // the code then uses internal storage instead.
                    val directory = appContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                        ?: appContext.filesDir
                    val outputDirectory = File(directory, "taltavio")
                    require(outputDirectory.mkdirs() || outputDirectory.isDirectory) {
                        "GIF output directory is unavailable"
                    }
                    val safeFileName = sanitizeFileName(fileName)
                    destination = uniqueFile(outputDirectory, safeFileName.ifBlank { "online_sticker.gif" })
                    // With overwrite = false, copyTo fails rather than replacing a file that
                    // already exists.
                    sourceFile.copyTo(destination, overwrite = false)
                    coroutineContext.ensureActive()
                    Result.success(destination.absolutePath)
                } catch (cancellation: CancellationException) {
                    destination?.delete()
                    throw cancellation
                } catch (throwable: Throwable) {
                    destination?.delete()
                    Result.failure(throwable)
                }
            }
        },
        deleteLocalFile = { path ->
            withIo(AppDispatchers.instance) {
                // Returns whether a file was removed, so a missing path gives false.
                File(path).delete()
            }
        },
    )
}

/**
 * Keeps letters, digits, '-', '_' and '.', and turns every other character into '_'. It then trims
 * dots and underscores from both ends only, so "my cat!.gif" becomes "my_cat_.gif".
 */
private fun sanitizeFileName(value: String): String {
    return value
        .map { character ->
            if (character.isLetterOrDigit() || character == '-' || character == '_' || character == '.') {
                character
            } else {
                '_'
            }
        }
        .joinToString(separator = "")
        .trim('.', '_')
}

// Picks a name that does not exist yet, appending "-1", "-2", ... before the extension.
private fun uniqueFile(directory: File, baseName: String): File {
    // Only a ".gif" suffix is removed, so "a.png" gives the stem "a.png" and the primary name
    // "a.png.gif". A name that is just ".gif" falls back to "online_sticker".
    val stem = baseName.removeSuffix(".gif").ifBlank { "online_sticker" }
    val primaryName = (stem + ".gif").truncateFileName(96)
    val primary = File(directory, primaryName)
    if (!primary.exists()) {
        return primary
    }
    var index = 1
    // The index has no upper bound, so the loop ends only when an unused name is found.
    while (true) {
        val candidateName = (stem + "-" + index + ".gif")
            .truncateFileName(96, "-" + index + ".gif")
        val candidate = File(directory, candidateName)
        if (!candidate.exists()) {
            return candidate
        }
        index += 1
    }
}
