/*
 * Renders a section header, passing only the error title from the supplied strings.
 */
package app.search

import androidx.compose.runtime.Composable
import r.LazyScope

internal class ErrorMessageItem(
    private val strings: SearchStrings,
) {
    @Composable
    fun Content(scope: LazyScope) {
        SearchPageComponents.searchSectionHeader(title = strings.errorTitle)
    }
}
