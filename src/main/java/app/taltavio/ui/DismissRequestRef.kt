/*
 * Wraps a receiver as a callback that casts it to DismissibleItem and calls onRequestDismiss.
 */
package app.taltavio.ui

import app.media.DismissibleItem

class DismissRequestRef(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        (receiver as DismissibleItem).onRequestDismiss.invoke()
    }
}
