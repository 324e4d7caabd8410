package app.gif.editor

/** Which extra entries the quick panel shows: the feedback entry and the VIP entry. */
data class GifQuickPanelEntryVisibility(
    val showFeedback: Boolean,
    val vipEntry: GifVipEntry,
)

/** The quick panel's VIP entry: none, the member's benefits, or the prompt to open VIP. */
enum class GifVipEntry {
    Hidden,
    Benefits,
    OpenVip,
}
