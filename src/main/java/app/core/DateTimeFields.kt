package app.core

/** Calendar fields of one moment in local time; month is 1-12, millis 0-999. */
data class DateTimeFields(val year: Int, val month: Int, val day: Int, val hour: Int, val minute: Int, val second: Int, val millis: Int = 0)
