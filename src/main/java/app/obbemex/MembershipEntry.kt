/*
 * A sealed set of entry points stored in GifVipPaywallContext.membershipEntry. Only
 * EditorQuickPanel carries data (a ToolId), and the others are singletons.
 */
package app.obbemex;

import app.gif.editor.ToolId

sealed interface MembershipEntry {
    data class EditorQuickPanel(
        val toolId: ToolId,
    ) : MembershipEntry

    data object VideoPreviewQuickPanel : MembershipEntry

    data object GifPreviewQuickPanel : MembershipEntry

    data object VideoTopBar : MembershipEntry

    data object GifTopBar : MembershipEntry

    data object HomeTopBar : MembershipEntry

    data object ProfileVipArea : MembershipEntry
}
