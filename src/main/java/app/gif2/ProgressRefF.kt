/*
 * Relays progress to the controller; the untyped invoke throws unless it is given a non-null
 * Number.
 */
package app.gif2

class ProgressRefF(private val receiver: ProgressController) {
	fun reportProgress(progress: Float) {
        receiver.onNormalizedProgress(progress)
    }

    operator fun invoke(value: Any?) = reportProgress((value as Number).toFloat())
}
