/*
 * Adapts a footer composable to the lazy-grid item slot signature: invoking it with an item scope
 * just renders the wrapped footer.
 */
package app.media.picker

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class FooterContent(
    private val footer: @Composable () -> Unit
) {
    @Composable
    private fun drawFooter(
        scope: LazyGridItemScope
    ) {
        footer()
    }

    @Composable
    operator fun invoke(
        p1: LazyGridItemScope
    ) {
        drawFooter(p1)
    }
}
