/*
 * Composable action button for the editor home: invoking the object draws a full-width
 * ChromeAction with the chrome button colors, pushed down by Spacing.M, and passes each click
 * straight to the injected onClick callback.
 */
package app.taltavio.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chrome.ChromeAction
import app.chrome.ChromeTokens
import app.ui.Spacing

/** 编辑首页的操作入口 */
internal class EditorHomeOverlay(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChromeAction(
            colors = ChromeTokens.buttonColors(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.M),
            onClick = onClick,
        )
    }
}
