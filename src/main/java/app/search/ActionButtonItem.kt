/*
 * Renders a section header from the action title and subtitle, with the supplied click handler as
 * the header's action.
 */
package app.search

import androidx.compose.runtime.Composable
import r.LazyScope

internal class ActionButtonItem(
    private val strings: SearchStrings,
    private val onClick: () -> Unit,
) {
    @Composable
    fun Content(scope: LazyScope) {
        SearchPageComponents.searchSectionHeader(
            title = strings.actionTitle,
            subtitle = strings.actionSubtitle,
            action = onClick,
        )
    }
}
