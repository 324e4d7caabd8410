/*
 * A coroutine body that animates the pager to one fixed page and ignores the scope it receives; it
 * suspends until the scroll animation ends.
 */
package app.media

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

    internal class PageScrollCoroutine(
        private val pagerState: PagerState,
        private val page: Int
    ) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            pagerState.animateScrollToPage(page)
        }
    }
