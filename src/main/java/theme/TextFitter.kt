package theme

import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import app.ui.MmText
import app.ui.ThemeLocals
import app.ui.TextStyleType
import kotlin.math.ceil

/**
 * Fits labels to their widths: picks one text role for a whole set of labels, and measures a label's height. Lines
 * break anywhere (labels are mostly Chinese), so a label takes ceil(text width / available width) lines.
 */
class TextFitter internal constructor(
    private val preferred: TextStyleType,
    // Font size in px of each text role, from the theme in force when the fitter was made.
    private val sizesPx: Map<TextStyleType, Float>,
) {
    private val paint = Paint()

    /**
     * The preferred role when every label fits its width in maxLines, else the largest smaller role at which they
     * all do; the smallest role when none does.
     */
    fun fit(labels: List<String>, widthsPx: List<Int>, maxLines: Int): TextStyleType {
        val candidates = sizesPx.keys.filter { sizeOf(it) <= sizeOf(preferred) }.sortedByDescending(::sizeOf)
        return candidates.firstOrNull { style ->
            labels.indices.all { lineCount(labels[it], widthsPx[it], style) <= maxLines }
        } ?: candidates.last()
    }

    /** Height in px of text laid out in widthPx at style. */
    fun measureHeight(text: String, widthPx: Int, style: TextStyleType): Int {
        paint.textSize = sizeOf(style)
        return ceil(lineCount(text, widthPx, style) * paint.fontSpacing).toInt()
    }

    private fun sizeOf(style: TextStyleType): Float = sizesPx.getValue(style)

    private fun lineCount(text: String, widthPx: Int, style: TextStyleType): Int {
        paint.textSize = sizeOf(style)
        val width = paint.measureText(text)
        return if (widthPx <= 0) 1 else maxOf(1, ceil(width / widthPx).toInt())
    }
}

/** A fitter whose preferred role is style, kept across recompositions while the density stays. */
@Composable
fun rememberTextFitter(style: TextStyleType): TextFitter {
    val density = LocalDensity.current
    val composer = currentComposer
    val sizesSp = TextStyleType.entries.associateWith { Float.fromBits(ThemeLocals.fontSize(it, composer, 0).toInt()) }
    return remember(style, density.density, density.fontScale, sizesSp) {
        TextFitter(style, sizesSp.mapValues { (_, sp) -> sp * density.fontScale * density.density })
    }
}

/** A label in the role a TextFitter picked, in an ARGB colour. */
@Composable
fun FittedText(text: String, style: TextStyleType, modifier: Modifier, color: Int, textAlign: TextAlign) =
    MmText(text, modifier, style, color = color, textAlign = textAlign)
