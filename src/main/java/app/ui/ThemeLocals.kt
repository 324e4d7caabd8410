package app.ui

import E0.TextUnitKt
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme values that screens read from the composition. */
object ThemeLocals {
    /** The spacing steps; the token defaults unless a theme provides its own. */
    @JvmStatic
    val LocalSpacing = staticCompositionLocalOf { SpacingTokens(0f, 0f, 0f, 0f, 0f, 0f, 0f, 127, null) }

    /** The line widths and alphas; the defaults unless a theme provides its own. */
    @JvmStatic
    val LocalLineSpec = staticCompositionLocalOf { LineSpec() }

    /** The component sizes; the defaults unless a theme provides its own. */
    @JvmStatic
    val LocalMmSize = staticCompositionLocalOf { MmSizeValues() }

    private val layoutLocal = staticCompositionLocalOf { MmLayoutValues() }

    /** The layout widths; the defaults unless a theme provides its own. */
    @JvmStatic
    fun localLayout() = layoutLocal

    private val iconSizeLocal = staticCompositionLocalOf { MmIconSizeTokens(0f, 0f, 0f, 0f, 0f, 31, null) }
    private val dataColorLocal = staticCompositionLocalOf { MmDataColorTokens(0, 0, 0, 0, 15, null) }

    /** The icon sizes; the token defaults unless a theme provides its own. */
    @JvmStatic
    fun iconSizes() = iconSizeLocal

    /** The colours of data series (charts, stats); the token defaults unless a theme provides its own. */
    @JvmStatic
    fun localDataColors() = dataColorLocal

    /** Letter spacing of titles, body text and numbers; none unless a theme provides its own. */
    @JvmStatic
    val LocalLetterSpacing = staticCompositionLocalOf { LetterSpacingTokens(TextUnitKt.getSp(0), TextUnitKt.getSp(0), TextUnitKt.getSp(0)) }

    /** The font size (packed sp) of a text role, from the bound theme's sizes (TaltaVioTheme's when none is bound). */
    @JvmStatic
    fun fontSize(type: TextStyleType, composer: app.frame.Composer, changed: Int): Long {
        val sizes = LocalThemeSetting.current(composer)?.cornerShapes ?: FontSizeTokens(13, 16, 17, 20, 24)
        return TextUnitKt.getSp(
            when (type) {
                TextStyleType.Caption -> sizes.caption
                TextStyleType.Body -> sizes.body
                TextStyleType.BodyLarge -> sizes.bodyLarge
                TextStyleType.Title -> sizes.title
                TextStyleType.Display -> sizes.display
            }
        )
    }
}
