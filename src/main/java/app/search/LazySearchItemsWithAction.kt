/*
 * Renders result rows whose click reports the result and its one-based position in allResults;
 * rows are selectable only when the request is not the all-results view.
 */
package app.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.search2.SearchResult
import com.drarinex.fire.search.api.SearchKey

private class LazySearchItemsWithAction(
    private val results: List<SearchResult>,
    private val content: SearchResultContent,
    private val key: SearchKey?,
    private val request: SearchRequest,
    private val onSelect: (SearchResult, Int) -> Unit,
    private val allResults: List<SearchResult>,
) : LazyItems {

    @Composable
    override fun LazyItemScope.renderItem(index: Int) {
        val result = results[index]
        val isSelected = key == result.key
        val hasAnySelection = key == null
        // When request.isAll is set, the rows are drawn without the selectable affordance.
        val enabled = !request.isAll
        val onClick = remember(onSelect, result, allResults) {
            { onSelect(result, allResults.indexOf(result) + 1) }
        }
        SearchPageComponents.SearchResultRow(
            result = result,
            resultContent = content,
            isSelected = isSelected,
            hasAnySelection = hasAnySelection,
            showSelectable = enabled,
            onClick = onClick,
        )
    }
}
