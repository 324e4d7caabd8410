/*
 * Delegates a library file-name lookup by name to the media data source.
 */
package app.taltavio.ui

import app.media.MediaDataSource

class LibraryFileNameQuery(
    private val dataSource: MediaDataSource
) {
    suspend operator fun invoke(name: String): String? {
        return dataSource.queryLibraryFileName(name)
    }
}
