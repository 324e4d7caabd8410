/*
 * Adapts onSelect into a no-argument callback that reports the result with its one-based position.
 */
package app.search

import app.search2.SearchResult

internal class SelectItemAction(
    private val onSelect: (SearchResult, Int) -> Unit,
    private val result: SearchResult,
    private val results: List<SearchResult>,
) : () -> Unit {
    override fun invoke() {
        // Third element gives 3; absent gives 0.
        val index = results.indexOf(result) + 1
        onSelect(result, index)
    }
}
