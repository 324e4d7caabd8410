package app.ui

import E0.TextUnitKt
import Q3.AuthConfig
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme values that screens read from the composition. */
object ThemeLocals {
    /** The spacing steps; the token defaults unless a theme provides its own. */
    @JvmStatic
    val LocalSpacing = staticCompositionLocalOf { SpacingTokens(0f, 0f, 0f, 0f, 0f, 0f, 0f, 127, null) }

    /** The five font sizes (caption to display) of the configured theme; caption-size overrides are provided locally. */
    @JvmStatic
    val LocalFontSizeTokens = staticCompositionLocalOf { (AuthConfig.core?.theme as? ThemeConfig)?.cornerShapes ?: FontSizeTokens(13, 16, 17, 20, 24) }

    /** The five text sizes of the configured theme (packed sp, smallest, the caption's, first). */
    @JvmStatic
    val LocalTypographyScale = staticCompositionLocalOf {
        (AuthConfig.core?.theme as? ThemeConfig)?.typography
            ?: TypographyScale(TextUnitKt.getSp(12), TextUnitKt.getSp(14), TextUnitKt.getSp(16), TextUnitKt.getSp(20), TextUnitKt.getSp(24), null)
    }

    /** The fifteen body-control sizes of the configured theme (0 = the component's own size). */
    @JvmStatic
    val LocalBodyStyleTokens = staticCompositionLocalOf {
        (AuthConfig.core?.theme as? ThemeConfig)?.bodyStyle
            ?: BodyStyleTokens(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0x7FFF, null)
    }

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
