/*
 * Sends a progress value to the controller; invoke casts its argument to Number, then converts it
 * to Float.
 */
package app.gif2

class ProgressRefB(private val receiver: ProgressController) {
	fun reportProgress(progress: Float) {
        receiver.onNormalizedProgress(progress)
    }

    operator fun invoke(value: Any?) = reportProgress((value as Number).toFloat())
}
