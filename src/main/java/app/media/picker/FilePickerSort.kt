package app.media.picker

/** The file list's order: newest first, by name, or largest first (FilePickerModel.results). */
enum class FilePickerSort { Modified, Name, Size }
