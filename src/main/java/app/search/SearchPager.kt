package app.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The result pages of one search request: their snapshot, the retry count that restarts the search, the list's place. */
class SearchPager(val request: SearchRequest) {
    var snapshot: SearchSnapshot? by mutableStateOf(null)
    var retryToken: Int by mutableStateOf(0)
    val listState = LazyListState()
    /** The fingerprint of the results last recorded for telemetry, with its time. */
    var recorded: Pair<String, Long>? = null
}
