package app.media

/** What a save to the system library could not keep of the source; SystemMediaSaveResult.qualityIssues lists them. */
enum class ExportOption {
    AudioPreservation,
    FilenamePreservation,
}
