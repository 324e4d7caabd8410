package app.ui;

/**
 * An app's whole theme as it hands it to the core (ThemeBinder.bindTheme): light and dark colour
 * schemes, the settings key that stores the chosen mode, font family, shapes, type scale, spacing
 * and component sizes. Arguments whose mask bit is set were left to their defaults and are not
 * kept (their fields stay null).
 */
public final class ThemeConfig {
    public final ColorScheme lightColorScheme;
    public final ColorScheme darkColorScheme;
    public final String settingsKey;
    public final TypographyTokens fontFamily;
    public final FontSizeTokens cornerShapes;
    public final TypographyScale typography;
    public final SpacingTokens spacing;
    public final TextStyleTokens textStyles;
    public final IconColorTokens lightIconColors;
    public final IconColorTokens darkIconColors;
    public final BodyStyleTokens bodyStyle;
    public final LabelStyleTokens labelStyle;

    /** Only the two schemes and the mode key; everything else left to its default. */
    public ThemeConfig(ColorScheme lightColorScheme, ColorScheme darkColorScheme, String settingsKey) {
        this(lightColorScheme, darkColorScheme, settingsKey, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, 4194296, null);
    }

    public ThemeConfig(ColorScheme lightColorScheme, ColorScheme darkColorScheme, String settingsKey, TypographyTokens fontFamily, FontSizeTokens cornerShapes, Object unused5, TypographyScale typography, SpacingTokens spacing, Object unused8, TextStyleTokens textStyles, Object unused10, IconColorTokens lightIconColors, IconColorTokens darkIconColors, Object unused13, Object unused14, BodyStyleTokens bodyStyle, LabelStyleTokens labelStyle, Object unused17, Object unused18, boolean unused19, Object unused20, Object unused21, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.lightColorScheme = lightColorScheme;
        this.darkColorScheme = darkColorScheme;
        this.settingsKey = settingsKey;
        this.fontFamily = (mask & 8) != 0 ? null : fontFamily;
        this.cornerShapes = (mask & 16) != 0 ? null : cornerShapes;
        this.typography = (mask & 64) != 0 ? null : typography;
        this.spacing = (mask & 128) != 0 ? null : spacing;
        this.textStyles = (mask & 512) != 0 ? null : textStyles;
        this.lightIconColors = (mask & 2048) != 0 ? null : lightIconColors;
        this.darkIconColors = (mask & 4096) != 0 ? null : darkIconColors;
        this.bodyStyle = (mask & 32768) != 0 ? null : bodyStyle;
        this.labelStyle = (mask & 65536) != 0 ? null : labelStyle;
    }

    public final String getSettingsKey() {
        return this.settingsKey;
    }
}
