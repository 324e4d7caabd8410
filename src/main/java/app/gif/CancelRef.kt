/*
 * Wraps a held ObbeMexEngine so that invoking the object calls its cancel.
 */
package app.gif

class CancelRef(
    private val receiver: ObbeMexEngine,
) {
    operator fun invoke() {
        cancelJob()
    }

    fun cancelJob() {
        with(receiver) {
            cancel()
        }
    }
}
