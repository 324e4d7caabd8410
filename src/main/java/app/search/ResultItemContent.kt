/*
 * Renders the header chip and status row above search results for the current request; the chip
 * carries a URL or status text and an optional clear action.
 */
package app.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.core.AppLocale
import app.search2.SearchCatalog
import app.ui.ResultChip

private class ResultItemContent(
    private val request: SearchRequest,
    private val strings: SearchStrings2,
    private val locale: AppLocale,
    private val catalog: SearchCatalog,
    private val onClearKind: (String?) -> Unit,
    private val onClearQuery: () -> Unit,
) : LazyItemContent {

    @Composable
    override fun LazyItemScope.renderItem() {
        // isAll takes precedence over kind; otherwise a set kind yields a kind-scoped URL using
        // its resolved label, and no kind yields a plain query URL.
        val message =
            if (request.isAll) {
                strings.mostCommonStatus
            } else if (request.kind != null) {
                SearchUrlBuilder.buildKindSearchUrl(
                    locale = locale,
                    categoryCode = SearchPageComponents.resolveKindLabel(strings, request.kind, catalog),
                    query = request.query,
                )
            } else {
                SearchUrlBuilder.buildSearchUrl(locale, request.query)
            }
        // clearAll labels the action only when a kind is set and the request is not isAll.
        val label = if (request.kind == null || request.isAll) strings.clearQuery else strings.clearAll
        val action =
            if (request.isAll) {
                null
            } else {
                remember(request, onClearKind, onClearQuery) {
                    {
                        // Clearing a kind passes null and leaves the query in place; the query is
                        // cleared only when no kind is set.
                        if (request.kind != null) onClearKind(null) else onClearQuery()
                    }
                }
            }

        ResultChip(
            url = message,
            text = label,
            onAction = action
        )
        if (!request.isAll) {
            SearchPageComponents.SearchStatusRow(strings.statusText)
        }
    }
}
