/*
 * Receives the (page, busy) pairs watched by SwipeTabScrollJob and filters them before anything
 * reaches the selection callback; emit just forwards each pair to handleScrollState.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.ui.MmNavigation.readCallbackState
import app.ui.MmNavigation.readIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a settled pager page other than [page] to the selection callback.
 */
class TabSelectionCollector(
    private val pagerState: PagerState,
    private val page: Int,
    private val pageCount: Int,
    private val tabCountState: State<Int>,
    private val selectionState: State<(Int) -> Unit>,
) : FlowCollector<Pair<Int, Boolean>> {

    suspend fun handleScrollState(pair: Pair<Int, Boolean>) {
        val currentPage = pair.first
        val scrolling = pair.second
        // Ignores updates while busy, while the pager sits between pages, or unless tabCountState
        // holds page; for example, with page 2 a settled (3, false) passes only if tabCountState
        // reads 2.
        if (scrolling || pagerState.currentPageOffsetFraction != 0f || tabCountState.readIntState() != page) return
        if (currentPage !in 0..<pageCount || currentPage == page) return
        // The callback is read from its state at call time, so the latest lambda runs.
        selectionState.readCallbackState()(currentPage)
    }

    override suspend fun emit(value: Pair<Int, Boolean>) {
        handleScrollState(value)
    }
}
