/*
 * Wraps a PlayerControlsState as a no-argument function that toggles its speed picker.
 */
package app.media

/** Bound reference to [PlayerControlsState.toggleSpeedPicker]. */
internal class SpeedPickerToggleRef(private val receiver: PlayerControlsState) : () -> Unit {
    override fun invoke() {
        receiver.toggleSpeedPicker()
    }
}
