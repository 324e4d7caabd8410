/*
 * Reports whether a path or uri points at an existing file. A null or blank path, or an
 * unrecognised scheme, tests fallbackPath instead. File uris test their own path, and content uris
 * need a first row from the activity's content resolver.
 */
package com.drarinex.fire.app.taltavio

import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.CoroutineScope
import java.io.File

class FileExistsCheck(
    private val path: String?,
    private val fallbackPath: String,
    private val activity: MainActivity,
){
    // Yields null when a content uri cannot be queried
    suspend fun CoroutineScope.invokeScoped(): Boolean? {
        val location = path?.takeIf { it.isNotBlank() } ?: return File(fallbackPath).isFile
        val uri = Uri.parse(location) ?: return File(fallbackPath).isFile
        return when (uri.scheme) {
            "file" -> File(uri.path ?: return false).isFile
            "content" -> try {
                // A null cursor gives null, and a cursor with no rows gives false.
                activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { it.moveToFirst() }
            } catch (_: SecurityException) {
                null
            } catch (_: IllegalArgumentException) {
                null
            }
            else -> File(fallbackPath).isFile
        }
    }
}
