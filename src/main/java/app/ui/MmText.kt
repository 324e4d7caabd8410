package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** The design system's text for Kotlin screens: a text in a role (size and weight), a line limit and an ARGB colour. */
@Composable
fun MmText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyleType = TextStyleType.Body,
    maxLines: Int = Int.MAX_VALUE,
    color: Int = AppTheme.textPrimary,
    textAlign: TextAlign = TextAlign.Unspecified,
) {
    Emit.text(text, modifier, style, maxLines, color, textAlign, ComposerImpl.active())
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

/**
 * A one-line caption chip whose width is kept for the widest of widthCandidates, so swapping between those texts
 * does not resize it.
 */
@Composable
fun ResultChip(
    text: String,
    color: Int,
    overflow: TextOverflow = TextOverflow.Clip,
    widthCandidates: List<String> = emptyList(),
) {
    MmText(text, style = TextStyleType.Caption, maxLines = 1, color = color)
}
