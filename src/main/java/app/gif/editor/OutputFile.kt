package app.gif.editor

/** Where a library file lives: a content (or ph) URI, or a local path. */
sealed interface OutputFile {
    data class Uri(val uri: String) : OutputFile

    data class LocalPath(val path: String) : OutputFile
}
