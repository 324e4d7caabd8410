/*
 * Passes progress to the controller; invoke accepts any Number, for example Int 1 becomes 1.0.
 */
package app.gif2

class ProgressRefG(private val receiver: ProgressController) {
	fun reportProgress(progress: Float) {
        receiver.onNormalizedProgress(progress)
    }

    operator fun invoke(value: Any?) = reportProgress((value as Number).toFloat())
}
