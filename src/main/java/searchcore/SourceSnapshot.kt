package searchcore

import app.search2.SourceStatus
import com.drarinex.fire.search.api.SearchItem

/** What a search source holds at one revision, as it pushes it to the search runtime. */
sealed class SourceSnapshot {
    abstract val version: String
    abstract val revision: Long
    abstract val status: SourceStatus

    /** The source's items; complete when they are all of its items, not a part. */
    data class Loaded(
        val items: List<SearchItem>,
        override val version: String,
        val complete: Boolean,
        override val revision: Long,
        override val status: SourceStatus,
    ) : SourceSnapshot()
}
