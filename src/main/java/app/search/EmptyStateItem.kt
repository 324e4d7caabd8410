/*
 * Renders a status row with text built from the locale and query, whose action calls retry with
 * the held pager, source statuses, session and state.
 */
package app.search

import androidx.compose.runtime.Composable
import app.core.AppLocale
import app.search2.SearchPageSession
import app.search2.SourceStatus
import com.drarinex.fire.search.api.SearchKind
import r.LazyScope

internal class EmptyStateItem(
    private val locale: AppLocale,
    private val query: String,
    private val pager: SearchResultPageState,
    private val sources: Map<SearchKind, SourceStatus>,
    private val state: SearchState,
    private val controller: SearchPageSession,
) {
    @Composable
    fun Content(scope: LazyScope) {
        // Each press calls retry again with the same captured values, so the row itself keeps no
        // state between presses.
        SearchPageComponents.searchStatusRow(
            text = SearchUrlBuilder.buildKindUrl(locale, query),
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
