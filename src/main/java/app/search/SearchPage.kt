package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import app.search2.SearchController
import app.search2.SearchOpenHandler
import app.ui.LocalAppLocale
import app.ui.MmTextField
import com.drarinex.fire.search.api.SearchKey
import com.drarinex.fire.search.api.SearchKind

/**
 * The search page over [controller]: the query field of [state] over the tree's page (SearchPageBody, which draws
 * SearchResultPage for the state's request: with no query, the recent searches, examples and frequently used results;
 * with one, the controller's results by kind, paged once a kind is selected, with each source's loading and failure
 * rows). A tap opens the result through [actions], which keeps the query in the history; a result that no longer
 * opens is told through [onShowToast]. [itemContent] draws a result's icon. [topBar] and [bottomBar] frame the page;
 * back is the route stack's.
 */
@Composable
fun SearchPage(
    controller: SearchController,
    state: SearchState,
    actions: SearchOpenHandler,
    @Suppress("UNUSED_PARAMETER") onBack: () -> Unit,
    onShowToast: (String) -> Unit,
    itemContent: Function3<Any?, Any?, Any?, Any?>,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
) {
    val strings = SearchStrings.forLocale(LocalAppLocale.current)
    val scope = rememberCoroutineScope()
    val history = controller.history.collectAsState()
    val catalog = controller.catalog.collectAsState()
    val failure = controller.preferencesFailure.collectAsState()
    val selectedKey = remember { mutableStateOf<SearchKey?>(null) }
    val dropdownOpen = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val searchMode = remember { mutableStateOf(SearchMode.Recent) }
    LaunchedEffect(searchMode.value) {
        if (searchMode.value == SearchMode.All) {
            searchMode.value = SearchMode.Recent
            state.beginBrowse()
        }
    }
    // The kinds the sources serve that the catalog does not hide, in the kinds' order.
    val kinds = SearchKind.entries.filter { kind ->
        controller.sourceKinds.values.any { kind in it } && kind !in catalog.value.hiddenKinds
    }
    val body = SearchPageBody(
        controller, kinds, false, null, { result -> itemContent(result.item, currentComposer, 0) },
        state.`kind$delegate`, state, true, LocalFocusManager.current, scope, actions,
        { onShowToast(strings.getString15()) }, strings, history, catalog, failure, selectedKey, dropdownOpen, busy,
        searchMode,
    )
    Column(Modifier.fillMaxSize()) {
        topBar()
        MmTextField(
            state.query,
            { typed -> state.replaceInput(TextFieldValue(typed)) },
            label = strings.getString0(),
            placeholder = strings.getString1(),
        )
        body(state.pagerFor(state.kind))
        bottomBar()
    }
}
