/*
 * Turns epoch milliseconds into DateTimeFields through a Calendar in the default time zone; now()
 * feeds it the log clock's current time.
 */
package app.core

import java.util.Calendar

/** Splits epoch milliseconds into local calendar fields. */
object DateTimeUtils {
    @JvmStatic
    fun fromMillis(millis: Long): DateTimeFields {
        val c = Calendar.getInstance().apply { timeInMillis = millis }
        // Calendar months count from 0, so January gives 0 + 1 = 1.
        return DateTimeFields(
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH) + 1,
            c.get(Calendar.DAY_OF_MONTH),
            c.get(Calendar.HOUR_OF_DAY),
            c.get(Calendar.MINUTE),
            c.get(Calendar.SECOND),
            c.get(Calendar.MILLISECOND),
        )
    }

    @JvmStatic
    fun now(): DateTimeFields = fromMillis(LogFiles.nowMillis())
}
