/*
 * Renders a status row showing the retry hint text; pressing it calls retry with the held pager,
 * source statuses, session and state.
 */
package app.search

import androidx.compose.runtime.Composable
import app.search2.SearchPageSession
import app.search2.SourceStatus
import com.drarinex.fire.search.api.SearchKind
import r.LazyScope

internal class HintItem(
    private val strings: SearchStrings,
    private val pager: SearchResultPageState,
    private val sources: Map<SearchKind, SourceStatus>,
    private val state: SearchState,
    private val controller: SearchPageSession,
) {
    @Composable
    fun Content(scope: LazyScope) {
        // The action matches the one in EmptyStateItem and both retry chips; only the row text
        // differs.
        SearchPageComponents.searchStatusRow(
            text = strings.retryHintText,
            action = {
                retry(
                    pageState = pager,
                    sources = sources,
                    controller = controller,
                    state = state,
                )
            },
        )
    }
}
