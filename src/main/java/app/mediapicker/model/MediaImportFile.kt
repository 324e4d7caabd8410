package app.mediapicker.model

import com.drarinex.fire.mediapicker.api.MediaImportSource

/** One imported file: its copy in the app ([path]), its name, when it was taken or changed, when it was added, and where it came from. */
data class MediaImportFile(
    val path: String,
    val displayName: String,
    val timestampMs: Long,
    val addedAt: Long,
    val source: MediaImportSource,
)
