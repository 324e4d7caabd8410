/*
 * Holds the media picker's grid density as Compose state, loaded once from a string setting and
 * written back when it changes. loadDensity parses the stored value on the IO dispatcher and marks
 * the store ready even when reading fails, so the Standard default stays. saveDensity ignores
 * calls until then. Both methods share one mutex, so a save cannot overlap the load and saves run
 * one at a time.
 */
package app.media.picker

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.core.Logger
import app.core.Settings2
import dispatch.CoroutineDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class GridDensityStore(
    private val dispatchers: CoroutineDispatchers,
    private val read: () -> String,
    private val write: (String) -> Unit,
) {
    var gridDensity by mutableStateOf(GridDensity.Standard)
        private set
    var isReady by mutableStateOf(false)
        private set
    private val mutex = Mutex()

    /**
     * Binds the store to the settings entry, which yields "4" when nothing is stored.
     */
    constructor(dispatchers: CoroutineDispatchers) : this(
        dispatchers,
        GridDensityStore::readGridColumns,
        GridDensityStore::saveGridColumns,
    )

    suspend fun loadDensity() {
        mutex.withLock {
            // Later calls skip the read but still pass through the lock.
            if (!isReady) {
                try {
                    gridDensity = withContext(dispatchers.io()) {
                        GridDensity.parse(read())
                    }
                } catch (exception: CancellationException) {
                    // Rethrown, so isReady stays false and a later load tries again.
                    throw exception
                } catch (exception: Exception) {
                    // The default density is kept, and only the exception's class name is logged.
                    Logger.warn("MediaPickerGrid", "Unable to read grid density: ${exception::class.simpleName}")
                }
            }
            isReady = true
        }
    }

    suspend fun saveDensity(density: GridDensity) {
        // Saves made before the load finishes are dropped, not queued.
        if (!isReady || gridDensity == density) return

        gridDensity = density
        withContext(Dispatchers.Default) {
            mutex.withLock {
                try {
                    // This reads the state when the lock is taken, so saves of 3 and then 5 in
                    // quick succession may both write "5".
                    val value = gridDensity.columns.toString()
                    Logger.info("MediaPickerGrid", "Saving grid density: columns=$value")
                    withContext(dispatchers.io()) {
                        write(value)
                    }
                    Logger.info("MediaPickerGrid", "Saved grid density: columns=$value")
                } catch (exception: Exception) {
                    Logger.warn("MediaPickerGrid", "Unable to save grid density: ${exception::class.simpleName}")
                }
            }
        }
    }

    private companion object {
        private const val GRID_DENSITY_KEY = "media_picker_grid_columns"

        fun readGridColumns(): String {
            return Settings2.getString(GRID_DENSITY_KEY, "4")
        }

        fun saveGridColumns(value: String) {
            Settings2.putString(GRID_DENSITY_KEY, value)
        }
    }
}
