/*
 * Helpers for the runtime: fetch items for result keys from their sources, mark sources failed,
 * derive a cache key from a query and the catalog's intent rules, and build one index document per
 * item.
 */
package app.search

import com.drarinex.fire.search.api.SearchItem
import com.drarinex.fire.search.api.SearchKey
import app.search2.SearchCatalog
import app.search2.SearchSource
import app.search2.SourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SearchRuntime internal constructor(
    private val indexBox: Box<IndexManifest>,
    private val urlCacheBox: Box<UrlCache>,
    private val sources: List<SearchSource>,
    scope: CoroutineScope,
) {
    private suspend fun collectProviderResults(keys: List<SearchKey>): List<Pair<SearchKey, SearchItem>> =
        keys.mapNotNull { key -> sourcesById[key.sourceId]?.prefetch(key.itemId)?.let { key to it } }

    private suspend fun markFailed(sourceIds: Set<SourceId>) {
        indexedSources.removeAll(sourceIds)
        // Removes these sources from indexedSources and reports each as Failed.
        _sourceStates.update { current ->
            current + sourceIds.associateWith { SourceStatus.Failed }
        }
    }

    private suspend fun resolveCacheKey(query: String, catalog: SearchCatalog): CacheKey =
        CacheKey.of(query, catalog.intentRules)

    private suspend fun buildDocuments(items: List<SearchItem>, source: SearchSource): List<SearchDocument> =
        items.map { buildDocument(it, source.id) }
}
