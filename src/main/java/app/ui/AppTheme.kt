/*
 * Maps each colour role the screens ask for onto a field of the ColorScheme in force, under the
 * many names the Kotlin and compiled screens use. Most names are therefore aliases of a few roles:
 * onSurface, onSurfaceVariant, primary, primaryContainer, secondary, surface, surfaceVariant,
 * background, outline, outlineVariant, disabled, error and link. Kotlin members read the scheme
 * through the s property, and compiled members through s(c) with the composer they are handed.
 * Every scheme value is looked up on each call, so a scheme change shows at the next read. Three
 * colours, success, scrim and checker, are fixed and never follow the scheme. No changed argument
 * is read.
 */
package app.ui

import app.frame.Composer

/**
 * The theme's colours by role, as ARGB, read from the colour scheme in force below
 * (ThemeColors.LocalColorScheme, which AppTheme in FireStandardAppRootParts provides). Kotlin
 * screens read the properties; the compiled screens call the (composer, changed) forms.
 */
object AppTheme {
    /**
     * Each of these fields holds a fixed 0, and nothing in this object reads them; Instance is the
     * object itself, for Java callers that expect a field of that name.
     */
    @JvmField val `$stable` = 0
    @JvmField val STABLE = 0
    @JvmField val Stable = 0
    @JvmField val stable = 0
    @JvmField val STABILITY = 0
    @JvmField val DEFAULT_VALUE = 0
    @JvmField val DEFAULT_INDEX = 0
    @JvmField val CHANGED_FLAGS = 0
    @JvmField val defaultKey = 0
    @JvmField val defaultFlags = 0
    @JvmField val defaultColors = 0
    @JvmField val index = 0
    @JvmField val colorsIndex = 0
    @JvmField val Zero = 0
    @JvmField val Instance = this

    /** Colours that do not follow the scheme. */
    private const val SUCCESS = 0xFF43A047.toInt()
    /**
     * 0x99000000 exceeds Int.MAX_VALUE, so toInt keeps the same 32 bits as a negative Int; in ARGB
     * the top byte 0x99 is the alpha.
     */
    private const val SCRIM = 0x99000000.toInt()
    private const val CHECKER = 0xFFCCCCCC.toInt()

    /**
     * Compiled screens pass their composer and the scheme is read through it; the property form
     * below reads the current scheme without one. Both see whatever scheme is in force where they
     * are called.
     */
    private fun s(c: Composer): ColorScheme = ThemeColors.LocalColorScheme.current(c)
    private val s: ColorScheme get() = ThemeColors.LocalColorScheme.current

    /** The scheme's main roles under the names the Kotlin screens use. */
    object Colors {
        val primary: Int get() = s.primary
        val onSurface: Int get() = s.onSurface
        val onSurfaceVariant: Int get() = s.onSurfaceVariant
        val textSecondary: Int get() = s.onSurfaceVariant
        fun getHighlight(c: Composer, changed: Int): Int = s(c).primary
        fun getMuted(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    }

    @JvmField val colors = Colors

    // Kotlin screens
    val textPrimary: Int get() = s.onSurface
    val textColor: Int get() = s.onSurface
    val primaryTextColor: Int get() = s.onSurface
    val onSurface: Int get() = s.onSurface
    val bodyText: Int get() = s.onSurface
    val textSecondary: Int get() = s.onSurfaceVariant
    /**
     * Without the JvmName, this property's getter would compile to getSecondaryText(), the same
     * JVM signature as the getSecondaryText() function below, and the two would clash.
     */
    @get:JvmName("secondaryTextArgb") val secondaryText: Int get() = s.onSurfaceVariant
    val secondaryTextColor: Int get() = s.onSurfaceVariant
    val mutedText: Int get() = s.onSurfaceVariant
    val mutedTextColor: Int get() = s.onSurfaceVariant
    val accent: Int get() = s.primary
    val primaryColor: Int get() = s.primary
    val surface: Int get() = s.surface
    val handleBackground: Int get() = s.surface
    /**
     * onHandle pairs with handleBackground: the handle's mark takes primary on the surface colour.
     */
    val onHandle: Int get() = s.primary
    val pageBackground: Int get() = s.background
    val outline: Int get() = s.outline
    /**
     * Warnings take the error colour, as no separate warning role is read; safe is the fixed
     * SUCCESS value, unchanged by the scheme.
     */
    val warning: Int get() = s.error
    val warningText: Int get() = s.error
    val textError: Int get() = s.error
    val safe: Int get() = SUCCESS
    fun onSurfaceColor(): Int = s.onSurface
    fun bodyColor(): Int = s.onSurface
    fun getPrimaryText(): Int = s.onSurface
    fun secondaryTextColor(): Int = s.onSurfaceVariant
    fun captionColor(): Int = s.onSurfaceVariant
    fun getSecondaryText(): Int = s.onSurfaceVariant
    fun primaryColor(): Int = s.primary
    fun getSelectedColor(): Int = s.primary
    fun secondaryColor(): Int = s.secondary
    fun errorColor(): Int = s.error
    fun successColor(): Int = SUCCESS

    // Compiled screens: text and icons on surfaces
    fun getTextPrimary(c: Composer, changed: Int): Int = s(c).onSurface
    fun textPrimary(c: Composer, changed: Int): Int = s(c).onSurface
    fun getTextColor(c: Composer, changed: Int): Int = s(c).onSurface
    fun textColor(c: Composer, changed: Int): Int = s(c).onSurface
    fun getPrimaryTextColor(c: Composer, changed: Int): Int = s(c).onSurface
    fun getOnSurface(c: Composer, changed: Int): Int = s(c).onSurface
    fun getOnSurfaceColor(c: Composer, changed: Int): Int = s(c).onSurface
    fun getContentColor(c: Composer, changed: Int): Int = s(c).onSurface
    fun getTitleColor(c: Composer, changed: Int): Int = s(c).onSurface
    fun titleColor(c: Composer, changed: Int): Int = s(c).onSurface
    fun textTitle(c: Composer, changed: Int): Int = s(c).onSurface
    fun headerTextColor(c: Composer, changed: Int): Int = s(c).onSurface
    fun getIconColor(c: Composer, changed: Int): Int = s(c).onSurface
    fun getPrimaryIconColor(c: Composer, changed: Int): Int = s(c).onSurface
    fun iconTint(c: Composer, changed: Int): Int = s(c).onSurface
    /**
     * getColors and getColor return the single onSurface Int, not a set of colours.
     */
    fun getColors(c: Composer, changed: Int): Int = s(c).onSurface
    fun getColor(c: Composer, changed: Int): Int = s(c).onSurface
    fun getChipContent(c: Composer, changed: Int): Int = s(c).onSurface
    fun getForeground(c: Composer, changed: Int): Int = s(c).onSurface
    /**
     * onSurfaceVariant serves secondary, tertiary, caption, summary, hint and placeholder text
     * alike, so changing it in the scheme moves all of them at once.
     */
    fun getTextSecondary(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun textSecondary(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun getSecondaryTextColor(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun secondaryTextColor(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun secondaryText(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun getTertiaryTextColor(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun getCaptionColor(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun getSummaryColor(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun getMutedColor(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun getOnSurfaceVariant(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun getSecondaryIconColor(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun getTextHint(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun getHintColor(c: Composer, changed: Int): Int = s(c).onSurfaceVariant
    fun getPlaceholderForeground(c: Composer, changed: Int): Int = s(c).onSurfaceVariant

    // Accents
    fun getPrimary(c: Composer, changed: Int): Int = s(c).primary
    fun getPrimaryColor(c: Composer, changed: Int): Int = s(c).primary
    fun primaryColor(c: Composer, changed: Int): Int = s(c).primary
    fun accent(c: Composer, changed: Int): Int = s(c).primary
    fun getAccentColor(c: Composer, changed: Int): Int = s(c).primary
    fun getTextAccent(c: Composer, changed: Int): Int = s(c).primary
    fun accentText(c: Composer, changed: Int): Int = s(c).primary
    fun highlightColor(c: Composer, changed: Int): Int = s(c).primary
    fun getSelectionColor(c: Composer, changed: Int): Int = s(c).primary
    fun getSelectedColor(c: Composer, changed: Int): Int = s(c).primary
    fun getBorderFocused(c: Composer, changed: Int): Int = s(c).primary
    fun getChipSelectedContent(c: Composer, changed: Int): Int = s(c).primary
    fun getBadgeCountColor(c: Composer, changed: Int): Int = s(c).primary
    /**
     * The dot uses the error role while the count above uses primary, so the two badge forms
     * differ in colour.
     */
    fun getBadgeDotColor(c: Composer, changed: Int): Int = s(c).error
    /**
     * link is nullable: a scheme without a link colour falls back to primary. When link is null,
     * the scheme is fetched through the composer twice.
     */
    fun getLinkColor(c: Composer, changed: Int): Int = s(c).link ?: s(c).primary
    fun secondaryColor(c: Composer, changed: Int): Int = s(c).secondary
    fun accentContainer(c: Composer, changed: Int): Int = s(c).primaryContainer
    fun iconBackgroundSelected(c: Composer, changed: Int): Int = s(c).primaryContainer
    fun getChipSelectedContainer(c: Composer, changed: Int): Int = s(c).primaryContainer

    // Surfaces and lines
    fun getSurface(c: Composer, changed: Int): Int = s(c).surface
    fun surface(c: Composer, changed: Int): Int = s(c).surface
    fun getSurfaceColor(c: Composer, changed: Int): Int = s(c).surface
    fun getSurfaceDefault(c: Composer, changed: Int): Int = s(c).surface
    fun iconBackground(c: Composer, changed: Int): Int = s(c).surfaceVariant
    fun getChipContainer(c: Composer, changed: Int): Int = s(c).surfaceVariant
    fun getPlaceholderBackground(c: Composer, changed: Int): Int = s(c).surfaceVariant
    /**
     * A disabled surface takes surfaceVariant, while getDisabledColor below uses the scheme's
     * separate disabled role.
     */
    fun getSurfaceDisabled(c: Composer, changed: Int): Int = s(c).surfaceVariant
    /**
     * getPalette returns the background Int itself, not a palette object.
     */
    fun getPalette(c: Composer, changed: Int): Int = s(c).background
    fun getBackground(c: Composer, changed: Int): Int = s(c).background
    fun getDisabledColor(c: Composer, changed: Int): Int = s(c).disabled
    fun getOutline(c: Composer, changed: Int): Int = s(c).outline
    fun outline(c: Composer, changed: Int): Int = s(c).outline
    fun getOutlineColor(c: Composer, changed: Int): Int = s(c).outline
    fun borderColor(c: Composer, changed: Int): Int = s(c).outline
    fun surfaceOutline(c: Composer, changed: Int): Int = s(c).outline
    fun getBorderDefault(c: Composer, changed: Int): Int = s(c).outline
    fun getFrameColor(c: Composer, changed: Int): Int = s(c).outline
    fun getOutlineVariant(c: Composer, changed: Int): Int = s(c).outlineVariant
    fun getDividerColor(c: Composer, changed: Int): Int = s(c).outlineVariant
    fun getBorderDisabled(c: Composer, changed: Int): Int = s(c).outlineVariant
    /**
     * The mask and checker colours are the fixed constants, so they look the same under every
     * scheme.
     */
    fun getMaskColor(c: Composer, changed: Int): Int = SCRIM
    fun checkerBase(c: Composer, changed: Int): Int = CHECKER

    // States
    fun getError(c: Composer, changed: Int): Int = s(c).error
    fun error(c: Composer, changed: Int): Int = s(c).error
    fun getErrorColor(c: Composer, changed: Int): Int = s(c).error
    fun getTextError(c: Composer, changed: Int): Int = s(c).error
    fun getNegativeColor(c: Composer, changed: Int): Int = s(c).error
    fun getWarningColor(c: Composer, changed: Int): Int = s(c).error
    /**
     * Negative states follow the scheme's error role, but the positive one is the fixed SUCCESS
     * value.
     */
    fun getPositiveColor(c: Composer, changed: Int): Int = SUCCESS
}
