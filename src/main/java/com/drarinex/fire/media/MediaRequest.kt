package com.drarinex.fire.media

import app.media.FormatEntry
import app.media.FormatProgress
import app.media.FormatSnapshot

/**
 * The media library's image-format index: it scans the library's images for a declared extension
 * that disagrees with their content, and drops an item once its mismatch was resolved.
 */
interface MediaRequest {
    /** Scans the library, handing each batch of inspected entries and the running counts on. */
    suspend fun scan(
        onEntries: (List<FormatEntry>) -> Unit,
        onProgress: (FormatProgress) -> Unit,
    ): FormatSnapshot

    /** Forgets [mediaId], whose file was repaired or deleted. */
    fun onResolved(mediaId: String)
}
