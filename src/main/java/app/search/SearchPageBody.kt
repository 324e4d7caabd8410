/*
 * Renders one page of search results by handing a fixed set of search state, strings and callbacks
 * to SearchResultPage. It also supplies the lazy-list builder that lays out that page's sections.
 * invoke forwards the constructor values and wraps the companion helpers in lambdas, so selection,
 * close and resume actions all go through the same SearchState. The companion helpers cannot see
 * the instance fields, so populateResultPage and resultItemContent take every value as a
 * parameter. The list builder reads the State holders when it runs, so each rebuild uses their
 * current values.
 */
package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.search2.SearchController
import app.search2.SearchCatalog
import app.search2.SearchOpenHandler
import app.search2.SearchResult
import app.ui.ButtonEmphasis
import app.ui.SearchButton
import app.ui.SearchThemeTokens
import com.drarinex.fire.search.api.SearchKey
import com.drarinex.fire.search.api.SearchKind
import kotlinx.coroutines.CoroutineScope
import searchcore.PreferenceFailure

/**
 * Holds the shared search inputs for every page this body renders. The mutable holders
 * (selectedKey, dropdownOpen, busy, searchMode) are written by the sections it builds, so all
 * pages see the same selection and mode.
 */
class SearchPageBody(
    private val strings: SearchController,
    private val items: List<SearchKind>,
    private val isLoading: Boolean,
    private val errorKind: SearchTrace?,
    private val resultContent: @Composable (SearchResult) -> Unit,
    private val selectedKinds: State<*>,
    private val state: SearchState,
    private val isEnabled: Boolean,
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val openHandler: SearchOpenHandler,
    private val resultClick: (SearchResult) -> Unit,
    private val searchStrings: SearchStrings2,
    private val history: State<List<String>>,
    private val catalog: State<SearchCatalog>,
    private val preferencesStatus: State<PreferenceFailure?>,
    private val selectedKey: MutableState<SearchKey?>,
    private val dropdownOpen: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val searchMode: MutableState<SearchMode>,
) {
    /**
     * SearchResultPage gets its arguments in a fixed positional order, so reordering them here
     * changes which value lands in which parameter.
     */
    @Composable
    operator fun invoke(page: SearchPager) {
        SearchResultPage(
            strings,
            page,
            catalog.value,
            items,
            isLoading,
            // Only the page that matches the current key receives the value.
            errorKind.takeIf { it != null && isEnabled && state.currentRequest() == page.request },
            selectedKey.value,
            resultContent,
            { result: SearchResult, index: Int ->
                resultItemContent(
                    page, state, errorKind, isEnabled, isLoading, strings, focusManager, scope,
                    selectedKey, selectedKinds, items, openHandler, resultClick, searchStrings, result, index,
                )
            },
            { kind: SearchKind ->
                onKindSelected(state = state, kind = kind)
            },
            {
                // Receives the close action; focus is dropped here before the state leaves search.
                closeSearch(
                    focusManager = focusManager,
                    state = state,
                )
            },
            {
                // Receives the resume action, which only forwards to SearchState.resumeBrowse.
                resumeBrowse(state = state)
            },
        ) { resultsState ->
            populateResultPage(
                history, searchStrings, state, focusManager, dropdownOpen, busy, searchMode, strings, scope,
                resultClick, catalog, resultContent, selectedKinds, errorKind, isEnabled, isLoading, items,
                openHandler, page, selectedKey, preferencesStatus, resultsState,
            )
        }
    }

    private companion object {
        /**
         * Prefixing with "result:" keeps result keys apart from the fixed section keys such as
         * "history". For example, a result whose key renders as K gets the list key "result:K".
         */
        fun resultKey(result: SearchResult): Any = "result:${result.key}"

        /**
         * Adds up to four kinds of section in a fixed order: history, examples, frequent results,
         * then a preferences notice. A section whose data is empty adds no list item.
         */
        fun LazyListScope.populateResultPage(
            history: State<List<String>>,
            searchStrings: SearchStrings2,
            state: SearchState,
            focusManager: FocusManager,
            dropdownOpen: MutableState<Boolean>,
            busy: MutableState<Boolean>,
            searchMode: MutableState<SearchMode>,
            strings: SearchController,
            scope: CoroutineScope,
            resultClick: (SearchResult) -> Unit,
            catalog: State<SearchCatalog>,
            resultContent: @Composable (SearchResult) -> Unit,
            selectedKinds: State<*>,
            errorKind: SearchTrace?,
            isEnabled: Boolean,
            isLoading: Boolean,
            items: List<*>,
            openHandler: SearchOpenHandler,
            page: SearchPager,
            selectedKey: MutableState<SearchKey?>,
            preferencesStatus: State<PreferenceFailure?>,
            resultsState: SearchSnapshot?,
        ) {
            if (history.value.isNotEmpty()) {
                // The fixed string keys let the lazy list keep each section's identity across
                // rebuilds.
                item(key = "history") {
                    SearchHistory(state, searchStrings, strings, focusManager, scope, history, dropdownOpen, busy)
                }
            }
            // Examples already present in the history are not shown again.
            val filtered = catalog.value.examples.filter { it !in history.value }
            // If history is ["a"] and the catalog examples are ["a", "b"], only ["b"] is shown. If
            // every example is already in history, both the title and the examples items are
            // skipped.
            if (filtered.isNotEmpty()) {
                item(key = "examples-title") {
                    SearchExamplesTitle(searchStrings)
                }
                item(key = "examples") {
                    SearchExamples(filtered, state, strings, focusManager)
                }
            }
            // A null snapshot, or one without a result list, counts as no results, so the frequent
            // section is then absent.
            val results: List<SearchResult> =
                resultsState?.results?.items ?: emptyList()
            // Takes at most the first four results; with two results, both are shown.
            val frequent = results.take(4)
            if (frequent.isNotEmpty()) {
                item(key = "frequent-title") {
                    SearchFrequentTitle(searchStrings, focusManager, state)
                }
            }
            // The third constructor argument is true only for the row whose key equals the
            // selected key. The fourth is true for every row while nothing is selected.
            items(frequent, key = { result -> resultKey(result) }) { result ->
                SearchResultRow(
                    result,
                    resultContent,
                    selectedKey.value == result.key,
                    selectedKey.value == null,
                    false,
                ) {
                    // The index passed on is the position within the first four results, found by
                    // equality.
                    resultItemContent(
                        page, state, errorKind, isEnabled, isLoading, strings, focusManager, scope,
                        selectedKey, selectedKinds, items, openHandler, resultClick, searchStrings,
                        result, frequent.indexOf(result),
                    )
                }
            }
            // When the value is null, no notice is added.
            val preferences = preferencesStatus.value
            if (preferences != null) {
                item(key = "preferences-failed") {
                    SearchNoticeText(
                        if (preferences == PreferenceFailure.Load) {
                            searchStrings.loadFailedMessage
                        } else {
                            searchStrings.preferencesFailedMessage
                        },
                    )
                    if (preferences == PreferenceFailure.Load) {
                        // Only a Load failure offers the show-all button, which switches
                        // searchMode to All.
                        SearchButton(
                            searchStrings.showAllLabel,
                            { searchMode.value = SearchMode.All },
                            Modifier.padding(horizontal = SearchThemeTokens.contentPadding),
                            emphasis = ButtonEmphasis.Tertiary,
                        )
                    }
                }
            }
        }

        /**
         * Only reorders its arguments for openSearchResult, which takes page after result.
         */
        fun resultItemContent(
            page: SearchPager,
            state: SearchState,
            errorKind: SearchTrace?,
            isEnabled: Boolean,
            isLoading: Boolean,
            strings: SearchController,
            focusManager: FocusManager,
            scope: CoroutineScope,
            selectedKey: MutableState<SearchKey?>,
            selectedKinds: State<*>,
            items: List<*>,
            openHandler: SearchOpenHandler,
            resultClick: (SearchResult) -> Unit,
            searchStrings: SearchStrings2,
            result: SearchResult,
            index: Int,
        ) = openSearchResult(
            state, errorKind, isEnabled, isLoading, strings, focusManager, scope, selectedKey,
            selectedKinds, items, openHandler, resultClick, searchStrings, result, page, index,
        )

        /**
         * Passes the chosen kind straight to the state.
         */
        fun onKindSelected(state: SearchState, kind: SearchKind) = state.setKind(kind)

        fun closeSearch(
            focusManager: FocusManager,
            state: SearchState,
        ) {
            // Clears focus first, then switches the state to browsing.
            focusManager.clearFocus()
            state.beginBrowse()
        }

        fun resumeBrowse(state: SearchState) = state.resumeBrowse()
    }
}
