/*
 * Renders one selectable search result row per index of results, marking a row as selected when
 * its key matches the current key.
 */
package app.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.search2.SearchResult
import com.drarinex.fire.search.api.SearchKey

private class LazySearchItems(
    private val results: List<SearchResult>,
    private val content: SearchResultContent,
    private val key: SearchKey?,
    private val onSelect: (SearchResult, Int) -> Unit,
    private val allResults: List<SearchResult>,
) : LazyItems {

    @Composable
    override fun LazyItemScope.renderItem(index: Int) {
        val result = results[index]
        val isSelected = key == result.key
        // hasAnySelection is true only when no key is set, not when some row is selected.
        val hasAnySelection = key == null
        // Keyed on onSelect, result and allResults, so the same click action survives
        // recomposition until one of them changes.
        val onClick = remember(onSelect, result, allResults) {
            SelectItemAction(onSelect, result, allResults)
        }
        SearchPageComponents.SearchResultRow(
            result = result,
            resultContent = content,
            isSelected = isSelected,
            hasAnySelection = hasAnySelection,
            showSelectable = true,
            showCopyHint = true,
            onClick = onClick,
        )
    }
}
