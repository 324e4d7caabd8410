package app.mediapicker.model

import com.drarinex.fire.mediapicker.api.MediaImportSource

/** The side that lists an import's files: told of each copied file, then asked to take it in; a source it lists already is skipped. */
interface MediaImportCallback {
    fun onFilePrepared(file: MediaImportFile)

    suspend fun importFile(file: MediaImportFile)

    suspend fun importSource(source: MediaImportSource): Boolean
}
