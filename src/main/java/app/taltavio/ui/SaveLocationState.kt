package app.taltavio.ui

import android.content.SharedPreferences
import app.media.MediaFileName
import app.media.SaveLocation
import java.io.File

/**
 * The GIF outputs' save location: an album name kept in [preferences] (none = the system default folder). It is
 * read by [load]; [save] keeps a new name, or drops it for a null name.
 */
class SaveLocationState(private val preferences: SharedPreferences) {
    enum class LoadState { Loading, Loaded, Failed }

    var loadState: LoadState = LoadState.Loading
        private set
    var saveLocation: SaveLocation? = null
        private set

    /** The chosen album, as the dialog's initial name. */
    val initialFile: File? get() = saveLocation?.let { File(it.label) }

    fun load() {
        loadState = try {
            saveLocation = preferences.getString(KEY, null)?.let(::SaveLocation)
            LoadState.Loaded
        } catch (error: ClassCastException) {
            LoadState.Failed
        }
    }

    fun save(name: MediaFileName?) {
        check(preferences.edit().apply { if (name == null) remove(KEY) else putString(KEY, name.name) }.commit()) { "save location not written" }
        saveLocation = name?.let { SaveLocation(it.name) }
        loadState = LoadState.Loaded
    }

    /** The default folder can be used once the stored choice is read. */
    fun canUseDefaultLocation(): Boolean = loadState == LoadState.Loaded

    private companion object {
        const val KEY = "gif_save_location"
    }
}
