/*
 * Maintains the picker contents for one request and keeps them current while that request stays
 * the host's active one. launchRefresh starts a session job with four children: an initial album
 * load followed by version-change refreshes, a watcher that drops a stale viewport, a debounced
 * album-list completion and a collector for animation batches. Each child checks a shared
 * generation counter that launchRefresh and invalidateRequest increment, so work from an older
 * session never publishes. New states go to the browse style through publish, and the loading and
 * viewport flows gate when album completion and refresh waits may proceed.
 */
package app.media.picker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.access.AuthConfig
import app.media.MediaAccessController
import app.access.RefreshGate
import app.core.Logger
import app.media.AnimationResult
import app.media.MediaChangeTracker
import app.media.animation.AnimationDiagnostics
import app.media.animationKey
import app.media.animationSource
import app.media.isResolved
import app.media.query.MediaQueryError
import app.media.query.MediaQueryException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class MediaPickerData(
    private val host: MediaPickerHost,
    private val request: ActiveRequest,
    private val browse: ActionStyle,
    initialStyle: ActionStyle?,
    private val allMediaLabel: String,
    private val unknownAlbumLabel: String,
) {
    /**
     * If looking up the gate throws, this is null, and a null gate never blocks launchRefresh;
     * only a gate reporting closed does.
     */
    private val refreshGate: RefreshGate? = runCatching { AuthConfig.currentGate() }.getOrNull()
    private val stateHolder: MutableState<MediaPickerHostData?> = host.createState(request.mediaType(), initialStyle)
    /**
     * Re-reads stateHolder inside a snapshot observer, so collectors see each new value assigned
     * to it.
     */
    private val stateFlow: Flow<MediaPickerHostData?> = snapshotFlow { stateHolder.value }
    /**
     * Built from the request scope's context plus the host's main dispatcher, so launches here run
     * on main and inherit any Job that context carries.
     */
    private val scope = CoroutineScope(request.scope().coroutineContext + host.dispatchers().main())
    private var loadJob: Job? = null
    private val loadingFlag = MutableStateFlow(false)
    private var refreshJob: Job? = null
    /**
     * Captured by every job it starts; a later increment makes that job's isCurrentRequest checks
     * fail.
     */
    private var generation: Int = 0
    /**
     * Null means no viewport is pinned, which album completion requires before it runs.
     */
    private val queryState = MutableStateFlow<MediaPickerViewport?>(null)

    val state: State<MediaPickerHostData?>
        get() = stateHolder

    fun resetSession() {
        // Invalidating first cancels the jobs that could read the viewport before it is cleared.
        invalidateRequest()
        queryState.value = null
    }

    /**
     * Compares the request by identity, so an equal but distinct request still counts as inactive.
     */
    private fun isCurrentRequest(generation: Int): Boolean = host.activeRequest() === request && this.generation == generation

    private fun stateIfCurrent(generation: Int): MediaPickerHostData? =
        if (!isCurrentRequest(generation)) null else stateHolder.value

    private fun browseSession(): MediaPickerBrowsePosition = browse.currentPosition()

    private fun publish(state: MediaPickerHostData) {
        // Only the active request writes to the browse state.
        val currentHost = host.activeRequest()
        // publish leaves stateHolder untouched; it only converts the state and submits it to
        // browse, and does so for the active request alone.
        if (currentHost !== request) return

        browse.submit(host.toBrowseState(request.mediaType(), state))
    }

    fun setLoading(loading: Boolean) {
        loadingFlag.value = loading
    }

    fun setViewport(viewport: MediaPickerViewport?) {
        queryState.value = viewport
    }

    private fun isViewportCurrent(state: MediaPickerHostData): Boolean =
        queryState.value?.matches(state) == true

    /**
     * a is the new state and b the previous one. They match when the album is the same and either
     * the photo list and both asset lists are the same instances, or a extends b: b's photos are a
     * prefix of a's (3 old, 5 new, first 3 equal), a gains no pending assets when b had none, and
     * every pending or deferred asset of b has an asset with the same id in a whose animation key
     * is equal.
     */
    private fun isSameAs(a: MediaPickerHostData, b: MediaPickerHostData): Boolean =
        (a.selectedAlbumId == b.selectedAlbumId && a.photos === b.photos &&
            a.pendingAnimationAssets === b.pendingAnimationAssets &&
            a.deferredAnimationAssets === b.deferredAnimationAssets) ||
            (a.selectedAlbumId == b.selectedAlbumId && a.photos.size >= b.photos.size &&
                b.photos.indices.all { a.photos[it] == b.photos[it] } &&
                !(b.pendingAnimationAssets.isEmpty() && a.pendingAnimationAssets.isNotEmpty()) &&
                (a.pendingAnimationAssets + a.deferredAnimationAssets).associateBy { it.id }
                    .let { byId ->
                        (b.pendingAnimationAssets + b.deferredAnimationAssets).all { asset ->
                            byId[asset.id]?.let(::animationSource)?.let { animationKey(it) } ==
                                animationKey(animationSource(asset))
                        }
                    })

    fun handleAccessGranted(access: MediaAccessController.AccessState): Boolean {
        // When browse does not take the change and the current state already matches this access,
        // the running session is kept and a new one starts only when none exists.
        if (!browse.onAccessChanged(access)) {
            val matchingState = stateHolder.value?.takeIf { it.matchesAccess(access) }
            if (matchingState != null) {
                if (loadJob == null) {
                    launchRefresh()
                }
                return false
            }
        }
        // A null state stays null; otherwise loading-more is cleared and the pending access
        // refresh is flagged before the session restarts.
        stateHolder.value = stateHolder.value?.copy(isLoadingMore = false, accessRefreshPending = true)
        launchRefresh()
        return true
    }

    private suspend fun refreshOnEntry(generation: Int) {
        // The first generation compares against the versions captured with the request.
        val initialLibraryVersion =
            if (generation == 1) request.initialLibraryVersion() else MediaChangeTracker.libraryVersion.value
        val initialMediaVersion =
            if (generation == 1) request.initialMediaVersion() else MediaChangeTracker.mediaVersion.value
        var lastMediaVersion = initialMediaVersion
        try {
            // The first load is forced; its failure is silent when stale, routed to browse on
            // permission denial, reported when no state exists yet, and otherwise only logged
            // before watching continues.
            refreshAlbums(generation, force = true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (!isCurrentRequest(generation)) return
            if ((e as? MediaQueryException)?.reason == MediaQueryError.PermissionDenied) {
                browse.onPermissionDenied()
                return
            }
            if (stateHolder.value == null) {
                host.reportFailure(request, e)
                return
            }
            Logger.warn("MediaPickerData", "refreshOnEntry failed type=${e::class.simpleName}")
        }
        val tracker = MediaChangeTracker
        // Pairs equal to the starting versions are skipped, and conflate keeps only the newest
        // pair while a refresh runs. From a start of (3,7), (4,7) refreshes unforced and a
        // following (4,8) refreshes forced, because only a media version change forces.
        combine(tracker.libraryVersion, tracker.mediaVersion) { library, media -> library to media }
            .filter { (library, media) -> library != initialLibraryVersion || media != initialMediaVersion }
            .conflate()
            .collect { (_, media) ->
                if (!isCurrentRequest(generation)) return@collect
                val mediaChanged = media != lastMediaVersion
                lastMediaVersion = media
                refreshAlbums(generation, force = mediaChanged)
            }
    }

    private suspend fun observeAlbums(generation: Int) {
        var previous: MediaPickerHostData? = null
        // previous advances only on emissions that pass the filter, so small extensions of a state
        // are measured against the last distinct one.
        stateFlow
            .filter { state ->
                val last = previous
                state != null && (last == null || !isSameAs(state, last))
            }
            .collectLatest { state ->
                previous = state
                // A viewport that no longer fits a substantially new state is cleared, which can
                // unblock album completion.
                if (state != null && isCurrentRequest(generation) && !isViewportCurrent(state)) {
                    queryState.value = null
                }
            }
    }

    private suspend fun refreshAlbumsIfNeeded(generation: Int) {
        // Runs only for media types that support album completion and have animation available;
        // otherwise it returns at once.
        if (supportsAlbumCompletion(request.mediaType()) && hasAvailableAnimation(request.mediaType())) {
            // Ready means a state exists, no load is flagged and no viewport is pinned.
            val ready = combine(stateFlow, loadingFlag, queryState) { state, isLoading, query ->
                state != null && !isLoading && query == null
            }.distinctUntilChanged()
            val tracker = MediaChangeTracker
            val versions = combine(
                tracker.libraryVersion,
                tracker.mediaVersion,
                tracker.albumVersion,
                tracker.accessVersion,
            ) { library, media, album, access -> listOf(library, media, album, access) }
            // A non-null key exists only while ready, so a version change or a ready transition
            // yields a new key and collectLatest cancels any completion still waiting or querying.
            combine(ready, versions) { isReady, current -> if (isReady) AlbumCompletionKey(current) else null }
                .distinctUntilChanged()
                .collectLatest { key ->
                    if (key == null || !isCurrentRequest(generation)) return@collectLatest
                    // Debounces bursts of version changes by half a second before touching the
                    // library.
                    delay(500L)
                    try {
                        host.refreshLibrary(request.mediaType())
                        // The revision is read after the library refresh, and a query that
                        // overlaps a newer revision is discarded below.
                        val revision = LibraryRevision.current()
                        val albums = host.queryAlbums(request.mediaType(), allMediaLabel, unknownAlbumLabel)
                        currentCoroutineContext().ensureActive()
                        // Albums queried against an older library revision are dropped.
                        if (isCurrentRequest(generation) && revision == LibraryRevision.current()) {
                            stateHolder.value?.let { state ->
                                publish(state.copy(albums = albums, albumsLoaded = true))
                            }
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Logger.warn("MediaPickerData", "album completion failed type=${e::class.simpleName}")
                    }
                }
        }
    }

    private suspend fun refreshAlbums(
        generation: Int,
        force: Boolean,
        forceReloadAllMedia: Boolean = false,
    ) {
        // With an existing state the host refreshes it, given readers that return null once stale,
        // the idle wait and the browse position; without one it performs the first album load.
        if (!isCurrentRequest(generation)) return
        if (stateHolder.value != null) {
            host.refreshState(
                request,
                allMediaLabel,
                unknownAlbumLabel,
                { stateIfCurrent(generation) },
                ::awaitRefreshIdle,
                { browseSession() },
                force,
                forceReloadAllMedia,
            ) { state ->
                if (isCurrentRequest(generation)) publish(state)
            }
            return
        }
        host.loadAlbums(
            request.mediaType(),
            allMediaLabel,
            unknownAlbumLabel,
            { state ->
                if (isCurrentRequest(generation)) publish(state)
            },
            { albums ->
                if (isCurrentRequest(generation)) {
                    // Albums fill in only once; a state already marked loaded is left unchanged.
                    stateHolder.value?.takeUnless { it.albumsLoaded }?.let { startState ->
                        publish(startState.copy(albums = albums, albumsLoaded = true))
                    }
                }
            },
            force,
        ) {
            // Waits at most 400 ms for loading to settle; on timeout this yields null and the load
            // continues instead of failing.
            withTimeoutOrNull(400L) { awaitRefreshIdle() }
        }
    }

    private suspend fun watchAnimationBatches(generation: Int) {
        // One collector per animation kind; the scope returns only when all end, and a failure in
        // one cancels the others.
        coroutineScope {
            for (kind in MediaChangeTracker.Animations.Kind.entries) {
                launch {
                    kind.batches().collect { batch ->
                        if (isCurrentRequest(generation)) applyAnimationBatch(batch, false)
                    }
                }
            }
        }
    }

    private suspend fun applyAnimationBatch(
        results: List<Pair<*, AnimationResult?>>,
        deferRemaining: Boolean,
    ): MediaPickerHostData? {
        // Resolve again until the batch was computed against a state that is still current.
        while (true) {
            // Each pass rechecks the active request, waits for loading-more to finish, then
            // resolves against a snapshot off the main thread.
            if (host.activeRequest() !== request) return null
            stateFlow.first { state -> state == null || !state.isLoadingMore }
            val snapshot = stateHolder.value ?: return null
            val resolved = withContext(host.dispatchers().defaultDispatcher()) {
                host.resolveAnimationBatch(snapshot, results, deferRemaining)
            }
            currentCoroutineContext().ensureActive()
            val current = stateHolder.value ?: return null
            // If the state changed during resolution, the result is thrown away and the loop
            // resolves again against the newer state; a null state or inactive request ends the
            // loop with null.
            if (!current.isLoadingMore && sameContent(current, snapshot) && current.photos == snapshot.photos) {
                val updated = current.copy(
                    items = resolved.items,
                    animationStats = resolved.animationStats,
                    pendingAnimationAssets = resolved.pendingAnimationAssets,
                    deferredAnimationAssets = resolved.deferredAnimationAssets,
                )
                publish(updated)
                if (Logger.isDebugEnabled()) {
                    // Counting happens only when debug logging is on.
                    val resolvedCount = results.count { (_, result) -> result != null && isResolved(result) }
                    Logger.debug(
                        "MediaPickerData",
                        "picker.animationBatch resolved=$resolvedCount remaining=${updated.pendingAnimationAssets.size}" +
                            " deferred=${updated.deferredAnimationAssets.size}" +
                            " originalUnavailable=${updated.animationStats.originalUnavailable}" +
                            " failed=${updated.animationStats.failed} ${AnimationDiagnostics.summary()}",
                    )
                }
                return updated
            }
        }
    }

    private fun launchRefresh() {
        // Cancel the in-flight load before starting a new generation.
        loadJob?.cancel()
        // The generation advances even when the gate is closed, which still makes older results
        // stale, and loadJob stays null so reloadCurrent or handleAccessGranted can relaunch
        // later.
        val requestGeneration = ++generation
        loadJob = null

        if (refreshGate?.isOpen() == false) {
            return
        }
        loadJob = scope.launch {
            try {
                // coroutineScope ties the four jobs together: a failure in one cancels the rest,
                // and non-cancellation errors are reported only for the current generation.
                coroutineScope {
                    launch { refreshOnEntry(requestGeneration) }
                    launch { observeAlbums(requestGeneration) }
                    launch { refreshAlbumsIfNeeded(requestGeneration) }
                    launch { watchAnimationBatches(requestGeneration) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (isCurrentRequest(requestGeneration)) host.reportFailure(request, e)
            }
        }
    }

    private fun launchLoad(
        state: MediaPickerHostData,
        block: suspend () -> MediaPickerHostData?,
    ) {
        // Needs a running session; without one the load is skipped. Launching with the session job
        // as parent cancels the load whenever the session is cancelled.
        val parent = loadJob ?: return
        val loadGeneration = generation
        refreshJob?.cancel()
        // The load runs as a child of the current session job.
        refreshJob = scope.launch(parent) {
            val loaded = block() ?: return@launch
            // Publishes only if no new generation began and the selected album is still the one
            // this load was for, so a superseded bucket selection does not overwrite the newer
            // one.
            if (isCurrentRequest(loadGeneration) && stateHolder.value?.selectedAlbumId == state.selectedAlbumId) {
                publish(loaded)
            }
        }
    }

    private suspend fun awaitRefreshIdle() {
        // Completes immediately when loading is already off; combining with stateFlow re-evaluates
        // the flag on state changes as well.
        combine(loadingFlag, stateFlow) { isLoading, _ -> isLoading }
            .first { isLoading -> !isLoading }
    }

    fun selectBucket(bucketId: String) {
        // No state or reselecting the current album does nothing.
        val state = stateHolder.value ?: return
        if (state.selectedAlbumId == bucketId) return
        browse.setPendingPosition(null)
        queryState.value = null
        val nextState = state.copy(
            items = emptyList(),
            selectedAlbumId = bucketId,
            selectedAlbumName = null,
            endReached = false,
            isLoadingMore = true,
            pendingAnimationAssets = emptyList(),
            deferredAnimationAssets = emptyList(),
            sections = emptyList(),
            scrollPosition = null,
        )
        publish(nextState)
        launchLoad(nextState) {
            // The load starts from the state before selection, not the emptied one just published.
            host.loadBucket(request.mediaType(), state, bucketId)
        }
    }

    fun reloadCurrent() {
        if (loadJob == null) {
            launchRefresh()
        } else {
            // With a session running, reloading goes through access handling with the host's
            // current access, which may keep or restart the session.
            handleAccessGranted(host.accessFor(request.mediaType()))
        }
    }

    fun invalidateRequest() {
        // Bumping the generation before cancelling makes any job finishing during cancellation
        // fail its currency check.
        generation++
        loadJob?.cancel()
        loadJob = null
        refreshJob?.cancel()
        refreshJob = null
        // Clearing the flag releases awaitRefreshIdle waiters that would otherwise wait for a load
        // that was cancelled.
        loadingFlag.value = false
        if (host.activeRequest() === request) {
            val state = stateHolder.value
            stateHolder.value = state?.copy(
                isLoadingMore = false,
                accessRefreshPending = false,
                libraryRevision = state.libraryRevision.takeUnless {
                    // The library revision is dropped when the state was still loading with no
                    // items, since nothing was loaded against it.
                    state.isLoadingMore && state.items.isEmpty()
                },
            )
        }
    }
}
