/*
 * Holds the online sticker catalog as one immutable state in a StateFlow and changes it only
 * through copy-on-update. Selection and download-state methods edit that state directly.
 * loadCatalog and loadSticker fetch the hot list or one category list from the remote API, then
 * save the result through the optional catalog store. Both loads first call restoreCatalog, which
 * fills the state from the saved catalog once, before any network result can be merged in. A mutex
 * for the hot list, one per category key and one for saving or restoring keep work on the same
 * list from overlapping.
 */
package app.sticker

import app.core.Logger
import app.sticker.StickerListKt.stickersOf
import app.sticker.StickerMergeKt.mergeStickers
import app.sticker.StickerMergeKt.stickerSourceOf
import com.drarinex.fire.taltavio.online.OnlineSticker
import com.drarinex.fire.taltavio.online.PersistedOnlineStickerCatalog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

internal class OnlineStickerStore(
    private val service: StickerRemoteApi,
    private val store: OnlineStickerStore2?,
) {
    /**
     * Every write goes through state.update, which may run its lambda more than once under
     * contention, so the lambdas only compute a new copy and have no side effects.
     */
    private val state = MutableStateFlow(OnlineStickerCatalogState())
    val stateFlow: StateFlow<OnlineStickerCatalogState> = state.asStateFlow()
    private val fetchLock = Mutex()
    /**
     * A lock is created lazily per key and kept for the life of the store, so later loads of the
     * same key wait on the same mutex.
     */
    private val stickerLocks = mutableMapOf<String, Mutex>()
    private val persistLock = Mutex()
    /**
     * These keys and the catalogLoaded flag are set only after a successful fetch, so a failed
     * fetch leaves them unset and the next call fetches again.
     */
    private val fetchedIds = mutableSetOf<String>()
    private var catalogLoaded = false

    // Set once a restore of the local catalog has been attempted
    private var persisting = false

    fun resetDownloads() {
        state.update { it.copy(selectedStickerIds = emptySet()) }
    }

    /**
     * Only entries for the given ids that are currently Downloading go back to Idle. Ids with no
     * entry in the map are not added.
     */
    fun resetDownloadStates(stickerIds: Collection<String>) {
        state.update { current ->
            current.copy(
                downloadStates = current.downloadStates.mapValues { (id, value) ->
                    if (id in stickerIds && value == DownloadState.Downloading.instance) {
                        DownloadState.Idle.instance
                    } else value
                },
            )
        }
    }

    fun resetFinishedDownloads() {
        state.update { current ->
            current.copy(
                downloadStates = current.downloadStates.mapValues {
                    // Only AuthenticationRequired entries are turned back to Idle. Every other
                    // state, including Saved, is kept.
                    if (it.value == DownloadState.AuthenticationRequired.instance) DownloadState.Idle.instance else it.value
                },
            )
        }
    }

    fun selectDownloadedStickers(stickerIds: Collection<String>) {
        state.update { current ->
            val downloaded = stickerIds.filter { current.downloadStates[it] == DownloadState.Saved.instance }.toSet()
            current.copy(selectedStickerIds = current.selectedStickerIds + downloaded)
        }
    }

    fun stickers(): List<OnlineSticker> = mergeStickers(state.value)

    fun selectedStickers(): List<OnlineSticker> {
        val current = state.value
        // Hot stickers come first, so when the same id is also in a category list, distinctBy
        // keeps the hot copy. Selected ids that appear in no loaded list are dropped from the
        // result.
        return buildList {
            addAll(stickersOf(current.hot))
            current.categoryLists.values.forEach { addAll(stickersOf(it)) }
        }.distinctBy { it.id }.filter { it.id in current.selectedStickerIds }
    }

    fun findSticker(stickerId: String): OnlineSticker? = stickers().firstOrNull { it.id == stickerId }

    fun setStickerSelected(stickerId: String, selected: Boolean) {
        state.update { current ->
            if (stickerId in current.selectedStickerIds == selected) return@update current
            current.copy(
                selectedStickerIds = if (selected) {
                    current.selectedStickerIds + stickerId
                } else {
                    current.selectedStickerIds - stickerId
                },
            )
        }
    }

    fun toggleSticker(stickerId: String) {
        state.update { current ->
            current.copy(
                selectedStickerIds = if (stickerId in current.selectedStickerIds) {
                    current.selectedStickerIds - stickerId
                } else {
                    current.selectedStickerIds + stickerId
                },
            )
        }
    }

    fun setBatchState(batchState: OnlineStickerBatchState) {
        state.update { it.copy(batch = batchState) }
    }

    fun setDownloadState(stickerId: String, downloadState: DownloadState) {
        state.update { it.copy(downloadStates = it.downloadStates + (stickerId to downloadState)) }
    }

    suspend fun selectSticker(categoryId: String?) {
        state.update { it.copy(selectedCategoryId = categoryId) }
        // Clearing the category with null only updates the selection and starts no fetch.
        if (categoryId != null) loadSticker(categoryId)
    }

    suspend fun loadSticker(stickerId: String, force: Boolean = false) {
        restoreCatalog()
        val lock = stickerLocks.getOrPut(stickerId) { Mutex() }
        lock.withLock {
            val old = state.value.categoryLists[stickerId] ?: AccountQuotes.Empty
            // A load is skipped only when this key has already been fetched in this session and
            // its list is Ready or Cached. A list restored from disk alone does not count as
            // fetched, so the first call still goes to the network.
            if (!force && stickerId in fetchedIds && (old is AccountQuotes.Ready || old is AccountQuotes.Cached)) {
                return
            }
            // The stickers already shown are kept inside Loading and later inside Failed, so the
            // list does not go blank while fetching or after an error.
            val previous = stickersOf(old)
            state.update { current ->
                current.copy(categoryLists = current.categoryLists + (stickerId to AccountQuotes.Loading(previous)))
            }
            val result: Result<OnlineStickerCatalog>
            try {
                result = service.fetchCategoryStickers(stickerId)
            } catch (error: CancellationException) {
                // On cancellation the entry goes back to exactly what it was before Loading was
                // set, so it is not left stuck in Loading.
                state.update { current ->
                    current.copy(categoryLists = current.categoryLists + (stickerId to old))
                }
                throw error
            }
            result
                .onSuccess { snapshot ->
                    fetchedIds += stickerId
                    state.update { current ->
                        current.copy(
                            localCatalogRestored = true,
                            localCatalogFailed = false,
                            categories = (current.categories + snapshot.categories)
                                .distinctBy { it.id },
                            downloadPolicy = snapshot.downloadPolicy,
                            categoryLists = current.categoryLists + (stickerId to stickerSourceOf(snapshot.stickers)),
                        )
                    }
                    // Saving starts only after the new state has been published, so it writes the
                    // merged catalog, including lists that other loads already hold.
                    persistCatalog()
                }
                .onFailure { e ->
                    state.update { current ->
                        current.copy(
                            categoryLists = current.categoryLists + (
                                stickerId to AccountQuotes.Failed(
                                    e.message.orEmpty(),
                                    previous,
                                )
                                ),
                        )
                    }
                }
        }
    }

    suspend fun loadCatalog(force: Boolean = false) {
        restoreCatalog()
        fetchLock.withLock {
            val old = state.value.hot
            if (!force && catalogLoaded && (old is AccountQuotes.Ready || old is AccountQuotes.Cached)) {
                return
            }
            val previous = stickersOf(old)
            state.update { it.copy(hot = AccountQuotes.Loading(previous)) }
            var result: Result<OnlineStickerCatalog>
            try {
                result = service.fetchHotStickers()
            } catch (error: CancellationException) {
                state.update { it.copy(hot = old) }
                throw error
            }
            result
                .onSuccess { snapshot ->
                    catalogLoaded = true
                    state.update { current ->
                        current.copy(
                            localCatalogRestored = true,
                            localCatalogFailed = false,
                            hot = stickerSourceOf(snapshot.stickers),
                            categories = snapshot.categories.distinctBy { it.id },
                            downloadPolicy = snapshot.downloadPolicy,
                        )
                    }
                    persistCatalog()
                }
                .onFailure { e ->
                    state.update { it.copy(hot = AccountQuotes.Failed(e.message.orEmpty(), previous)) }
                }
        }
    }

    private suspend fun persistCatalog() {
        persistLock.withLock {
            try {
                // The state is read inside the lock, so each save writes the latest catalog at the
                // moment it runs, not the state as it was when it was requested.
                val current = state.value
                // With no store, nothing is saved and no error is raised.
                store?.saveCatalog(
                    PersistedOnlineStickerCatalog(
                        hot = stickersOf(current.hot),
                        categories = current.categories,
                        categoryLists = current.categoryLists.mapValues { (_, source) ->
                            stickersOf(source)
                        },
                    ),
                )
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Only the exception class name is logged. A failed save does not change the
                // state.
                Logger.error("OnlineStickerStore", "catalog persist failed type=${error::class.simpleName}")
            }
        }
    }

    private suspend fun restoreCatalog() {
        persistLock.withLock {
            // The lock is shared with persistCatalog, so a restore cannot overlap a save.
            if (persisting) return@withLock
            persisting = true
            try {
                // A missing store gives an empty catalog, so the state is still marked as
                // restored.
                val value = store?.loadCatalog() ?: PersistedOnlineStickerCatalog()
                state.update {
                    it.copy(
                        localCatalogRestored = true,
                        hot = if (value.hot.isEmpty()) {
                            AccountQuotes.Empty
                        } else {
                            stickerSourceOf(value.hot)
                        },
                        categories = value.categories,
                        categoryLists = value.categoryLists.mapValues { (_, stickers) ->
                            stickerSourceOf(stickers)
                        },
                    )
                }
            } catch (error: CancellationException) {
                // The flag is cleared only on cancellation, so a later call can try again. Any
                // other failure leaves the flag set, and no further restore is attempted.
                persisting = false
                throw error
            } catch (error: Exception) {
                // The lists are left as they were. Only the failure flag is raised, and a later
                // successful fetch clears it.
                state.update { it.copy(localCatalogFailed = true) }
                Logger.error("OnlineStickerStore", "catalog restore failed type=${error::class.simpleName}")
            }
        }
    }
}
