package app.mediapicker.model

/** Where an import takes its media from: the gallery (the media picker) or files (the system file picker). */
enum class MediaImportSource { Gallery, Files }
