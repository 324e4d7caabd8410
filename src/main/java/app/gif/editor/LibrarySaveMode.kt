package app.gif.editor

/** Whether a file output is saved to the library on its own, or only when the user asks. */
enum class LibrarySaveMode {
    Automatic,
    Manual,
}
