package app.core

/** When this app session started, for the review and rating prompts. */
class SessionTimer {
    @Volatile
    var startedAtMillis: Long? = null
        private set

    fun record(nowMillis: Long) {
        startedAtMillis = nowMillis
    }

    fun elapsedMillis(nowMillis: Long): Long = startedAtMillis?.let { nowMillis - it } ?: 0L
}
