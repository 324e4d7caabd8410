package app.taltavio.ui

import app.obbemex.GifVipPaywallContext
import app.pay.PayStateHolder

/**
 * Bound reference to [PayStateHolder.startFlowWith], which opens the VIP paywall for a context.
 */
class VipOpenRef(
    private val payState: PayStateHolder
) {
    fun openVipPaywall(context: GifVipPaywallContext) {
        // Forwards the context unchanged to the pay state held since construction.
        payState.startFlowWith(context)
    }
}
