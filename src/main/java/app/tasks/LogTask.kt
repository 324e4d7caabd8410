package app.tasks

/** A backend request to upload the logs of [hours] hours up to [endMillis]; an [expiresAt] of zero or less never expires. */
class LogTask(val taskId: String, val hours: Int, val endMillis: Long = 0L, val expiresAt: Long = 0L)
