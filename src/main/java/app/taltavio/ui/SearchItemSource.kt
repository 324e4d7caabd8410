/*
 * Exposes a caller-supplied list of search items as a SearchSource whose state flow emits a new
 * Loaded snapshot on each setItems call. Until the first setItems call, the snapshot is empty,
 * incomplete and Loading with revision 0. refresh returns the current snapshot unchanged, and
 * prefetch resolves ids from the last item list unless a resolver was given.
 */
package app.taltavio.ui

import com.drarinex.fire.search.api.SearchItem
import com.drarinex.fire.search.api.SearchKind
import app.search2.SearchSource
import app.search2.SourceStatus
import kotlinx.coroutines.flow.MutableStateFlow
import searchcore.SourceSnapshot

/** 静态供应源：条目由 [setItems] 设置，每次设置推送新快照。 */
class SearchItemSource(
    override val id: String,
    kind: SearchKind,
    private val enabled: Boolean = false,
    // null：按 setItems 建立的 id -> item 表查找；非 null：直接采用其结果。
    private val itemResolver: ((String) -> SearchItem?)? = null,
) : SearchSource {

    private var itemsById: Map<String, SearchItem> = emptyMap()
    /**
     * Counter used for the snapshot revision; it is separate from the version string passed to
     * setItems.
     */
    private var version = 0L
    override val kinds: Set<SearchKind> = setOf(kind)
    override val state = MutableStateFlow<SourceSnapshot>(
        SourceSnapshot.Loaded(
            items = emptyList(),
            version = "0",
            complete = false,
            revision = 0L,
            status = SourceStatus.Loading,
        ),
    )

    override fun isEnabled(): Boolean = enabled
    override suspend fun refresh(): SourceSnapshot = state.value
    override suspend fun prefetch(id: String): SearchItem? =
        if (itemResolver != null) itemResolver.invoke(id) else itemsById[id]

    fun setItems(
        items: List<SearchItem>,
        version: String,
        complete: Boolean = true,
        status: SourceStatus = SourceStatus.Ready,
    ) {
        // associateBy keeps the last item for a duplicate id, so prefetch returns that one while
        // the snapshot still lists every item.
        val map = items.associateBy { it.id }
        itemsById = map
        // Here this.version is the counter and the bare version below is the caller's string; the
        // first call yields revision 1.
        this.version += 1
        state.value = SourceSnapshot.Loaded(
            items = items,
            version = version,
            complete = complete,
            revision = this.version,
            status = status,
        )
    }
}
