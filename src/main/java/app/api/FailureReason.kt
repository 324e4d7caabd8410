package app.api

/** A handle on something registered, released by [dispose]. */
fun interface FailureReason {
    fun dispose()
}
