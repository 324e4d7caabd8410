/*
 * Invoking this object simply calls cancel on the held engine.
 */
package app.gif

internal class CancelTaskReference(
    private val encoder: ObbeMexEngine,
) {
    operator fun invoke() {
        callCancel()
    }

    private fun callCancel() {
        encoder.cancel()
    }
}
