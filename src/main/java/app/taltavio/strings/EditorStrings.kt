package app.taltavio.strings

import androidx.compose.runtime.ComposerImpl
import app.core.AppLocale
import app.ui.CompositionLocals
import java.util.Locale

/** Editor texts that screens read as plain values (the sequence preview's header and its fallback). */
object EditorStrings {
    private fun locale(): AppLocale = ComposerImpl.active().consume(CompositionLocals.getLocalAppLocale()) as AppLocale

    /** A duration in seconds with one decimal, in the table's duration template. */
    fun durationLabel(ms: Long): String =
        MessageFormatter.INSTANCE.formatSecondsDuration(locale(), String.format(Locale.ROOT, "%.1f", ms / 1000.0))

    /** Shown when an input cannot be previewed frame by frame. */
    val previewUnsupported: String
        get() = GifStrings.forLocale(locale()).getMediaPreviewUnavailable()
}
