/*
 * Callback object that tells the seek controller seeking has begun.
 */
package parts

import app.media.SeekController

internal class BeginSeekAction(
    private val seekController: SeekController,
) : () -> Unit {
    override fun invoke() {
        seekController.beginSeeking()
    }
}
