/*
 * Copies a source uri into the destination file under a byte limit and timeout. Uris with no
 * scheme or a file scheme are copied as files with FileWriter2.copyFileChecked. Any other scheme
 * is opened through the activity's content resolver and streamed with writeStreamToFile. Open
 * failures become a GifProcessingException whose diagnostics name the open_source step and the
 * failure detail.
 */
package com.drarinex.fire.app.taltavio

import android.net.Uri
import app.gif.ErrorCode
import app.gif.GifProcessingException
import app.media2.CopyResult
import app.media2.FileWriter2
import java.io.File
import java.io.FileNotFoundException

class SnapshotCopyTask(
    private val uri: Uri,
    private val destination: File,
    private val activity: MainActivity,
){
    suspend fun invokeScoped(
        maxBytes: Long,
        timeoutMs: Long,
    ): CopyResult {
        // A bare path such as /data/a.gif parses with a null scheme, so it takes the file branch
        // too.
        return if (uri.scheme == null || uri.scheme == "file") {
            // When the uri has no path, its whole string is used as the file path.
            val source = File(uri.path ?: uri.toString())
            FileWriter2.copyFileChecked(
                source = source,
                destinationPath = destination.absolutePath,
                maxBytes = maxBytes,
                timeoutMs = timeoutMs,
            )
        } else {
            // SecurityException maps to Permission, and FileNotFoundException or a null stream
            // maps to SourceUnavailable. Other exceptions pass through unchanged.
            val input = try {
                activity.contentResolver.openInputStream(uri)
            } catch (error: SecurityException) {
                throw GifProcessingException(
                    errorCode = ErrorCode.Permission,
                    message = "Source access denied",
                    cause = error,
                    diagnostics = mapOf(
                        "snapshot_step" to "open_source",
                        "failure_detail" to "permission_denied",
                    ),
                )
            } catch (error: FileNotFoundException) {
                throw GifProcessingException(
                    errorCode = ErrorCode.SourceUnavailable,
                    message = "Source is unavailable",
                    cause = error,
                    diagnostics = mapOf(
                        "snapshot_step" to "open_source",
                        "failure_detail" to "not_found",
                    ),
                )
            } ?: throw GifProcessingException(
                errorCode = ErrorCode.SourceUnavailable,
                message = "Source is unavailable",
                diagnostics = mapOf(
                    "snapshot_step" to "open_source",
                    "failure_detail" to "null_stream",
                ),
            )
            // use closes the stream once writing finishes or throws.
            input.use { stream ->
                FileWriter2.writeStreamToFile(
                    input = stream,
                    destinationPath = destination.absolutePath,
                    maxBytes = maxBytes,
                    timeoutMs = timeoutMs,
                )
            }
        }
    }
}
