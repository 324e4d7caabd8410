/*
 * Renders the title in the Title text style with the theme's primary text color, with no
 * conditions.
 */
package app.sticker2

import androidx.compose.runtime.Composable
import app.ui.AppTheme
import app.ui.MmComponents
import app.ui.TextStyleType

class StyleTitleContent(
    private val title: String
) {
    @Composable
    fun drawTitle() {
        MmComponents.mmText(title, style = TextStyleType.Title, color = AppTheme.getPrimaryText())
    }
}
