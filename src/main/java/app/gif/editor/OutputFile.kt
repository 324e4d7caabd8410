package app.gif.editor

/** Where a library file lives: a content (or ph) URI, or a local path. */
sealed interface OutputFile {
    /** A stable id of the file: its uri or its path. */
    val sourceId: String

    data class Uri(val uri: String) : OutputFile {
        override val sourceId: String get() = uri
    }

    data class LocalPath(val path: String) : OutputFile {
        override val sourceId: String get() = path
    }
}
