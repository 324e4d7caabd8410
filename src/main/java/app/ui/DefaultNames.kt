package app.ui

/** The names a file goes by when it has none of its own. */
object DefaultNames {
    /** The type of a file whose extension names no known type: plain bytes. */
    @JvmStatic
    fun defaultMimeType(path: String): String = "application/octet-stream"
}
