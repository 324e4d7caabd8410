package app.taltavio.ui

import app.media.MediaFileName
import app.media.SaveLocation
import java.io.File

/**
 * The GIF outputs' save location: an album name kept in the settings (none = the system default folder). It is
 * read by [load] (readSubfolder); [save] keeps a new name, or drops it for a null name (ensureSubfolder).
 */
class SaveLocationState {
    enum class LoadState { Loading, Loaded, Failed }

    var loadState: LoadState = LoadState.Loading
        private set
    var saveLocation: SaveLocation? = null
        private set

    /** The chosen album, as the dialog's initial name. */
    val initialFile: File? get() = saveLocation?.let { File(it.label) }

    suspend fun load() {
        loadState = try {
            saveLocation = readSubfolder()?.let { SaveLocation(it.name) }
            LoadState.Loaded
        } catch (error: java.io.IOException) {
            LoadState.Failed
        }
    }

    suspend fun save(name: MediaFileName?) {
        ensureSubfolder(name)
        saveLocation = name?.let { SaveLocation(it.name) }
        loadState = LoadState.Loaded
    }

    /** The default folder can be used once the stored choice is read. */
    fun canUseDefaultLocation(): Boolean = loadState == LoadState.Loaded
}
