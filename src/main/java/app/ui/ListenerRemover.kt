/*
 * Unregisters the handler's listener under key when its DisposableEffect is disposed.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import app.action.ActionHandler

internal class ListenerRemover(
    private val handler: ActionHandler,
    private val key: String,
) : DisposableEffectResult {
    override fun dispose() {
        handler.removeListener(key)
    }
}
