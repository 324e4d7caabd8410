package app.search2

import com.drarinex.fire.search.api.SearchKind
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.StateFlow
import searchcore.PreferenceFailure

/**
 * The search page's controller: the catalog, each source's status, the history and learned
 * preferences, and the searches themselves. search fills in offset 0 and browse false
 * when they are left out.
 */
interface SearchController {
    val catalog: StateFlow<SearchCatalog>

    /** Bumped whenever results may have changed. */
    val revision: StateFlow<Long>

    /** The results' generation, as the result page keys its snapshots by it (the revision). */
    val generation: StateFlow<Long>

    /** The kinds each source serves, by source id. */
    val sourceKinds: Map<String, Set<SearchKind>>

    val sourceStatuses: StateFlow<Map<String, SourceStatus>>

    val history: StateFlow<List<String>>

    val preferencesFailure: StateFlow<PreferenceFailure?>

    suspend fun resetLearning(): Boolean

    fun sourceTitles(): Map<String, String>

    /** Reloads the given sources (all when null). */
    fun reconcile(sourceIds: Set<String>?)

    /** One page of results from [offset]; browse lists the tools without a query. nextOffset is the next page's. */
    suspend fun search(query: String, kind: SearchKind?, offset: Int = 0, browse: Boolean = false): SearchResults

    /** Loads the failed sources again (the result page's retry). */
    fun retrySources(sourceIds: Set<String>)

    fun clearPreferences(): Deferred<Boolean>

    fun recordQuery(query: String)

    suspend fun clearHistory(): Boolean

    suspend fun deleteHistory(query: String): Boolean

    suspend fun openResult(result: SearchResult, query: String, handler: SearchOpenHandler): Boolean
}
