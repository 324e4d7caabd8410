package app.search2

import com.drarinex.fire.search.api.SearchItem
import com.drarinex.fire.search.api.SearchKind
import kotlinx.coroutines.flow.Flow
import searchcore.SourceSnapshot

/** One source of search items (tools, settings, files, stickers): its snapshots and single lookups. */
interface SearchSource {
    val id: String

    val state: Flow<SourceSnapshot>

    suspend fun refresh(): SourceSnapshot

    suspend fun prefetch(id: String): SearchItem?

    /** Whether the source's items are searched in memory rather than through the search index. */
    fun isEnabled(): Boolean

    val kinds: Set<SearchKind>
}
