/*
 * Runs the search request held by the pager against the controller, stores each outcome on the
 * page as a snapshot and lays the results out in a lazy list. The fetch effect writes
 * `page.snapshot`. The snapshot, the source statuses and the request together pick a display
 * state, and that state decides which rows the list builds. The controller's generation is the
 * shared clock: a snapshot from any other generation counts as stale, and late results from one
 * are dropped. `loadMore` only acts on a Ready snapshot for the current request and generation.
 * `retry` bumps `page.retryToken`, which re-runs the fetch effect.
 */
package app.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.core.Logger
import app.search2.SearchCatalog
import app.search2.SearchController
import app.search2.SearchResult
import app.search2.SearchResults
import app.search2.SourceStatus
import app.search3.SearchTelemetry
import app.search3.SearchRanker
import app.search.SearchResultOrdering.mergeResults
import app.ui.LocalAppLocale
import app.ui.LocalSearchActive
import app.ui.MmStrings
import app.ui.Spacing
import app.ui.keyboardDismissing
import com.drarinex.fire.search.api.SearchKey
import com.drarinex.fire.search.api.SearchKind
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.time.TimeSource

private const val TAG = "SearchResultPage"

/**
 * Search result list for the request held by [page].
 * Runs the query against [runtime], keeps the page's snapshot up to date and
 * shows per-source loading and failure states.
 */
@Composable
fun SearchResultPage(
    runtime: SearchController,
    page: SearchPager,
    catalog: SearchCatalog,
    availableKinds: List<SearchKind>,
    showLanding: Boolean,
    trace: SearchTrace?,
    key: SearchKey?,
    resultIcon: @Composable (SearchResult) -> Unit,
    onOpen: (SearchResult, Int) -> Unit,
    onKindSelected: (SearchKind) -> Unit,
    onBrowseFunctions: () -> Unit,
    onBackToSearch: () -> Unit,
    landingContent: LazyListScope.(SearchSnapshot?) -> Unit
) {
    val appLocale = LocalAppLocale.current
    val strings = SearchStrings.forLocale(appLocale)
    val currentGeneration by runtime.generation.collectAsState()
    val sourceStatuses by runtime.sourceStatuses.collectAsState()
    val searchActive = LocalSearchActive.current
    val scope = rememberCoroutineScope()
    val request = page.request
    // A query that normalizes to nothing counts as empty, except in browse mode, where an empty
    // query is still a valid request.
    val queryEmpty = SearchRanker.INSTANCE.normalize(request.query).isEmpty() && !request.browse

    // Sources serving at least one visible kind (and the selected kind, if any).
    val relevantSources = runtime.sourceKinds.filter { (_, kinds) ->
        kinds.any { it in availableKinds && (request.kind == null || it == request.kind) }
    }
    // A source that has not reported a status yet counts as Loading, so the spinner stays until
    // every relevant source reports.
    val statuses = relevantSources.keys.map { sourceStatuses[it] ?: SourceStatus.Loading }
    // A snapshot from an older generation is shown as reloading.
    val snapshot = page.snapshot?.let {
        // The stale snapshot keeps its results and only changes status, so old rows stay visible
        // while the new generation loads.
        if (it.generation != currentGeneration) it.copy(status = SnapshotStatus.Loading) else it
    }
    val displayState = resolveDisplayState(queryEmpty, showLanding, snapshot, statuses)
    // Set only by the spinner effect below, after its delay.
    var loadingVisible by remember { mutableStateOf(false) }
    // Null when there is no trace, which turns the telemetry effect into a no-op.
    val fingerprint = trace?.let { resultFingerprint(page, it, currentGeneration, statuses) }

    // Any change to the fingerprint restarts this effect and cancels the pending delay. As a
    // result, only a state that stays unchanged for 400 ms is recorded.
    LaunchedEffect(trace, searchActive, showLanding, fingerprint) {
        if (trace == null || !searchActive || showLanding || fingerprint == null) return@LaunchedEffect
        // Record only once the results have stayed unchanged for a while.
        delay(400)
        if (SearchTelemetry.settings.enabled && SearchTelemetry.isCollecting()) {
            // After the delay, statuses and generation are read straight from the state flows,
            // because the values captured at composition may be out of date. The state is recorded
            // only if the recomputed fingerprint still matches.
            val latestStatuses = relevantSources.keys.map {
                runtime.sourceStatuses.value[it] ?: SourceStatus.Loading
            }
            if (resultFingerprint(page, trace, runtime.generation.value, latestStatuses) == fingerprint) {
                recordFingerprint(page, fingerprint, SearchTelemetry.timestamp())
            }
        }
    }

    // `retryToken` is a key so that `retry()` restarts this effect even when the request and
    // generation are unchanged.
    LaunchedEffect(searchActive, request, showLanding, currentGeneration, page.retryToken) {
        if (!searchActive || showLanding) return@LaunchedEffect
        // Earlier results are reused only for the same request. A new request starts with no
        // results and a page count of 1.
        val previous = page.snapshot?.takeIf { it.request == request }
        // Skips refetching when the effect restarts for another reason, such as `searchActive`
        // toggling, and the current generation is already Ready.
        if (previous != null && previous.generation == currentGeneration && previous.status == SnapshotStatus.Ready) {
            return@LaunchedEffect
        }
        val loading = SearchSnapshot(
            request,
            currentGeneration,
            SnapshotStatus.Loading,
            previous?.results ?: SearchResults(emptyList()),
            previous?.pageCount ?: 1
        )
        // Published before fetching, so the list shows the earlier results in a loading state
        // during the search.
        page.snapshot = loading
        val startedAt = TimeSource.Monotonic.markNow()
        try {
            // Debounce fresh queries while typing.
            if (previous == null && request.query.isNotEmpty()) {
                // Applies only to a new, non-empty query. If the request changes within 160 ms,
                // the effect is cancelled before the controller is called.
                delay(160)
            }
            var results = runtime.search(request.query, request.kind, browse = request.browse)
            var pagesLoaded = 1
            // Reload as many pages as were shown before, and go on while pages come back empty.
            while (results.nextOffset != null && (pagesLoaded < loading.pageCount || results.items.isEmpty())) {
                // Stops paging as soon as the effect is cancelled by a new key.
                currentCoroutineContext().ensureActive()
                val more = runtime.search(request.query, request.kind, results.nextOffset!!, request.browse)
                results = mergeResults(results, more)
                pagesLoaded++
            }
            currentCoroutineContext().ensureActive()
            // Results are discarded if the generation moved on while the search ran. The newer
            // generation's run then owns the snapshot.
            if (runtime.generation.value == currentGeneration) {
                page.snapshot = loading.copy(
                    status = SnapshotStatus.Ready,
                    results = results,
                    pageCount = pagesLoaded,
                    elapsedMs = startedAt.elapsedNow().inWholeMilliseconds
                )
            }
        } catch (error: CancellationException) {
            // Rethrown so that cancellation is not recorded as a Failed snapshot.
            throw error
        } catch (error: Exception) {
            // Failed status keeps the earlier results carried by the loading snapshot. This is
            // what lets the "refresh-failed" row appear beside them.
            if (runtime.generation.value == currentGeneration) {
                page.snapshot = loading.copy(
                    status = SnapshotStatus.Failed,
                    elapsedMs = startedAt.elapsedNow().inWholeMilliseconds
                )
            }
            // Only the exception's class name is logged.
            Logger.error(TAG, "query failed type=${error::class.simpleName}")
        }
    }

    val showSpinner = !showLanding &&
        (snapshot == null || snapshot.status == SnapshotStatus.Loading || SourceStatus.Loading in statuses)
    // The effect restarts whenever `showSpinner` or the request changes, which hides the spinner
    // again. It appears only if loading lasts 250 ms without interruption.
    LaunchedEffect(showSpinner, searchActive, request) {
        loadingVisible = false
        // Avoid flashing the spinner for quick searches.
        if (showSpinner && searchActive) {
            delay(250)
            loadingVisible = true
        }
    }

    // Sources are grouped by the exact list of visible kinds they serve. Example: A and B both
    // serving [web, image] share one group, while C serving only [web] forms its own.
    val groups = relevantSources.entries.groupBy { (_, kinds) ->
        kinds.filter { it in availableKinds && (request.kind == null || it == request.kind) }
    }
    // Groups still waiting for a source, unless one of their sources already failed.
    val loadingGroups = groups.filter { (_, sources) ->
        sources.none { sourceStatuses[it.key] == SourceStatus.Failed } &&
            sources.any { (sourceStatuses[it.key] ?: SourceStatus.Loading) == SourceStatus.Loading }
    }
    // Each kind is listed once, even if it appears in several loading groups.
    val loadingTitles = loadingGroups.keys.flatten().distinct().map { SearchPageComponents.resolveKindLabel(strings, it, catalog) }
    val searchingText = if (loadingTitles.isEmpty()) {
        MmStrings.searchingAll
    } else {
        SearchUrlBuilder.INSTANCE.buildKindListUrl(appLocale, loadingTitles.joinToString(" / "))
    }

    // Does nothing unless the stored snapshot belongs to the current request and generation, is
    // Ready, has a next offset and is not already paging.
    fun loadMore() {
        val current = page.snapshot ?: return
        val offset = current.results.nextOffset ?: return
        if (current.request != request ||
            current.generation != runtime.generation.value ||
            current.status != SnapshotStatus.Ready
        ) {
            return
        }
        if (current.paging == PagingState.Loading) return
        // This exact instance is used as a marker. A result is applied at 192 only if no other
        // write has replaced the snapshot in the meantime.
        val pending = current.copy(paging = PagingState.Loading)
        page.snapshot = pending
        scope.launch {
            try {
                val more = runtime.search(request.query, request.kind, offset, request.browse)
                if (page.snapshot === pending && runtime.generation.value == pending.generation) {
                    page.snapshot = pending.copy(
                        results = mergeResults(pending.results, more),
                        pageCount = pending.pageCount + 1,
                        paging = PagingState.Idle
                    )
                }
            } catch (error: CancellationException) {
                // Resets paging to Idle on cancellation, so a later `loadMore` is not blocked by a
                // stuck Loading state.
                if (page.snapshot === pending) {
                    page.snapshot = pending.copy(paging = PagingState.Idle)
                }
                throw error
            } catch (error: Exception) {
                // Only the paging state becomes Failed. The snapshot stays Ready and keeps its
                // results.
                if (page.snapshot === pending) {
                    page.snapshot = pending.copy(paging = PagingState.Failed)
                }
                Logger.error(TAG, "page failed type=${error::class.simpleName}")
            }
        }
    }

    // Marks the snapshot Loading and bumps the token that restarts the fetch effect. It also asks
    // the controller to retry only the failed sources, in `relevantSources` order.
    fun retry() {
        page.snapshot = page.snapshot?.copy(status = SnapshotStatus.Loading)
        page.retryToken = page.retryToken + 1
        val failed = relevantSources.keys.filterTo(LinkedHashSet()) { sourceStatuses[it] == SourceStatus.Failed }
        if (failed.isNotEmpty()) {
            runtime.retrySources(failed)
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().keyboardDismissing(),
        state = page.listState,
        contentPadding = PaddingValues(bottom = Spacing.bottomInset)
    ) {
        // Both flags are checked, so a spinner that became visible is dropped immediately once
        // loading ends.
        if (loadingVisible && showSpinner) {
            item(key = "loading") {
                SearchLoadingItem(displayState, statuses, searchingText)
            }
        }
        // Each group with a failed source gets its own retry row, keyed by the group's label.
        if (!showLanding && displayState != PageDisplayState.Unavailable) {
            for ((kinds, sources) in groups) {
                val label = kinds.joinToString(" / ") { SearchPageComponents.resolveKindLabel(strings, it, catalog) }
                if (sources.any { sourceStatuses[it.key] == SourceStatus.Failed }) {
                    item(key = "source-failed:$label") {
                        SourceFailedItem(appLocale, label, onRetry = { retry() })
                    }
                }
            }
        }

        if (displayState == PageDisplayState.Landing) {
            landingContent(snapshot)
        } else {
            if (request.browse) {
                item(key = "browse-title") {
                    BrowseTitleItem(strings, onBackToSearch)
                }
            }
            if (displayState == PageDisplayState.Composing) {
                item(key = "composing") {
                    ComposingItem(strings)
                }
            }
            if (displayState == PageDisplayState.Results) {
                val allResults = snapshot!!.results.items
                // Without a kind filter the best matches go first and each kind is cut to three.
                val ranked = request.kind == null && !request.browse
                val best = if (ranked) {
                    // Up to three results with a score of 4 or more are taken, in the order the
                    // results arrived.
                    allResults.filter { it.score >= 4 }.take(3)
                } else {
                    emptyList()
                }
                // Results already in `best` are left out here, so no row is listed twice. Results
                // whose kind is not in `availableKinds` are never shown.
                val byKind = availableKinds.map { kind ->
                    allResults.filter { it.item.kind == kind && it !in best }
                }
                // Example: with five ranked results for a kind, three rows are shown. The group
                // header still receives all five.
                val shownByKind = byKind.map { if (ranked) it.take(3) else it }
                // Holds the rows in exactly the order the list builds them, and is passed to every
                // result row.
                val orderedResults = best + shownByKind.flatten()
                if (best.isNotEmpty()) {
                    item(key = "best-title") {
                        BestResultsTitle(strings)
                    }
                }
                items(best, key = { "result:" + it.key }) { result ->
                    SearchResultItem(result, resultIcon, key, onOpen, orderedResults)
                }
                availableKinds.forEachIndexed { index, kind ->
                    val kindResults = byKind[index]
                    val shown = shownByKind[index]
                    // Kind headers appear only in ranked mode. With a filter or in browse mode,
                    // the rows follow each other directly.
                    if (shown.isNotEmpty() && ranked) {
                        item(key = "group:$kind") {
                            KindGroupHeader(strings, kind, catalog, kindResults, shown, snapshot, onKindSelected)
                        }
                    }
                    items(shown, key = { "result:" + it.key }) { result ->
                        SearchResultItem(result, resultIcon, key, onOpen, orderedResults, request)
                    }
                }
            }
            if (displayState == PageDisplayState.Empty) {
                item(key = "empty") {
                    EmptyResultsItem(request, strings, appLocale, catalog, onKindSelected, onBrowseFunctions)
                }
            }
            if (displayState == PageDisplayState.Failed) {
                item(key = "failed") {
                    FailedItem(strings, onRetry = { retry() })
                }
            }
            if (displayState == PageDisplayState.Unavailable) {
                item(key = "unavailable") {
                    UnavailableItem(strings, onRetry = { retry() })
                }
            }
            // Shown when a refresh failed but earlier results are still on screen.
            if (snapshot?.status == SnapshotStatus.Failed && displayState == PageDisplayState.Results) {
                item(key = "refresh-failed") {
                    RefreshFailedItem(strings, onRetry = { retry() })
                }
            }
            // Paging is offered only with a kind filter. The row is hidden after a failed refresh
            // until a retry succeeds.
            if (!showLanding && request.kind != null) {
                if (snapshot?.results?.nextOffset != null && snapshot.status != SnapshotStatus.Failed) {
                    item(key = "more") {
                        LoadMoreItem(snapshot, strings, onLoadMore = { loadMore() })
                    }
                }
            }
        }
    }
}
