/*
 * Keeps, per service code, a set of pinned style ids, read lazily from Settings2 as a JSON string
 * array and written back on each toggle. ensureLoaded must succeed for a service before togglePin
 * can change it, since togglePin rejects services with no cached entry. One mutex serializes
 * loading and toggling. A Compose state flag marks when either is under way, so UI reading
 * isCached or isBusy recomposes.
 */
package app.sticker2

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import app.core.Logger
import app.core.Settings2
import app.taltavio.ui.PinAccess
import app.taltavio.ui.PinResult
import app.taltavio.ui.pinAction
import dispatch.CoroutineDispatchers
import dispatch.withIo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class PinStore(
    private val dispatchers: CoroutineDispatchers
) {
    /**
     * Holds only services whose stored value was read successfully; a missing key means the
     * service is not loaded yet or its last read failed.
     */
    private val pinnedIds = mutableStateMapOf<String, Set<String>>()
    private val mutex = Mutex()
    // Set to true for a service whose stored pins could not be read.
    private val pendingWrites = mutableStateMapOf<String, Boolean>()
    /**
     * Set during a load or a write and cleared in finally blocks.
     */
    private val busy = mutableStateOf(false)

    /**
     * Each service code gets its own settings key, so pins of different services never share
     * storage.
     */
    private fun buildPinKey(serviceCode: String): String {
        return "taltavio.styles.$serviceCode.pinned_ids"
    }

    val isBusy: Boolean
        get() = busy.value

    fun isCached(serviceCode: String): Boolean {
        // False while any load or write is in progress, even for a service already cached.
        return pinnedIds.containsKey(serviceCode) && !isBusy
    }

    fun isWritePending(serviceCode: String): Boolean {
        return pendingWrites[serviceCode] == true
    }

    suspend fun ensureLoaded(serviceCode: String) {
        mutex.withLock {
            // Returning here still releases the mutex. A loaded service is never re-read, while
            // one whose read failed has no entry and is retried.
            if (pinnedIds.containsKey(serviceCode)) return
            setBusy(true)
            try {
                pinnedIds[serviceCode] = withIo(dispatchers) {
                    val raw = Settings2.getString(buildPinKey(serviceCode), "")
                    // A missing or blank stored value counts as no pins rather than a decode
                    // error.
                    if (raw.isBlank()) {
                        setOf()
                    } else {
                        Json.decodeFromString<Set<String>>(raw)
                    }
                }
                pendingWrites.remove(serviceCode)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // The cache entry stays absent, so togglePin rejects this service until a later
                // load succeeds.
                pendingWrites[serviceCode] = true
                Logger.warn("AiStylePins", "pin read failed service=$serviceCode")
            } finally {
                setBusy(false)
            }
        }
    }

    fun getPinnedIds(serviceCode: String): Set<String> {
        // Unloaded and failed services read as an empty set.
        return pinnedIds[serviceCode] ?: setOf()
    }

    private fun setBusy(value: Boolean) {
        busy.value = value
    }

    suspend fun togglePin(
        serviceCode: String,
        styleId: String,
        allowedIds: Set<String>,
        isVip: Boolean,
    ): PinResult {
        // Does not wait: if a load or another toggle holds the mutex, the call is skipped, and
        // because this is before the try, unlock is not called.
        if (!mutex.tryLock()) return PinResult.PinResultSkipped
        return try {
            val current = pinnedIds[serviceCode] ?: return PinResult.PinResultRejected
            if (styleId !in allowedIds) return PinResult.PinResultRejected
            // Only pins still in allowedIds count, e.g. current {a,b,x} with allowed {a,b,c} gives
            // 2.
            val pinnedCount = current.count { it in allowedIds }
            when (
                pinAction(
                    styleId in current,
                    isVip,
                    pinnedCount,
                )
            ) {
                // Nothing is written; the result carries the count the pin would reach, e.g. 3
                // pinned gives 4.
                PinAccess.RequireVip -> PinResult.PinResultCount(pinnedCount + 1)
                else -> {
                    val next = current.toMutableSet().apply {
                        // add returns false when the id is already present, so the same call
                        // removes it, toggling in one step.
                        if (!add(styleId)) remove(styleId)
                    }.toSet()
                    setBusy(true)
                    Logger.info(
                        "AiStylePins",
                        "pin write start service=$serviceCode style=$styleId pinned=${next.contains(styleId)}",
                    )
                    // Lets the write and cache update finish even if the caller is cancelled,
                    // keeping storage and cache in step.
                    withContext(NonCancellable) {
                        try {
                            val saved = withIo(dispatchers) {
                                Settings2.putString(
                                    buildPinKey(serviceCode),
                                    Json.encodeToString(next),
                                )
                            }
                            // On a failed save the cache keeps the old set.
                            if (!saved) {
                                Logger.warn(
                                    "AiStylePins",
                                    "pin write result service=$serviceCode style=$styleId outcome=failed",
                                )
                                return@withContext PinResult.PinResultRejected
                            }
                            pinnedIds[serviceCode] = next
                            Logger.info(
                                "AiStylePins",
                                "pin write result service=$serviceCode style=$styleId outcome=success",
                            )
                            PinResult.PinResultSuccess(next.contains(styleId))
                        } catch (error: CancellationException) {
                            throw error
                        } catch (error: Exception) {
                            Logger.warn(
                                "AiStylePins",
                                "pin write result service=$serviceCode style=$styleId outcome=failed",
                            )
                            PinResult.PinResultRejected
                        }
                    }
                }
            }
        } finally {
            // Runs on every path once the lock is held, including the early rejections above.
            setBusy(false)
            mutex.unlock()
        }
    }
}
