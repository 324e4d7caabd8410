package format

import app.core.AppLocale
import app.core.NumberFormatter

/** Credit counts and money amounts written the way the app's language writes numbers. */
object AmountFormatter {
    /** A credit count, e.g. 1,200 or -30. */
    fun formatCredits(amount: Long, locale: AppLocale): String = NumberFormatter.format(amount, locale)

    /** A price given in cents, with two decimals, e.g. 1200 as 12.00. */
    fun formatPrice(amount: Long, locale: AppLocale): String =
        NumberFormatter.formatDecimal(amount / 100.0, locale, 2, 2)
}
