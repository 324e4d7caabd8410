/*
 * Bundles what a VIP paywall needs to know: the capability and tier involved, plus optional
 * details such as usage against limits, a TrimPolicy fallback and the MembershipEntry it was
 * opened from.
 */
package app.obbemex;

import app.gif.editor.ToolId

/**
 * Only capability and tier are required. Passing mask 128 or 129 to the secondary constructor
 * yields policyVersion 16, while mask 1 keeps the given value.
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
) {
    /** Java callers' default-argument form: mask bit 7 picks the default policy version. */
    constructor(
        capability: PayFeature, tier: VipTier, toolId: ToolId?, currentUsage: GifVipUsage?, freeLimit: GifVipUsage?,
        vipLimit: GifVipUsage?, freeFallback: TrimPolicy?, policyVersion: Int, membershipEntry: MembershipEntry?,
        mask: Int, marker: Any?,
    ) : this(capability, tier, toolId, currentUsage, freeLimit, vipLimit, freeFallback,
        if (mask and 128 != 0) 16 else policyVersion, membershipEntry)
}
