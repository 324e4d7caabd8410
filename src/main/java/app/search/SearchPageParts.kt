package app.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.core.AppLocale
import app.frame.Composer
import app.search2.SearchCatalog
import app.search2.SearchController
import app.search2.SearchOpenHandler
import app.search2.SearchResult
import app.search2.SearchResults
import app.search2.SourceStatus
import app.ui.ButtonEmphasis
import app.ui.MmStrings
import app.ui.SearchButton
import app.ui.SearchThemeTokens
import com.drarinex.fire.search.api.SearchKey
import com.drarinex.fire.search.api.SearchKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The search page's state and rows as SearchResultPage and SearchPageBody call them, drawn with SearchPageComponents' rows.

/** Where a snapshot's search stands. */
enum class SnapshotStatus { Loading, Ready, Failed }

/** Where the snapshot's next page stands. */
enum class PagingState { Idle, Loading, Failed }

/** What the result page shows for its request. */
enum class PageDisplayState { Landing, Composing, Loading, Results, Empty, Failed, Unavailable }

/** The page's mode: the recent searches, or all results (set when the preferences failed to load: the page browses all tools). */
enum class SearchMode { Recent, All }

/** The results of one request at one generation of the controller, with the pages fetched and the next page's state. */
data class SearchSnapshot(
    val request: SearchRequest,
    val generation: Long,
    val status: SnapshotStatus,
    val results: SearchResults,
    val pageCount: Int,
    val elapsedMs: Long = 0,
    val paging: PagingState = PagingState.Idle,
)

/** A search session's trace: the page records the results that stayed on screen under its id. */
class SearchTrace(val id: String)

/**
 * The page's state: the landing without a query; before a search, composing; results while there are any (also while
 * reloading or after a failed refresh); else loading, failed, unavailable when every source failed, or empty.
 */
fun resolveDisplayState(
    queryEmpty: Boolean,
    showLanding: Boolean,
    snapshot: SearchSnapshot?,
    statuses: List<SourceStatus>,
): PageDisplayState = when {
    queryEmpty || showLanding -> PageDisplayState.Landing
    snapshot == null -> PageDisplayState.Composing
    snapshot.results.items.isNotEmpty() -> PageDisplayState.Results
    snapshot.status == SnapshotStatus.Loading -> PageDisplayState.Loading
    snapshot.status == SnapshotStatus.Failed -> PageDisplayState.Failed
    statuses.isNotEmpty() && statuses.all { it == SourceStatus.Failed } -> PageDisplayState.Unavailable
    SourceStatus.Loading in statuses -> PageDisplayState.Loading
    else -> PageDisplayState.Empty
}

/** The fingerprint of the page's ready results under [trace] (null while they are not ready at [generation]). */
fun resultFingerprint(page: SearchPager, trace: SearchTrace, generation: Long, statuses: List<SourceStatus>): String? {
    val snapshot = page.snapshot?.takeIf { it.status == SnapshotStatus.Ready && it.generation == generation } ?: return null
    return listOf(trace.id, page.request, generation, statuses, snapshot.results.items.map { it.key }).joinToString("|")
}

/** Keeps [fingerprint] as the page's recorded results, with the time it was first recorded. */
fun recordFingerprint(page: SearchPager, fingerprint: String, timestamp: Long) {
    if (page.recorded?.first != fingerprint) page.recorded = fingerprint to timestamp
}

private fun composer(): Composer = currentComposer as Composer

@Composable
private fun statusRow(text: String, onAction: (() -> Unit)? = null) =
    SearchPageComponents.searchStatusRow(text, onAction, composer(), 0, if (onAction == null) 2 else 0)

@Composable
private fun sectionHeader(title: String, action: String? = null, onAction: (() -> Unit)? = null) =
    SearchPageComponents.searchSectionHeader(title, action, onAction, null, composer(), 0, 8)

@Composable
fun SearchLoadingItem(displayState: PageDisplayState, statuses: List<SourceStatus>, text: String) = statusRow(text)

@Composable
fun SourceFailedItem(locale: AppLocale, label: String, onRetry: () -> Unit) =
    statusRow(SearchUrlBuilder.INSTANCE.buildKindUrl(locale, label), onRetry)

@Composable
fun BrowseTitleItem(strings: SearchStrings2, onBackToSearch: () -> Unit) =
    sectionHeader(strings.getString11(), strings.getString29(), onBackToSearch)

@Composable
fun ComposingItem(strings: SearchStrings2) = statusRow(strings.getString30())

@Composable
fun BestResultsTitle(strings: SearchStrings2) = sectionHeader(strings.getString9())

@Composable
fun FailedItem(strings: SearchStrings2, onRetry: () -> Unit) = statusRow(strings.getString14(), onRetry)

@Composable
fun UnavailableItem(strings: SearchStrings2, onRetry: () -> Unit) = statusRow(strings.getString13(), onRetry)

@Composable
fun RefreshFailedItem(strings: SearchStrings2, onRetry: () -> Unit) = statusRow(strings.getString37(), onRetry)

/** A result's row; a tap opens it with its place (from 1) in [orderedResults]. */
@Composable
fun SearchResultItem(
    result: SearchResult,
    resultIcon: @Composable (SearchResult) -> Unit,
    key: SearchKey?,
    onOpen: (SearchResult, Int) -> Unit,
    orderedResults: List<SearchResult>,
    request: SearchRequest? = null,
) = SearchResultRow(result, resultIcon, key == result.key, key == null, request == null, SelectItemAction(onOpen, result, orderedResults))

/** A kind's header over its first results; "view all" (when it has more) selects the kind. */
@Composable
fun KindGroupHeader(
    strings: SearchStrings2,
    kind: SearchKind,
    catalog: SearchCatalog,
    kindResults: List<SearchResult>,
    shown: List<SearchResult>,
    snapshot: SearchSnapshot,
    onKindSelected: (SearchKind) -> Unit,
) {
    val more = kindResults.size > shown.size || snapshot.results.nextOffset != null
    sectionHeader(SearchPageComponents.resolveKindLabel(strings, kind, catalog), if (more) strings.getString31() else null) {
        onKindSelected(kind)
    }
}

/** No results for the request (in its kind), the hint, and browsing all tools. */
@Composable
fun EmptyResultsItem(
    request: SearchRequest,
    strings: SearchStrings2,
    locale: AppLocale,
    catalog: SearchCatalog,
    @Suppress("UNUSED_PARAMETER") onKindSelected: (SearchKind) -> Unit,
    onBrowseFunctions: () -> Unit,
) {
    val kind = request.kind
    statusRow(
        if (kind == null) SearchUrlBuilder.INSTANCE.buildSearchUrl(locale, request.query)
        else SearchUrlBuilder.INSTANCE.buildKindSearchUrl(locale, SearchPageComponents.resolveKindLabel(strings, kind, catalog), request.query),
    )
    statusRow(strings.getString36())
    SearchButton(strings.getString11(), onBrowseFunctions, Modifier.padding(horizontal = SearchThemeTokens.contentPadding), ButtonEmphasis.Tertiary)
}

/** Loads the next page; after a failed page, the failure and a retry. */
@Composable
fun LoadMoreItem(snapshot: SearchSnapshot, strings: SearchStrings2, onLoadMore: () -> Unit) {
    if (snapshot.paging == PagingState.Failed) statusRow(strings.getString38())
    SearchButton(
        when (snapshot.paging) {
            PagingState.Failed -> MmStrings.retry
            PagingState.Loading -> MmStrings.loading
            PagingState.Idle -> strings.getString18()
        },
        onLoadMore,
        Modifier.fillMaxWidth().padding(horizontal = SearchThemeTokens.contentPadding),
        ButtonEmphasis.Tertiary,
    )
}

/** A result's row (SearchPageComponents.searchResultRow: clickable, its matched title ranges marked) with [content] as its icon. */
@Composable
fun SearchResultRow(
    result: SearchResult,
    content: @Composable (SearchResult) -> Unit,
    isSelected: Boolean,
    @Suppress("UNUSED_PARAMETER") hasAnySelection: Boolean,
    @Suppress("UNUSED_PARAMETER") showCopyHint: Boolean,
    onClick: () -> Unit,
) = SearchPageComponents.searchResultRow(
    result, { _: Any?, _: Any?, _: Any? -> content(result) }, result.item.kind == SearchKind.File, true, true, isSelected, onClick,
    composer(), 0, 0,
)

/** What the history's manage clears: the recent searches, the learned preferences, or both. */
enum class ClearTarget { History, Learning, All }

/**
 * The recent searches: their title, SearchHistorySection's actions and capsules (a tap searches one again). "Manage"
 * puts the capsules in delete mode (a tap deletes that one, deleteHistory, one at a time) and shows its "clear", which
 * empties the history, its "done", which leaves the mode, and the clearing of the history, the learned preferences or
 * both (clearSearch, one at a time); a failure is shown below them.
 */
@Composable
fun SearchHistory(
    state: SearchState,
    strings: SearchStrings2,
    controller: SearchController,
    focusManager: FocusManager,
    scope: CoroutineScope,
    history: State<List<String>>,
    dropdownOpen: MutableState<Boolean>,
    busy: MutableState<Boolean>,
) {
    val mode = remember { mutableStateOf<ClearTarget?>(null) }
    val failure = remember { mutableStateOf<String?>(null) }
    val showAll = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf<String?>(null) }
    val clear = { target: ClearTarget ->
        if (!busy.value) {
            busy.value = true
            mode.value = target
            failure.value = null
            scope.launch {
                clearSearch(target, controller, { failure.value = it }, strings, mode, busy)
                if (mode.value == null) dropdownOpen.value = false
            }
        }
    }
    sectionHeader(strings.getString7())
    SearchHistorySection.searchHistoryActions(dropdownOpen.value, busy.value, strings, {
        focusManager.clearFocus()
        failure.value = null
        dropdownOpen.value = true
    }, { dropdownOpen.value = false }, { clear(ClearTarget.History) }, composer(), 0)
    SearchHistorySection.searchHistoryCapsules(history.value, dropdownOpen.value, showAll.value, deleting.value, strings, { query: String ->
        focusManager.clearFocus()
        state.updateQuery(query)
    }, { query: String ->
        if (!busy.value) {
            busy.value = true
            deleting.value = query
            failure.value = null
            scope.launch {
                try {
                    if (!controller.deleteHistory(query)) failure.value = strings.getString46()
                } finally {
                    deleting.value = null
                    busy.value = false
                }
            }
        }
    }, { showAll.value = !showAll.value }, composer(), 0)
    if (dropdownOpen.value) {
        for ((target, label) in listOf(ClearTarget.History to strings.getString25(), ClearTarget.Learning to strings.getString27(), ClearTarget.All to strings.getString16())) {
            SearchButton(label, { clear(target) }, Modifier.padding(horizontal = SearchThemeTokens.contentPadding), ButtonEmphasis.Tertiary)
        }
    }
    failure.value?.let { statusRow(it) }
}

@Composable
fun SearchExamplesTitle(strings: SearchStrings2) = sectionHeader(strings.getString6())

/** The catalog's example queries; a tap searches one. */
@Composable
fun SearchExamples(examples: List<*>, state: SearchState, @Suppress("UNUSED_PARAMETER") controller: SearchController, focusManager: FocusManager) =
    SearchPageComponents.searchQueryCapsules(examples.map { it.toString() }, { query: String ->
        focusManager.clearFocus()
        state.updateQuery(query)
    }, composer(), 0)

@Composable
fun SearchFrequentTitle(strings: SearchStrings2, @Suppress("UNUSED_PARAMETER") focusManager: FocusManager, @Suppress("UNUSED_PARAMETER") state: SearchState) =
    sectionHeader(strings.getString8())

@Composable
fun SearchNoticeText(text: String) = statusRow(text)

/**
 * Opens [result] through the controller (which keeps the page's query in the history), marking it selected meanwhile;
 * a result that no longer opens goes to [resultClick].
 */
fun openSearchResult(
    @Suppress("UNUSED_PARAMETER") state: SearchState,
    @Suppress("UNUSED_PARAMETER") trace: SearchTrace?,
    isEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") isLoading: Boolean,
    controller: SearchController,
    focusManager: FocusManager,
    scope: CoroutineScope,
    selectedKey: MutableState<SearchKey?>,
    @Suppress("UNUSED_PARAMETER") selectedKinds: State<*>,
    @Suppress("UNUSED_PARAMETER") kinds: List<*>,
    openHandler: SearchOpenHandler,
    resultClick: (SearchResult) -> Unit,
    @Suppress("UNUSED_PARAMETER") strings: SearchStrings2,
    result: SearchResult,
    page: SearchPager,
    @Suppress("UNUSED_PARAMETER") index: Int,
) {
    if (!isEnabled) return
    focusManager.clearFocus()
    selectedKey.value = result.key
    scope.launch {
        try {
            if (!controller.openResult(result, page.request.query, openHandler)) resultClick(result)
        } finally {
            selectedKey.value = null
        }
    }
}
