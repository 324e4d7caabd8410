package locale

import app.core.AppLocale
import java.text.NumberFormat
import java.util.Locale

/** Counts in the short form of the app's language (1.2K, 1.2万). */
object CompactNumberFormatter {
    fun format(value: Long, locale: AppLocale): String =
        NumberFormat.getCompactNumberInstance(Locale.forLanguageTag(locale.tag), NumberFormat.Style.SHORT).format(value)
}
