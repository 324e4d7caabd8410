package core

import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** How dates are written: in a locale and a time zone. */
data class FormatSettings(val locale: Locale, val timeZone: TimeZone)

object DateFormats {
    /** [millis] as a medium date and short time in [settings]' locale and zone. */
    fun formatDateTime(millis: Long, settings: FormatSettings): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, settings.locale)
            .apply { timeZone = settings.timeZone }
            .format(Date(millis))
}
