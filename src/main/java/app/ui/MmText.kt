package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Emit
import androidx.compose.ui.Modifier

/** The design system's text for Kotlin screens: a text in a role (size and weight), a line limit and an ARGB colour. */
@Composable
fun MmText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyleType = TextStyleType.Body,
    maxLines: Int = Int.MAX_VALUE,
    color: Int = AppTheme.textPrimary,
) {
    Emit.text(text, modifier, style, maxLines, color, ComposerImpl.active())
}

/** The same text under the name some screens call it by. */
@Composable
fun mmText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyleType = TextStyleType.Body,
    maxLines: Int = Int.MAX_VALUE,
    color: Int = AppTheme.textPrimary,
) = MmText(text, modifier, style, maxLines, color)
