package util

import app.core.LogFiles

/** The wall-clock time in milliseconds, as the logger reads it. */
fun nowMillis(): Long = LogFiles.nowMillis()
