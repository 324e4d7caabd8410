package app.ui

/** The theme's layout widths, in dp; LayoutSizes reads them. */
data class MmLayoutValues(
    /** The widest a small container (a card column, the editor's workbench) grows on large screens. */
    val containerS: Float = 600f,
)
