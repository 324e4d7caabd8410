/*
 * Hands screens their colours as ARGB Ints in two ways. The getters from getBackground to
 * getTextSecondary return fixed values and ignore the theme. getMuted through outline, and the
 * properties, look their role up in ThemeColors.LocalColorScheme on each call: the functions
 * through the composer they are given, the properties without one. No changed argument is read.
 */
package app.ui

import F.l_2

/** The colours of the app's plain screens, as ARGB: white background, dark text, links in the app's red. */
object AppColors {
    @JvmField
    val `$stable` = 0

    @JvmField
    val Stable = 0

    @JvmField
    val Instance = this

    fun getBackground(composer: l_2, changed: Int): Int = -1

    fun getTitle(composer: l_2, changed: Int): Int = -15066081

    fun getBody(composer: l_2, changed: Int): Int = -12631481

    fun getLink(composer: l_2, changed: Int): Int = -3394496

    fun getSurface(composer: app.frame.Composer, changed: Int): Int = -1

    /**
     * Fixed to the same value as getTitle, so unlike the textPrimary property below it does not
     * change with the scheme.
     */
    fun getTextPrimary(composer: app.frame.Composer, changed: Int): Int = -15066081

    fun getTextSecondary(composer: app.frame.Composer, changed: Int): Int = -6710887

    // Compiled screens' (composer, changed) forms of the theme's roles
    private fun s(composer: app.frame.Composer): ColorScheme = ThemeColors.LocalColorScheme.current(composer)

    fun getMuted(composer: app.frame.Composer, changed: Int): Int = s(composer).onSurfaceVariant

    fun getContent(composer: app.frame.Composer, changed: Int): Int = s(composer).onSurface

    fun getError(composer: app.frame.Composer, changed: Int): Int = s(composer).error

    fun getCardBackground(composer: app.frame.Composer, changed: Int): Int = s(composer).surfaceContainer

    fun accent(composer: app.frame.Composer, changed: Int): Int = s(composer).primary

    fun outline(composer: app.frame.Composer, changed: Int): Int = s(composer).outline

    // Kotlin parts: the theme's roles (ThemeColors.LocalColorScheme in force)
    private val scheme: ColorScheme get() = ThemeColors.LocalColorScheme.current
    val textPrimary: Int get() = scheme.onSurface
    val textSecondary: Int get() = scheme.onSurfaceVariant
    val textTertiary: Int get() = scheme.outline
    val textDisabled: Int get() = scheme.disabled
    /**
     * muted reads onSurfaceVariant, as textSecondary and getMuted do, so the three always agree.
     */
    val muted: Int get() = scheme.onSurfaceVariant
    val error: Int get() = scheme.error
    val tileBackground: Int get() = scheme.surfaceVariant
    val disabledContainer: Int get() = scheme.outlineVariant
    val listBackground: Int get() = scheme.background
}
