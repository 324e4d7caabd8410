/*
 * Stores the online sticker catalog as JSON text in Settings2 under one fixed key, and runs every
 * read and write on the IO dispatcher through withIo. loadCatalog and saveCatalog use the same key
 * and the same Json instance.
 */
package app.sticker

import app.core.Settings2
import app.core.MmkvSupport.isInitialized
import com.drarinex.fire.taltavio.online.PersistedOnlineStickerCatalog
import dispatch.CoroutineDispatchers
import dispatch.withIo
import kotlinx.serialization.json.Json

class OnlineStickerStore2(
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * Keys in the stored JSON that the catalog type does not declare are skipped instead of
     * failing the decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    suspend fun loadCatalog(): PersistedOnlineStickerCatalog = withIo(dispatchers) {
        val encoded = Settings2.getString(onlineStickerSettingsKey, "")
        // An empty or absent stored value gives a default catalog. A decoded catalog whose version
        // is not 1 makes check throw IllegalStateException, so no fallback is returned in that
        // case.
        encoded.takeIf(String::isNotEmpty)?.let { value ->
            json.decodeFromString(PersistedOnlineStickerCatalog.serializer(), value)
                .also { catalog -> check(catalog.version == 1) }
        } ?: PersistedOnlineStickerCatalog()
    }

    suspend fun saveCatalog(catalog: PersistedOnlineStickerCatalog) {
        withIo(dispatchers) {
            val encoded = json.encodeToString(PersistedOnlineStickerCatalog.serializer(), catalog)
            // If the read-back or isInitialized check fails, check throws IllegalStateException
            // after the value has already been written.
            Settings2.putString(onlineStickerSettingsKey, encoded)
            // Read the value back to make sure it was stored.
            check(
                Settings2.getString(onlineStickerSettingsKey, "") == encoded &&
                    isInitialized()
            )
        }
    }

    private companion object {
        private const val onlineStickerSettingsKey = "taltavio.online_sticker.catalog.v1"
    }
}
