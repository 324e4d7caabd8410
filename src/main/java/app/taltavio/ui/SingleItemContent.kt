/*
 * Composable holder that shows one HeaderBanner for the header state given at construction.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import app.taltavio.header.HeaderBanner
import app.taltavio.header.HeaderState

internal class SingleItemContent(
    private val item: HeaderState,
) {
    @Composable
    fun content() {
        HeaderBanner(item)
    }
}
