/*
 * Builds the app's theme constants once, in a static initializer: light and dark color schemes and
 * icon colors derived from base values by copy, size and spacing tokens, a ThemeConfig bundling
 * them, editor option sets and two editor palettes. Order inside the block matters because
 * themeConfig reads the schemes and tokens assigned above it. At composition time, editorPalette
 * picks the light or dark palette from the current scheme's background luminance. It then swaps in
 * the scheme's own editor colors when the scheme provides them.
 */
package app.taltavio.ui;

import units.Dp;
import units.TextUnits;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.collections.SetsKt;
import X.ColorOps;

import theming.EditorOptions;

import app.ui.BodyStyleTokens;
import app.ui.ColorScheme;
import app.ui.FontSizeTokens;
import app.ui.IconColorTokens;
import app.ui.LabelStyleTokens;
import app.ui.MonoFontFamilies;
import app.ui.SpacingTokens;
import app.ui.TextStyleTokens;
import app.ui.ThemeColors;
import app.ui.ThemeConfig;
import app.ui.TypographyScale;
import app.ui.TypographyTokens;

public abstract class TaltaVioTheme {

    public static final ColorScheme lightColorScheme;
    public static final ColorScheme darkColorScheme;

    public static final IconColorTokens lightCardStyle;
    public static final IconColorTokens darkCardStyle;

    public static final FontSizeTokens cornerShapes;
    public static final TypographyScale typography;
    public static final TextStyleTokens textStyles;
    public static final BodyStyleTokens bodyStyle;
    public static final SpacingTokens headlineStyle;
    public static final LabelStyleTokens labelStyle;

    public static final ThemeConfig themeConfig;

    public static final EditorOptions editorOptions;

    public static final EditorPalette lightPalette;
    public static final EditorPalette darkPalette;

    static {
        // Each copy$default call keeps the base value wherever its trailing mask has a bit set.
        // Light uses 459000, which is 0x700F8: bits 3 to 7 and 16 to 18, exactly the zero and null
        // placeholders.
        ColorScheme colorScheme = ThemeColors.lightBaseColors();
        lightColorScheme = ColorScheme.copy$default(colorScheme, -3394496, -3394496, -1, 0, 0, 0, 0, 0, -15066081, -12631481, -9473416, -4604734, -1578773, -657673, -1, -986638, null, null, null, 459000, null);

        // The dark mask is 393464, which is 0x600F8; it lacks bit 16 because the seventeenth slot
        // here gets a real value instead of null.
        ColorScheme darkScheme = ThemeColors.darkBaseColors();
        darkColorScheme = ColorScheme.copy$default(darkScheme, -31350, -3394496, -1, 0, 0, 0, 0, 0, -526342, -1973786, -5855571, -9211014, -12961217, -15198182, -14408666, -14671837, -31350, null, null, 393464, null);

        IconColorTokens lightIconBase = ThemeColors.lightBaseIconColors();
        // Mask 32 is bit 5, the 0 placeholder in the sixth slot, so only that slot keeps the base
        // icon color.
        lightCardStyle = IconColorTokens.copy$default(lightIconBase, -9473416, -15066081, -15066081, -15066081, -3394496, 0, -15066081, -15066081, 32, null);

        IconColorTokens darkIconBase = ThemeColors.darkBaseIconColors();
        darkCardStyle = IconColorTokens.copy$default(darkIconBase, -5855571, -526342, -526342, -526342, -31350, 0, -526342, -526342, 32, null);

        cornerShapes = new FontSizeTokens(13, 16, 17, 20, 24);

        // Five sp sizes in ascending order, followed by a null placeholder.
        typography = new TypographyScale(TextUnits.getSp(18), TextUnits.getSp(22), TextUnits.getSp(24), TextUnits.getSp(28), TextUnits.getSp(32), null);

        textStyles = new TextStyleTokens(Dp.constructorImpl(4), Dp.constructorImpl(8), Dp.constructorImpl(12), Dp.constructorImpl(16), Dp.constructorImpl(20), Dp.constructorImpl(28), Dp.constructorImpl(36), null);

        // Mask 19452 is 0x4BFC, which sets bits 2 to 9, 11 and 14, matching the 0.0f placeholder
        // positions; the other slots take the listed dp values.
        bodyStyle = new BodyStyleTokens(Dp.constructorImpl(48), Dp.constructorImpl(36), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, Dp.constructorImpl(56), 0.0f, Dp.constructorImpl(64), Dp.constructorImpl(44), 0.0f, 19452, null);

        // Mask 3 covers the two leading 0.0f placeholders.
        headlineStyle = new SpacingTokens(0.0f, 0.0f, Dp.constructorImpl(12), Dp.constructorImpl(16), Dp.constructorImpl(24), Dp.constructorImpl(16), Dp.constructorImpl(12), 3, null);

        // Mask 5694 is 0x163E, which sets bits 1 to 5, 9, 10 and 12, again matching the 0.0f
        // placeholders.
        labelStyle = new LabelStyleTokens(Dp.constructorImpl(56), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, Dp.constructorImpl(12), Dp.constructorImpl(8), Dp.constructorImpl(20), 0.0f, 0.0f, Dp.constructorImpl(56), 0.0f, 5694, null);

        // Must stay after the schemes and tokens it reads. Mask 4089120 is 0x3E6520, whose bits 5,
        // 8, 10, 13, 14 and 17 to 21 match the null and false placeholders; "taltavio_theme_mode"
        // is passed as the third argument.
        themeConfig = new ThemeConfig(
                lightColorScheme,
                darkColorScheme,
                "taltavio_theme_mode",
                TypographyTokens.copy$default(MonoFontFamilies.getDefault(), false, null, null, null, null, null, 62, null),
                cornerShapes,
                null,
                typography,
                headlineStyle,
                null,
                textStyles,
                null,
                lightCardStyle,
                darkCardStyle,
                null,
                null,
                bodyStyle,
                labelStyle,
                null,
                null,
                false,
                null,
                null,
                4089120,
                null
        );

        // The first argument is true, followed by five sections and three sets of three option
        // names; mask 124 sets bits 2 to 6, the five null slots.
        editorOptions = new EditorOptions(
                true,
                SetsKt.setOf(new EditorOptions.Section[]{EditorOptions.Section.Photo, EditorOptions.Section.Palette, EditorOptions.Section.Radius, EditorOptions.Section.Spacing, EditorOptions.Section.Surface}),
                null,
                null,
                null,
                null,
                null,
                SetsKt.setOf(new String[]{"dark", "original", "bright"}),
                SetsKt.setOf(new String[]{"muted", "original", "vivid"}),
                SetsKt.setOf(new String[]{"translucent", "balanced", "solid"}),
                124,
                null
        );

        // Both palettes share their first two values and differ in the third and fourth; mask 16
        // is bit 4, the null slot.
        lightPalette = new EditorPalette(-3394496, -1, -2828, -13984369, null, 16, null);

        darkPalette = new EditorPalette(-3394496, -1, -12966873, -10303556, null, 16, null);
    }

    public static final EditorOptions getEditorOptions() {
        return editorOptions;
    }

    public static final ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public static final EditorPalette editorPalette(Composer composer, int changed) {
        // The start and end of this replaceable group must pair up on every path; nothing between
        // them returns early.
        composer.startReplaceableGroup(-1401806310);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1401806310, changed, -1, "com.example.fire.taltavio.taltaVioEditorPalette (TaltaVioTheme.kt:196)");
        }

        ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeColors.getLocalColorScheme());
        // A background luminance below 0.5 counts as dark, so exactly 0.5 takes the light palette.
        boolean isDark = ColorOps.luminance(ColorOps.Color(colorScheme.getBackground())) < 0.5f;
        EditorPalette base = isDark ? darkPalette : lightPalette;

        Integer surface = colorScheme.getEditorSurface();
        EditorPalette final_palette = base;

        // Custom editor colors from the scheme replace the defaults only when both are set.
        if (surface != null && colorScheme.getEditorAccent() != null) {
            // The copy also takes primary and on-primary from the scheme; mask 8 is bit 3, so the
            // fourth slot, passed as 0, keeps the base palette's value.
            final_palette = EditorPalette.copy$default(
                    base,
                    colorScheme.getPrimary(),
                    colorScheme.getOnPrimary(),
                    surface,
                    0,
                    colorScheme.getEditorAccent(),
                    8,
                    null
            );
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return final_palette;
    }
}
