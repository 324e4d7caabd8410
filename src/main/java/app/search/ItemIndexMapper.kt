/*
 * Turns a per-result mapper into an index function that maps items[index].
 */
package app.search

import app.search2.SearchResult

private class ItemIndexMapper(
    private val mapper: (SearchResult) -> Any?,
    private val items: List<SearchResult>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
