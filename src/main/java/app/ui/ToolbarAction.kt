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

    companion object {
        @JvmField val STABLE = 0
    }
}
