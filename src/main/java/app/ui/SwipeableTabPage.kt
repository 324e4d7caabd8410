/*
 * Binds a page index to a page composable so invoking it composes that page.
 */
package app.ui

import androidx.compose.runtime.Composable

class SwipeableTabPage(
    private val content: @Composable (Int) -> Unit,
    private val page: Int,
) {
    @Composable
    operator fun invoke() {
        content(page)
    }
}
