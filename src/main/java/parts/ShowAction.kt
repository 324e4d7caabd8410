package parts

import app.media.SeekController

/**
 * Callback that makes the seek controls visible.
 */
internal class ShowAction(
    private val seekController: SeekController,
) : () -> Unit {
    override fun invoke() {
        seekController.show()
    }
}
