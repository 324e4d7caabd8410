/*
 * When disposed, reads the current callback from the held State and calls it with the stored frame
 * index.
 */
package parts

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

internal class SequenceDisposeEffect(
    private val frame: Int,
    private val state: State<(Int) -> Unit>
) : DisposableEffectResult {
    override fun dispose() {
        val callback = state.value
        callback(frame)
    }
}
