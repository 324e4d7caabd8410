/*
 * Draws either a progress indicator or the capability icon, chosen by the isLoading flag fixed at
 * construction.
 */
package app.ui

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CapabilityIconLambda(
    private val isLoading: Boolean,
) {
    @Composable
    fun content() {
        if (isLoading) {
            // Passes the same MmIconSize.function value that the icon branch below uses.
            MmProgress.indicator(Modifier.p(MmIconSize.function))
        } else {
            ToolLabel.icon(
                imageVector = MmIcons.capability(),
                size = MmIconSize.function,
            )
        }
    }
}
