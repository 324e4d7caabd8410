package app.ui

/**
 * The action button at the end of a selection toolbar: its label and click, whether it is enabled or loading, a line
 * of supporting text (statusText is the same text under the name some screens pass it by), its colour role, an icon
 * and menu items.
 */
class ToolbarAction(
    val label: String,
    val onClick: () -> Unit,
    @get:JvmName("isEnabled") val enabled: Boolean = true,
    supportingText: String? = null,
    @get:JvmName("isLoading") val loading: Boolean = false,
    val tone: ButtonTone = ButtonTone.Neutral,
    val icon: IconDefinition? = null,
    val menuItems: List<Any> = emptyList(),
    statusText: String? = null,
) {
    val description: String? = supportingText ?: statusText

    /** The Java form with a defaults mask: bit i set (from 2, enabled, to 8, statusText) takes parameter i's default. */
    constructor(
        label: String, onClick: () -> Unit, enabled: Boolean, supportingText: String?, loading: Boolean, tone: ButtonTone?,
        icon: IconDefinition?, menuItems: List<Any>?, statusText: String?, mask: Int, marker: Any?,
    ) : this(
        label, onClick, mask and 4 != 0 || enabled, supportingText.takeIf { mask and 8 == 0 }, mask and 16 == 0 && loading,
        tone.takeIf { mask and 32 == 0 } ?: ButtonTone.Neutral, icon.takeIf { mask and 64 == 0 },
        menuItems.takeIf { mask and 128 == 0 }.orEmpty(), statusText.takeIf { mask and 256 == 0 },
    )

    companion object {
        @JvmField val STABLE = 0
    }
}
