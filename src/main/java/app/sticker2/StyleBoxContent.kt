/*
 * Lays out a sticker style's localized description next to or above its action button inside a
 * BoxWithConstraints. drawBox must run in composition within that box's scope, because the scope's
 * maxWidth decides both the row-or-column choice and the cap on the button width. The scale
 * decides whether the text is limited to two lines and whether the row layout is allowed at all.
 */
package app.sticker2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.AppTheme
import app.ui.MmComponents
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.ButtonEmphasis
import app.ui.ButtonSize
import app.ui.SearchButton
import app.taltavio.stickers.UserLocale
import com.drarinex.fire.taltavio.stickers.AiStickerStyle

class StyleBoxContent(
    private val style: AiStickerStyle,
    private val locale: UserLocale,
    private val scale: Float,
    private val boxOffset: Float,
    private val actionText: String,
    private val onAction: (() -> Unit)?,
    private val selected: Boolean
) {
    @Composable
    fun drawBox(
        boxScope: BoxWithConstraintsScope
    ) {
        // Trimmed so that a description of only whitespace counts as blank in the column branch
        // below.
        val description = style.getLocalizedDescription(locale).trim()
        // Description and button share a row only when at least 120dp remain for the text
        val canInline = !(scale > 1f) && (boxScope.maxWidth - boxOffset.dp - Spacing.Instance.getM()) >= 120.dp
        val descriptionColor = AppTheme.getSecondaryText()
        // An enlarged scale lets the description wrap freely; otherwise it is cut at two lines
        // with an ellipsis.
        val maxLines = if (scale > 1f) Int.MAX_VALUE else 2

        val descriptionContent: @Composable (Modifier) -> Unit = { modifier ->
            MmComponents.mmText(
                description,
                modifier,
                TextStyleType.Caption,
                maxLines,
                descriptionColor,
                TextOverflow.Ellipsis
            )
        }
        // The button is boxOffset dp wide, capped at the box's maxWidth so it cannot exceed a
        // narrow box.
        val actionButton: @Composable () -> Unit = {
            SearchButton(
                actionText,
                onAction,
                Modifier.width(minOf(boxOffset.dp, boxScope.maxWidth)),
                selected,
                emphasis = ButtonEmphasis.Primary,
                size = ButtonSize.Compact
            )
        }

        if (!canInline) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Spacing.Instance.getS()),
                horizontalAlignment = Alignment.Start
            ) {
                // Only the stacked layout skips a blank description; the row layout always keeps
                // the weighted text slot.
                if (!description.isBlank()) {
                    descriptionContent(Modifier.fillMaxWidth())
                }
                actionButton()
            }
        } else {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.Instance.getM()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the text all the width left after the button and the spacing.
                descriptionContent(Modifier.weight(1f))
                actionButton()
            }
        }
    }
}
