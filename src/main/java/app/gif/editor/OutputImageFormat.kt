package app.gif.editor

/** Target format of the ChangeImageFormat tool: the output file's extension. */
enum class OutputImageFormat(val extension: String) {
    Png("png"),
    Gif("gif"),
    ;

    companion object {
        @JvmStatic
        fun all(): List<OutputImageFormat> = entries
    }
}
