/*
 * Implements SearchController over fixed in-memory debug data, with the ScreenScenario choosing
 * initial source load states, a pending LoadPhase failure, one-shot query or paging failures, and
 * empty result cases. A search filters the prebuilt items by source readiness, kind and
 * unavailability, adds a highlight range for the trimmed term, and pages single-kind results six
 * at a time. After most state changes the version counter, exposed as suggestions, is incremented
 * so observers can refresh. Opening a result waits for a delay set by openBehavior. It then either
 * marks the key unavailable, or records the query and publishes the item through
 * pendingNavigationFlow.
 */
package app.taltavio.ui

import app.core.AppLocale
import app.search2.LoadPhase
import app.search2.SearchCatalog
import app.search2.SearchController
import app.search2.SearchItem
import app.search2.SearchKey
import app.search2.SearchOpenHandler
import app.search2.SearchResult
import app.search2.SearchResults
import app.search2.SourceStatus
import com.drarinex.fire.search.api.SearchKind
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The constructor is private, so instances come only from create, which returns null unless
 * isDebugBuild() is true.
 */
class SearchViewModel private constructor(
    val scenario: ScreenScenario,
    private val locale: AppLocale,
    private val openBehavior: kotlinx.coroutines.flow.StateFlow<EditorBehavior>,
) : SearchController {
    /**
     * Built once, and never modified afterwards: results hidden by openResults are tracked in
     * unavailable instead.
     */
    private val items = buildDebugResults(locale, scenario == ScreenScenario.RowVariants)
    /**
     * Each key comes from debugKey and maps to a one-element set holding its kind. The same keys
     * are the source ids in loadStates.
     */
    private val kindTitles = SearchKind.entries.associate { debugKey(it) to setOf(it) }
    private val debugSource = MutableStateFlow(
        buildDefaultSearchState(locale = locale, debugUi = true).copy(
            version = "debug:${scenario.name}",
            intentRules = emptyList(),
        ),
    )
    override val errors: kotlinx.coroutines.flow.StateFlow<SearchCatalog> = debugSource.asStateFlow()

    /**
     * Starts at 0 and is incremented by loadInitial, updateLoadStates, clearHistory,
     * clearHasResults and resetLoadStates.
     */
    private val version = MutableStateFlow(0L)
    override val suggestions: kotlinx.coroutines.flow.StateFlow<Long> = version.asStateFlow()

    /**
     * Loading makes every source Loading, SourceFailure makes every source Failed, and
     * PartialFailure fails only the Sticker source. Search returns only items whose source is
     * Ready.
     */
    private val loadStates = MutableStateFlow(
        kindTitles.keys.associateWith { key ->
            when {
                scenario == ScreenScenario.Loading -> SourceStatus.Loading
                scenario == ScreenScenario.SourceFailure -> SourceStatus.Failed
                scenario == ScreenScenario.PartialFailure && key == debugKey(SearchKind.Sticker) -> SourceStatus.Failed
                else -> SourceStatus.Ready
            }
        },
    )
    override val results: kotlinx.coroutines.flow.StateFlow<Map<String, SourceStatus>> = loadStates.asStateFlow()

    /**
     * Examples come first, then Function item texts; duplicates are removed before the first 8 are
     * kept.
     */
    private val initialSuggestions = (
        debugSource.value.examples +
            items.filter { it.item.kind == SearchKind.Function }.map { it.item.text }
        ).distinct().take(8)

    private val suggestionsState = MutableStateFlow(initialSuggestions)
    override val history: kotlinx.coroutines.flow.StateFlow<List<String>> = suggestionsState.asStateFlow()

    /**
     * Non-null only in PreferencesFailure. While it is set, loadInitial, recordQuery,
     * clearSuggestions and dismissSuggestion refuse; only clearHistory resets it.
     */
    private val failureState = MutableStateFlow<LoadPhase?>(
        LoadPhase.Load.takeIf { scenario == ScreenScenario.PreferencesFailure },
    )
    override val status: kotlinx.coroutines.flow.StateFlow<LoadPhase?> = failureState.asStateFlow()

    private val pendingNavigation = MutableStateFlow<SearchItem?>(null)
    val pendingNavigationFlow: kotlinx.coroutines.flow.StateFlow<SearchItem?> = pendingNavigation.asStateFlow()

    /**
     * A getter rather than an initializer, so hasResultsState is read on access instead of during
     * construction, when that field is still uninitialized.
     */
    val hasResultsFlow: kotlinx.coroutines.flow.StateFlow<Boolean> get() = hasResultsState.asStateFlow()
    private val hasResultsState = MutableStateFlow(false)

    /**
     * Each failure flag makes search throw once and then clears itself; clearHasResults sets
     * queryFailed again.
     */
    private var queryFailed = scenario == ScreenScenario.QueryFailure
    private var pageFailed = scenario == ScreenScenario.PagingFailure
    /**
     * When false, a blank non-strict search returns nothing; clearHistory clears it and
     * loadInitial sets it again.
     */
    private var functionsLoaded = true
    /**
     * Keys are added only by openResults under Unavailable and are never removed.
     */
    private val unavailable = mutableSetOf<SearchKey>()

    private var isDisposed = false

    val isActive: Boolean get() = !isDisposed && isDebugBuild()

    override suspend fun loadInitial() = when {
        !isActive || failureState.value != null -> false
        else -> {
            functionsLoaded = true
            version.value += 1
            true
        }
    }

    override fun sectionCount(): Map<String, Set<SearchKind>> = kindTitles

    // A null set marks every source as ready.
    override fun updateLoadStates(hiddenKeys: Set<String>?) {
        if (!isActive) return
        loadStates.value = loadStates.value.mapValues { (key, status) ->
            if (hiddenKeys == null || key in hiddenKeys) SourceStatus.Ready else status
        }
        version.value += 1
    }

    override suspend fun search(
        term: String,
        kind: SearchKind?,
        pageOffset: Int,
        strictKind: Boolean,
    ): SearchResults {
        if (!isActive) return SearchResults(emptyList())
        delay(450)
        // Checked again because dispose can run while the delay is suspended.
        if (!isActive) return SearchResults(emptyList())

        if (queryFailed) {
            queryFailed = false
            throw IllegalStateException("taltavio.search.debug.query")
        }
        // Paging failure fires only for a later page (offset > 0), never for the first page.
        if (pageOffset > 0 && pageFailed) {
            pageFailed = false
            throw IllegalStateException("taltavio.search.debug.page")
        }

        // Empty scenarios apply only to non-strict searches, and EmptyKind only when the File kind
        // is requested.
        val emptySingleKind = scenario == ScreenScenario.EmptyKind && kind == SearchKind.File
        if (!strictKind && (scenario == ScreenScenario.Empty || emptySingleKind)) {
            return SearchResults(emptyList())
        }

        val matches = items
            .filterNot { it.key in unavailable }
            .filter { it.key.sourceId in loadStates.value && loadStates.value[it.key.sourceId] == SourceStatus.Ready }
            .filter { kind == null || it.item.kind == kind }
            .filter { !strictKind || it.item.kind == SearchKind.Function }
            .let { filtered ->
                if (term.isBlank() && !strictKind) {
                    // With a non-Function kind filter this yields nothing, since only Function
                    // items are kept.
                    if (functionsLoaded) filtered.filter { it.item.kind == SearchKind.Function }.take(4)
                    else emptyList()
                } else {
                    filtered
                }
            }
            .map { result ->
                val needle = term.trim()
                // For term " ab " and text "Tab", the needle is "ab", start is 1 and the range is
                // 1 until 3. A term that is not found gives no range.
                val start = if (needle.isBlank()) -1 else result.item.text.indexOf(
                    needle,
                    ignoreCase = true,
                )
                if (start < 0 || term.isBlank()) {
                    result.copy(titleRanges = emptyList())
                } else {
                    result.copy(titleRanges = listOf(start until start + needle.length))
                }
            }

        // Only single-kind, non-strict searches are paged.
        val page = if (kind == null || strictKind) matches else matches.drop(pageOffset).take(6)
        // With 14 matches, offset 6 returns 6 items and next 12. Offset 12 returns 2, and 14 >= 14
        // gives null.
        val next = if (kind == null || strictKind || page.size + pageOffset >= matches.size) {
            null
        } else {
            pageOffset + page.size
        }
        // Only the first page updates the flag, so later pages cannot clear it.
        if (pageOffset == 0) {
            hasResultsState.value = page.isNotEmpty()
        }
        return SearchResults(page, next)
    }

    override fun recordQuery(term: String) {
        if (!isActive || failureState.value != null) return
        val value = term.trim()
        if (value.isNotEmpty()) {
            // The trimmed term moves to the front without duplicates, capped at 20: ["b","a"] plus
            // "a" gives ["a","b"].
            suggestionsState.value = (listOf(value) + suggestionsState.value.filterNot { it == value }).take(20)
        }
    }

    override suspend fun clearSuggestions(): Boolean {
        if (!isActive || failureState.value != null) return false
        suggestionsState.value = emptyList()
        return true
    }

    /**
     * Unlike the other suggestion operations, this runs while a failure is pending, and it clears
     * that failure. The returned Deferred is already completed.
     */
    override fun clearHistory(): Deferred<Boolean> {
        if (!isActive) return CompletableDeferred(false)
        suggestionsState.value = emptyList()
        failureState.value = null
        functionsLoaded = false
        version.value += 1
        return CompletableDeferred(true)
    }

    override suspend fun dismissSuggestion(key: String): Boolean {
        if (!isActive || failureState.value != null) return false
        suggestionsState.value = suggestionsState.value.filterNot { it == key }
        return true
    }

    fun clearHasResults() {
        // Acts only while the flag is true. It also sets queryFailed, so the next search throws
        // once.
        if (!isActive || !hasResultsState.value) return
        hasResultsState.value = false
        queryFailed = true
        version.value += 1
    }

    fun resetLoadStates() {
        if (!isActive) return
        loadStates.value = sectionCount().mapValues { SourceStatus.Ready }
        version.value += 1
    }

    val currentLocale: AppLocale get() = locale

    override suspend fun openResults(
        item: SearchResult,
        query: String,
        openHandler: SearchOpenHandler,
    ) = run {
        if (!isActive) return@run false
        // Keys already marked unavailable cannot be opened and return false.
        val target = items.firstOrNull { it.key == item.key && it.key !in unavailable } ?: return@run false
        // The behavior is read once, before the simulated delay.
        val behavior = openBehavior.value
        // Delayed waits 1800 ms; every other behavior waits 300 ms.
        val delayMs = when (behavior) {
            EditorBehavior.Delayed -> 1800L
            else -> 300L
        }
        delay(delayMs)
        if (!isActive) return@run false
        if (behavior == EditorBehavior.Unavailable) {
            // Later searches and opens skip this key.
            unavailable += item.key
            false
        } else {
            recordQuery(query)
            pendingNavigation.value = target.item
            true
        }
    }

    fun clearPendingNavigation() {
        pendingNavigation.value = null
    }

    fun dispose() {
        // The flag is never reset, so a disposed instance stays inactive.
        isDisposed = true
        pendingNavigation.value = null
    }

    companion object {
        fun create(
            scenario: ScreenScenario,
            locale: AppLocale,
            openBehavior: kotlinx.coroutines.flow.StateFlow<EditorBehavior>,
        ): SearchViewModel? {
            if (!isDebugBuild()) return null
            return SearchViewModel(scenario, locale, openBehavior)
        }
    }
}
