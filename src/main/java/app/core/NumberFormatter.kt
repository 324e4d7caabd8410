package app.core

import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

/** Numbers and dates written the way the app's language writes them (digits, grouping). */
object NumberFormatter {
    @JvmField val instance = this

    private fun localeOf(locale: AppLocale): Locale = Locale.forLanguageTag(locale.tag)

    /** A whole number with the language's digits and grouping, e.g. 12,345. */
    fun format(value: Long, locale: AppLocale): String = NumberFormat.getIntegerInstance(localeOf(locale)).format(value)

    fun formatInteger(value: Long, locale: AppLocale): String = format(value, locale)

    fun formatNumber(value: Long, locale: AppLocale): String = format(value, locale)

    fun formatLong(value: Long, locale: AppLocale): String = format(value, locale)

    /** A fraction with at most maxFractionDigits decimals (trailing zeros dropped down to minFractionDigits). */
    fun formatDecimal(value: Double, locale: AppLocale, maxFractionDigits: Int, minFractionDigits: Int): String =
        NumberFormat.getNumberInstance(localeOf(locale)).apply {
            maximumFractionDigits = maxFractionDigits
            minimumFractionDigits = minFractionDigits
        }.format(value)

    fun format(value: Double, locale: AppLocale, maxFractionDigits: Int, minFractionDigits: Int): String =
        formatDecimal(value, locale, maxFractionDigits, minFractionDigits)

    /** The compiled form's default arguments: bit 2 of mask leaves maxFractionDigits at 2, bit 3 minFractionDigits at 0. */
    @JvmStatic
    fun `formatDecimal$default`(f: NumberFormatter, value: Double, locale: AppLocale, maxFractionDigits: Int, minFractionDigits: Int, mask: Int, marker: Any?): String =
        f.formatDecimal(value, locale, if (mask and 4 != 0) 2 else maxFractionDigits, if (mask and 8 != 0) 0 else minFractionDigits)

    @JvmStatic
    fun `format$default`(f: NumberFormatter, value: Double, locale: AppLocale, maxFractionDigits: Int, minFractionDigits: Int, mask: Int, marker: Any?): String =
        `formatDecimal$default`(f, value, locale, maxFractionDigits, minFractionDigits, mask, marker)

    /** A count of seconds as the number the duration texts put in front of their unit. */
    fun formatDuration(seconds: Long, locale: AppLocale): String = format(seconds, locale)

    /** A day given in epoch milliseconds, in the language's medium date form. */
    fun formatDate(timestamp: Long, locale: AppLocale): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM, localeOf(locale)).format(Date(timestamp))
}
