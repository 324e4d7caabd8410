package app.mediapicker.model

/** How an import went: files added, skipped (listed already) and failed, or the import failed as a whole. */
data class MediaImportSummary(
    val added: Int = 0,
    val skipped: Int = 0,
    val failed: Int = 0,
    val importFailed: Boolean = false,
)
