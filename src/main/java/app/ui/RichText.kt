package app.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** Styled text (an annotated string) for the compiled screens: its text in a role and a colour. */
object RichText {
    @JvmStatic
    fun text(
        text: s0.d_2, modifier: Modifier?, style: TextStyleType, maxLines: Int, color: Int, overflow: Int,
        composer: F.l_2, changed: Int, defaults: Int,
    ) {
        Emit.text(text.text, modifier ?: Modifier, style, if (maxLines > 0) maxLines else Int.MAX_VALUE, color, TextAlign.Unspecified, ComposerImpl.active())
    }
}
