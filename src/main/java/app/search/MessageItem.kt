/*
 * Renders a status row, passing only the status text from the supplied strings.
 */
package app.search

import androidx.compose.runtime.Composable
import r.LazyScope

internal class MessageItem(
    private val strings: SearchStrings,
) {
    @Composable
    fun Content(scope: LazyScope) {
        SearchPageComponents.searchStatusRow(strings.statusText)
    }
}
