package app.taltavio.ui

import app.media.MediaDataSource

/**
 * Where a record's file lives, for the output location dialog: the album path it was saved to, else the library's
 * path for its media URI, else its own path.
 */
suspend fun resolveSourceAsync(record: TaltaVioOutputRecord, mediaSource: MediaDataSource?): String? =
    record.savedAlbumPath
        ?: record.mediaUri?.let { uri -> mediaSource?.findByPath(uri) }
        ?: record.path
