package app.core

import app.api.FailureReason

/** The handle for a consent task whose key was already taken: there is nothing to release. */
object NoOpTaskHandle : FailureReason {
    @JvmField
    val instance: NoOpTaskHandle = this

    override fun dispose() {
    }
}
