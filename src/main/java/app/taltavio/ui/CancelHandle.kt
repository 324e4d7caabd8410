/*
 * Effect result that cancels the held pending reply when the effect is disposed.
 */
package app.taltavio.ui

import androidx.compose.runtime.DisposableEffectResult
import app.reply.ReplySender

class CancelHandle(
    private val pending: ReplySender.PendingReply,
) : DisposableEffectResult {
    override fun dispose() {
        pending.cancel()
    }
}
