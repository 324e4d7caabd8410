package app.core

/** A civil date: year, month (1-12) and day of the month (CivilDates.toCivilDate). */
data class MmDate(val year: Int, val month: Int, val day: Int)
