package parts

import app.media.SeekController

/**
 * Callback that tells seekController the seek gesture has ended.
 */
internal class EndSeekAction(
    private val seekController: SeekController,
) : () -> Unit {
    override fun invoke() {
        seekController.endSeeking()
    }
}
