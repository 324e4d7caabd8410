package app.ui

/**
 * The accent roles of the theme (ThemeColors.LocalColorScheme): the accent itself (primary) and its
 * soft container, as ARGB Ints; the compiled screens' (composer, changed) forms, the highlight as a
 * packed Color.
 */
object AccentColors {
    @JvmField
    val `$stable` = 0

    private fun s(composer: app.frame.Composer): ColorScheme = ThemeColors.LocalColorScheme.current(composer)

    fun primary(): Int = ThemeColors.LocalColorScheme.current.primary

    fun container(): Int = ThemeColors.LocalColorScheme.current.primaryContainer

    fun getAccent(composer: app.frame.Composer, changed: Int): Int = s(composer).primary

    fun getHighlight(composer: app.frame.Composer, changed: Int): Long = X.x0_2.b(s(composer).primaryContainer)
}
