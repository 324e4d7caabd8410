package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.frame.Composer
import app.search2.SearchController
import app.search2.SearchOpenHandler
import app.search2.SearchResult
import app.ui.LocalAppLocale
import app.ui.MmTextField
import com.drarinex.fire.search.api.SearchKind
import kotlinx.coroutines.launch

/**
 * The search page over [controller]: the query field of [state]; with no query, the recent searches (a tap searches
 * one again, "clear" empties them); with a query, the controller's results for it and the state's kind, or the no-results
 * text. A tap opens the result through [actions], which keeps the query in the
 * history. The rows are the tree's (SearchPageComponents: the history's header with its clear and its capsules, each
 * result's row with [itemContent] as its icon, the no-results status row). [topBar] and [bottomBar] frame the page;
 * back is the route stack's.
 */
@Composable
fun SearchPage(
    controller: SearchController,
    state: SearchState,
    actions: SearchOpenHandler,
    @Suppress("UNUSED_PARAMETER") onBack: () -> Unit,
    onShowToast: (String) -> Unit,
    itemContent: Function3<*, *, *, *>,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
) {
    val locale = LocalAppLocale.current
    val strings = SearchStrings.forLocale(locale)
    val scope = rememberCoroutineScope()
    val query = state.query.trim()
    val kind = state.kind
    val revision by controller.revision.collectAsState()
    val history by controller.history.collectAsState()
    // Results of the current query, searched again when the sources' items change (null while searching).
    val results by produceState<List<SearchResult>?>(null, query, kind, revision) {
        value = if (query.isEmpty()) emptyList() else controller.search(query, kind)
    }
    Column(Modifier.fillMaxSize()) {
        topBar()
        MmTextField(
            state.query,
            { typed -> state.replaceInput(TextFieldValue(typed)) },
            label = strings.getString0(),
            placeholder = strings.getString1(),
        )
        if (!state.hasQuery()) {
            if (history.isNotEmpty()) {
                SearchPageComponents.searchSectionHeader(strings.getString7(), strings.getString44(), {
                    scope.launch { if (!controller.clearHistory()) onShowToast(strings.getString46()) }
                }, null, currentComposer as Composer, 0, 0)
                SearchPageComponents.searchQueryCapsules(history, { entry: String -> state.updateQuery(entry) }, currentComposer as Composer, 0)
            }
        } else {
            val found = results
            if (found != null && found.isEmpty()) {
                SearchPageComponents.searchStatusRow(SearchUrlBuilder.INSTANCE.buildSearchUrl(locale, query), null, currentComposer as Composer, 0, 2)
            }
            for (result in found.orEmpty()) {
                SearchPageComponents.searchResultRow(result, itemContent, result.item.kind == SearchKind.File, true, true, false, {
                    scope.launch { controller.openResult(result, query, actions) }
                }, currentComposer as Composer, 0, 0)
            }
        }
        bottomBar()
    }
}
