/*
 * Keeps an in-memory, per-service cache of AI sticker styles, plus one cover style chosen for
 * Home. Snapshots and covers sit in Compose state maps so UI readers see updates, and each
 * snapshot is tied to the gateway instance that produced it. Loading runs under a per-service
 * mutex: loadCatalog first restores the saved catalog from disk, then syncs through the gateway,
 * validates, swaps in a fresh snapshot, refreshes an existing cover and saves to disk.
 * ensureLoaded calls loadCatalog once per gateway and picks the first cover, while refresh only
 * does the disk restore.
 */
package app.sticker2

import androidx.compose.runtime.mutableStateMapOf
import app.cloud.task.CloudTaskSpec
import app.cloud.task2.TransparentTaskRepository
import app.core.Logger
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import dispatch.CoroutineDispatchers
import dispatch.withDispatcher
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Process-level AI style cache, kept separate per service. */
internal object AiStickerCatalog {
    /**
     * Entries are created on demand by getMutex and never removed.
     */
    private val mutexes = LinkedHashMap<String, Mutex>()
    // Compose state maps so UI readers observe changes; each entry holds an immutable snapshot.
    private val snapshots = mutableStateMapOf<String, Snapshot>()
    /**
     * Holds the gateway that ensureLoaded last loaded for each service, and any failure removes
     * the entry.
     */
    private val gateways = LinkedHashMap<String, TransparentTaskRepository>()
    private val covers = mutableStateMapOf<String, StickerStyleCover>()
    /**
     * updateCover clears this whenever it switches to a different cover, so a pin holds only for
     * the cover it was set on.
     */
    private val coverPinned = mutableStateMapOf<String, Boolean>()

    /**
     * restored means a disk restore was attempted, and hasCatalog means a catalog was read or
     * synced. fresh is set only after a successful gateway sync, so a snapshot restored from disk
     * is never fresh.
     */
    data class Snapshot(
        val gateway: TransparentTaskRepository?,
        val styles: List<AiStickerStyle> = emptyList(),
        val byId: Map<String, AiStickerStyle> = emptyMap(),
        val restored: Boolean = false,
        val hasCatalog: Boolean = false,
        val fresh: Boolean = false,
        val loading: Boolean = false,
        val failed: Boolean = false
    )

    /** Loads the catalog once per gateway and picks a Home cover if none is set yet. */
    suspend fun ensureLoaded(
        spec: CloudTaskSpec,
        gateway: TransparentTaskRepository,
        dispatcher: CoroutineDispatchers
    ) {
        // Returns early when a cover exists and this gateway's snapshot came from a sync.
        if (getCover(spec) != null && getSnapshot(spec, gateway).fresh) return
        try {
            // This is an identity check, so an equal but separate gateway instance still counts as
            // new and triggers a non-forced load.
            if (gateways[spec.serviceCode] !== gateway) {
                gateways[spec.serviceCode] = gateway
                loadCatalog(spec, gateway, dispatcher, force = false)
            }
            // Chooses the first cover, because loadCatalog only updates a cover that already
            // exists. An empty or all-blank style list leaves it null.
            if (getCover(spec) == null) updateCover(spec, getStyles(spec, gateway))
        } catch (exception: CancellationException) {
            // Forget the gateway so that a later call tries again.
            if (gateways[spec.serviceCode] === gateway) gateways.remove(spec.serviceCode)
            throw exception
        } catch (_: Exception) {
            // Non-cancellation failures are only logged here, and loadCatalog has already marked
            // the snapshot failed.
            if (gateways[spec.serviceCode] === gateway) gateways.remove(spec.serviceCode)
            Logger.warn(TAG, "home catalog load failed")
        }
    }

    suspend fun refresh(
        spec: CloudTaskSpec,
        gateway: TransparentTaskRepository,
        dispatcher: CoroutineDispatchers
    ) {
        // Runs under the same mutex as loadCatalog. Because restoreCatalog returns once restored
        // is set, this does nothing after the first restore for the current gateway.
        getMutex(spec).withLock {
            restoreCatalog(spec, gateway, dispatcher)
        }
    }

    /** Restores the saved catalog from disk once; the restored snapshot is not marked fresh. */
    private suspend fun restoreCatalog(
        spec: CloudTaskSpec,
        gateway: TransparentTaskRepository,
        dispatcher: CoroutineDispatchers
    ) {
        val current = getSnapshot(spec, gateway)
        if (current.restored) return
        val previous = current
        snapshots[spec.serviceCode] = previous.copy(loading = true)
        try {
            val saved = StyleCatalogStore(spec.serviceCode, dispatcher).loadCatalog()
            // A null load, meaning nothing was saved, becomes an empty catalog with hasCatalog
            // false. With duplicate ids, the last style wins in byId.
            val byId = withDispatcher(dispatcher) { (saved ?: emptyList()).associateBy { style -> style.styleId } }
            snapshots[spec.serviceCode] = Snapshot(
                gateway = gateway,
                styles = saved ?: emptyList(),
                byId = byId,
                restored = true,
                hasCatalog = saved != null
            )
        } catch (exception: CancellationException) {
            snapshots[spec.serviceCode] = previous
            throw exception
        } catch (exception: Exception) {
            // restored stays true even on failure, so the disk cache is not read again for this
            // gateway.
            snapshots[spec.serviceCode] = previous.copy(restored = true, loading = false, failed = true)
            Logger.warn(TAG, "catalog restore failed service=${spec.serviceCode} type=${exception::class.simpleName}")
        }
    }

    suspend fun loadStyle(
        spec: CloudTaskSpec,
        gateway: TransparentTaskRepository,
        dispatcher: CoroutineDispatchers,
        styleId: String
    ): AiStickerStyle? {
        // Forces a reload unless another caller refreshed the catalog in the meantime.
        loadCatalog(spec, gateway, dispatcher, force = true)
        return getStyle(spec, gateway, styleId)
    }

    suspend fun loadCatalog(
        spec: CloudTaskSpec,
        gateway: TransparentTaskRepository,
        dispatcher: CoroutineDispatchers,
        force: Boolean
    ) {
        val initialSnapshot = getSnapshot(spec, gateway)
        val mutex = getMutex(spec)
        mutex.withLock {
            restoreCatalog(spec, gateway, dispatcher)
            val previous = getSnapshot(spec, gateway)
            // A forced load is skipped when the snapshot changed while waiting for the lock.
            if (previous.fresh && !previous.failed && (!force || previous !== initialSnapshot)) return
            snapshots[spec.serviceCode] = previous.copy(loading = true, failed = false)
            Logger.info(TAG, "catalog load start service=${spec.serviceCode}")
            try {
                // A failed Result becomes an exception here, and an exception from validateStyles
                // is handled the same way below.
                val styles = gateway.syncTaskRecords().getOrThrow()
                val byId = withDispatcher(dispatcher) {
                    AiStickerStyleValidator.validateStyles(styles)
                    styles.associateBy { style -> style.styleId }
                }
                snapshots[spec.serviceCode] = Snapshot(
                    gateway = gateway,
                    styles = styles,
                    byId = byId,
                    restored = true,
                    hasCatalog = true,
                    fresh = true
                )
                // Only refreshes a cover that already exists, keeping its style when it is still
                // renderable.
                if (getCover(spec) != null) updateCover(spec, styles)
                Logger.info(TAG, "catalog loaded service=${spec.serviceCode} count=${styles.size}")
            } catch (exception: CancellationException) {
                snapshots[spec.serviceCode] = previous
                throw exception
            } catch (exception: Exception) {
                // The failure is recorded and rethrown, so loadStyle callers see it, while
                // ensureLoaded only logs it.
                snapshots[spec.serviceCode] = previous.copy(loading = false, failed = true)
                Logger.warn(TAG, "catalog load failed service=${spec.serviceCode} type=${exception::class.simpleName}")
                throw exception
            }
            // Saving happens after the snapshot swap, and its failure is only logged, so a save
            // error never undoes a successful sync.
            try {
                Logger.info(TAG, "catalog persist start service=${spec.serviceCode}")
                StyleCatalogStore(spec.serviceCode, dispatcher).saveCatalog(getSnapshot(spec, gateway).styles)
                Logger.info(TAG, "catalog persist success service=${spec.serviceCode}")
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                Logger.warn(TAG, "catalog persist failed service=${spec.serviceCode} type=${exception::class.simpleName}")
            }
        }
    }

    /** Styles of the current snapshot for this service and gateway. */
    fun getStyles(spec: CloudTaskSpec, gateway: TransparentTaskRepository?): List<AiStickerStyle> {
        return getSnapshot(spec, gateway).styles
    }

    /** Finds a style by id in the service's cached snapshot, whatever its gateway. */
    fun findStyle(spec: CloudTaskSpec, styleId: String): AiStickerStyle? {
        // Unlike getStyle, this ignores gateway identity, so it can return styles that an older
        // gateway synced.
        return snapshots[spec.serviceCode]?.byId?.get(styleId)
    }

    fun getCover(spec: CloudTaskSpec): StickerStyleCover? = covers[spec.serviceCode]

    fun isCoverPinned(spec: CloudTaskSpec): Boolean = coverPinned[spec.serviceCode] == true

    /** Pins the cover only if it is still the current one. */
    fun pinCover(spec: CloudTaskSpec, cover: StickerStyleCover) {
        // Uses data-class equality, so a cover with the same id, version and url matches.
        if (getCover(spec) == cover) coverPinned[spec.serviceCode] = true
    }

    private fun updateCover(spec: CloudTaskSpec, styles: List<AiStickerStyle>) {
        val previous = getCover(spec)
        // Styles with a blank coverUrl are never picked.
        val renderable = styles.filterNot { style -> style.coverUrl.isBlank() }
        // Example: if the previous cover is style a and the styles are [a, b], a is kept. If the
        // styles are [b, c], b or c is picked at random. A new styleVersion of a gives an unequal
        // cover and clears the pin.
        val selected = renderable.firstOrNull { style -> style.styleId == previous?.styleId }
            ?: renderable.randomOrNull()
        val next = selected?.let { style ->
            StickerStyleCover(
                styleId = style.styleId,
                styleVersion = style.styleVersion,
                coverUrl = style.coverUrl
            )
        }
        // An unchanged cover leaves the pin in place.
        if (next == previous) return
        if (next == null) covers.remove(spec.serviceCode) else covers[spec.serviceCode] = next
        coverPinned.remove(spec.serviceCode)
    }

    /** Cached snapshot for this service, or an empty one if it belongs to another gateway. */
    fun getSnapshot(
        spec: CloudTaskSpec,
        gateway: TransparentTaskRepository?
    ): Snapshot {
        // After ensureLoaded switches gateways, callers passing the old gateway get an empty
        // default snapshot.
        return snapshots[spec.serviceCode]?.takeIf { snapshot ->
            snapshot.gateway === gateway
        } ?: Snapshot(gateway)
    }

    /** One mutex per service, kept for the whole process. */
    private fun getMutex(spec: CloudTaskSpec): Mutex {
        return mutexes.getOrPut(spec.serviceCode) { Mutex() }
    }

    /** Looks a style up only in the snapshot of the current gateway. */
    fun getStyle(
        spec: CloudTaskSpec,
        gateway: TransparentTaskRepository?,
        styleId: String
    ): AiStickerStyle? {
        return getSnapshot(spec, gateway).byId[styleId]
    }

    private const val TAG = "AiStickerCatalog"
}
