package app.gif.editor

import app.ui.ButtonEmphasis

/**
 * One button a chrome action provider puts in the editor's header or toolbar. A non-null selection
 * makes it a toggle; requiresVip marks it as locked behind VIP.
 */
data class ObbeMexChromeAction(
    val key: String,
    val text: String,
    val isEnabled: Boolean,
    val style: ButtonEmphasis = ButtonEmphasis.Secondary,
    val selection: Boolean? = null,
    val isRequiresVip: Boolean = false,
    val stateLabel: String? = null,
    val onClick: () -> Unit,
)
