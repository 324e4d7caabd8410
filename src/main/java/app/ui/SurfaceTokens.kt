package app.ui

import app.frame.Composer

/**
 * Surface colours by role, as packed colours, from the colour scheme in force below
 * (ThemeColors.LocalColorScheme), for the compiled screens' (composer, changed) calls.
 */
object SurfaceTokens {
    @JvmField val `$stable` = 0
    @JvmField val STABILITY = 0

    /** The same changed flag under the name some compiled screens pass it by. */
    @JvmField val version = 0

    private fun s(c: Composer): ColorScheme = ThemeColors.LocalColorScheme.current(c)

    /** The page behind the content, for Kotlin screens (the theme in force). */
    val background: androidx.compose.ui.graphics.Color
        get() = androidx.compose.ui.graphics.Color(ThemeColors.LocalColorScheme.current.background)

    /** A raised container inside a page, for Kotlin screens. */
    val container: androidx.compose.ui.graphics.Color
        get() = androidx.compose.ui.graphics.Color(ThemeColors.LocalColorScheme.current.surfaceContainer)

    /** A card's content surface. */
    fun getContent(composer: Composer, changed: Int): Long = X.x0_2.b(s(composer).surface)

    /** A selected row's background. */
    fun selectedBackground(composer: Composer, changed: Int): Long = X.x0_2.b(s(composer).primaryContainer)

    /** A card's content surface, under the name the home's section cards read it by. */
    fun surfaceColor(composer: Composer, changed: Int): Long = getContent(composer, changed)

    /** The page behind the cards. */
    fun getBackground(composer: Composer, changed: Int): Long = X.x0_2.b(s(composer).background)

    /** A raised surface inside a page. */
    fun getSurface(composer: Composer, changed: Int): Long = X.x0_2.b(s(composer).surfaceContainer)

    fun getCardContainer(composer: Composer, changed: Int): Long = X.x0_2.b(s(composer).surfaceContainer)

    /** A full-screen page's canvas, the editor's viewport included. */
    fun getCanvas(composer: Composer, changed: Int): Long = X.x0_2.b(s(composer).background)

    /** Icons and text on the top bar. */
    fun getNavigation(composer: Composer, changed: Int): Long = X.x0_2.b(s(composer).onSurface)
}
