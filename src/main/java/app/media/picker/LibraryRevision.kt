package app.media.picker

import com.drarinex.fire.media.AndroidMediaLibraryRevision

/** The media library's revision a picker state was read at; [initial] before any read. */
data class LibraryRevision(val revision: AndroidMediaLibraryRevision?) {
    companion object {
        @JvmStatic
        val initial = LibraryRevision(null)
    }
}
