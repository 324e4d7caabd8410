/*
 * Moves a pager to a requested page, then watches the current page plus a busy flag (scrolling or
 * selectedState set) and feeds each pair to TabSelectionCollector; the call stays suspended in
 * that collection until its coroutine is cancelled.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.ui.MmNavigation.readBooleanState
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class SwipeTabScrollJob(
    private val pageCount: Int,
    private val pagerState: PagerState,
    private val selectedState: State<Boolean>,
    private val tabCountState: State<Int>,
    private val selectionState: State<(Int) -> Unit>,
) {
    /**
     * Drives the pager to the page and then mirrors settled pages into the selected tab state.
     */
    suspend fun invoke(page: Int) {
        // For example, page 7 with pageCount 5 becomes 4; pageCount must be at least 1 or coerceIn
        // throws.
        val targetPage = page.coerceIn(0, pageCount - 1)
        try {
            // Only a one-page step animates; longer jumps snap straight to the target.
            if (MmNavigation.isAdjacent(pagerState.currentPage, targetPage)) {
                pagerState.animateScrollToPage(targetPage)
            } else {
                pagerState.scrollToPage(targetPage)
            }
        } catch (e: CancellationException) {
            // An interrupted scroll still falls through to watching, but ensureActive rethrows if
            // this coroutine itself was cancelled.
            coroutineContext.ensureActive()
        }
        snapshotFlow {
            pagerState.currentPage to (pagerState.isScrollInProgress || selectedState.readBooleanState())
        }.collect(TabSelectionCollector(pagerState, page, pageCount, tabCountState, selectionState))
    }

}
