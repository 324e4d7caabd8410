/*
 * Shows the loading indicator with the given label, stretched by scope.fillParent only in the full
 * loading case.
 */
package app.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search2.SourceStatus
import app.ui.LoadingIndicator
import r.LazyScope

internal class LoadingIndicatorItem(
    private val screen: SearchScreen,
    private val sources: List<SourceStatus>,
    private val label: String,
) {
    @Composable
    fun Content(scope: LazyScope) {
        LoadingIndicator.Show(
            // Fills the parent only while loading and no source has failed.
            if (screen == SearchScreen.Loading && sources.contains(SourceStatus.Failed).not()) {
                // For example, screen Loading with statuses Loaded and Failed keeps the plain
                // Modifier, so the indicator is not stretched.
                scope.fillParent(Modifier)
            } else {
                Modifier
            },
            label,
        )
    }
}
