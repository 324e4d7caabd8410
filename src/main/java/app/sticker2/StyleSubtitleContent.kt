/*
 * Shows an optional caption in the secondary text color; a null subtitle renders nothing, while an
 * empty string still emits a text element.
 */
package app.sticker2

import androidx.compose.runtime.Composable
import app.ui.AppTheme
import app.ui.MmComponents
import app.ui.TextStyleType

class StyleSubtitleContent(
    private val subtitle: String?
) {
    @Composable
    fun drawSubtitle() {
        if (subtitle != null) {
            MmComponents.mmText(subtitle, style = TextStyleType.Caption, color = AppTheme.getSecondaryText())
        }
    }
}
