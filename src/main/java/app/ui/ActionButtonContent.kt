/*
 * Shows a load-error message above a retry button as one lazy-list item, both inset by the page's
 * horizontal spacing. Pressing the button runs the onRetry callback supplied by the caller.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ActionButtonContent(
    private val onRetry: () -> Unit,
) {
    @Composable
    fun LazyItemScope.buttonContent() {
        Column(
            modifier = Modifier
                .padding(horizontal = Spacing.pageH),
        ) {
            mmText(
                MmUserStrings.instance.loadError,
                style = MmTypes.Body,
                color = AppTheme.errorColor(),
            )
            // onRetry is handed over unchanged, and this class keeps no state of its own.
            SearchButton.render(
                MmStrings.retry,
                onRetry,
                style = MmButtonStyle.Secondary,
                tone = MmButtonTone.Neutral,
            )
        }
    }
}
