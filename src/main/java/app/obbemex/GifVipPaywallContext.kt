package app.obbemex;

import app.gif.editor.ToolId

/**
 * Only capability and tier are required; every other field defaults to null or a fixed version.
 */
data class GifVipPaywallContext(
    val capability: PayFeature,
    val tier: VipTier,
    val toolId: ToolId? = null,
    val currentUsage: GifVipUsage? = null,
    val freeLimit: GifVipUsage? = null,
    val vipLimit: GifVipUsage? = null,
    val freeFallback: TrimPolicy? = null,
    val policyVersion: Int = 16,
    val membershipEntry: MembershipEntry? = null,
)
