/*
 * Draws a small indicator icon, tinted with the theme's selected color when selected and with the
 * secondary text color otherwise.
 */
package app.sticker2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.taltavio.ui.IconCatalog
import app.ui.AppTheme
import app.ui.MmIconSize
import app.ui.ToolLabel

class StyleIndicatorContent(
    private val selected: Boolean
) {
    @Composable
    fun drawIndicator() {
        val icon = IconCatalog.getIndicatorIcon()
        val size = MmIconSize.getSmall()
        // The chosen theme value is wrapped in a Color before it is passed as the tint.
        val tint = if (selected) AppTheme.getSelectedColor() else AppTheme.getSecondaryText()
        ToolLabel(icon, Modifier, size, Color(tint))
    }
}
