package app.gif.editor

/** Where the editor's sources stand: none chosen, being prepared, failed to prepare, or ready. */
enum class PreparationState { Empty, Preparing, Failed, Ready }
