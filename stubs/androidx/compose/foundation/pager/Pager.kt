// Stand-in for Compose's pager state: remembers the page asked for.
package androidx.compose.foundation.pager

interface PagerScope

open class PagerState(currentPage: Int = 0, val pageCount: () -> Int = { 0 }) {
    var currentPage: Int = currentPage
        private set
    val settledPage: Int get() = currentPage
    val targetPage: Int get() = currentPage
    val currentPageOffsetFraction: Float get() = 0f
    val isScrollInProgress: Boolean get() = false
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) { currentPage = page }
    // This jumps straight to the page with no animation, unlike Compose.
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) { currentPage = page }
}
