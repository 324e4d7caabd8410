/*
 * Stores one style catalog per app, account and service code as JSON in Settings2, reading and
 * writing on the IO dispatcher; loads reject a schema other than 1 or styles that fail validation.
 */
package app.sticker2

import app.core.MmkvSupport
import app.core.Settings2
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import com.drarinex.fire.taltavio.stickers.PersistedStyleCatalog
import Q3.AuthConfig
import dispatch.CoroutineDispatchers
import dispatch.withIo
import kotlinx.serialization.json.Json

class StyleCatalogStore(
    serviceCode: String,
    private val dispatcher: CoroutineDispatchers,
) {
    /**
     * Computed once at construction, so a later account change does not move this instance's key.
     */
    private val cacheKey = "taltavio.styles.v1:${AuthConfig.appId}:${AuthConfig.sessionStore.snapshot.accountNo}:$serviceCode"
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /** Loads persisted styles and validates them after decoding. */
    suspend fun loadCatalog(): List<AiStickerStyle>? =
        withIo(dispatcher) {
            // A blank or missing entry returns null; decode or check failures throw.
            Settings2.getString(cacheKey, "").takeIf { it.isNotBlank() }
                ?.let { encoded ->
                    val catalog = json.decodeFromString(PersistedStyleCatalog.serializer(), encoded)
                    check(catalog.schema == 1)
                    catalog.styles.also(AiStickerStyleValidator::validateStyles)
                }
        }

    /** Persists styles and verifies that the write was stored. */
    suspend fun saveCatalog(styles: List<AiStickerStyle>) {
        withIo(dispatcher) {
            val encoded = json.encodeToString(
                PersistedStyleCatalog.serializer(),
                PersistedStyleCatalog(styles = styles),
            )
            Settings2.putString(cacheKey, encoded)
            // Reads the write back and throws IllegalStateException on mismatch or uninitialized
            // storage.
            check(Settings2.getString(cacheKey, "") == encoded && MmkvSupport.isInitialized())
        }
    }
}
