package app.taltavio.ui

import app.obbemex.GifVipPaywallContext

/** Where a VIP limit that was reached is sent: the paywall opens for its context (the workspace's VipOpenRef). */
typealias MessageSink = (GifVipPaywallContext) -> Unit
