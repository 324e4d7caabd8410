package app.ui;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
    /**
     * Must stay above both schemes: static fields initialize in textual order, and both schemes
     * read this value.
     */
    public static final long ACCENT_COLOR = ColorKt.Color(4294955392L);
    public static final VipColorSet DarkSchemeColors = new VipColorSet(-11904, Color.o(ACCENT_COLOR, 0.12f, 0.0f, 0.0f, 0.0f, 14, null), Color.o(ACCENT_COLOR, 0.2f, 0.0f, 0.0f, 0.0f, 14, null), null);
    public static final VipColorSet LightSchemeColors;

    static {
        long accent = ACCENT_COLOR;
        LightSchemeColors = new VipColorSet(-7710208, Color.o(accent, 0.08f, 0.0f, 0.0f, 0.0f, 14, null), Color.o(accent, 0.14f, 0.0f, 0.0f, 0.0f, 14, null), null);
    }

    /** The scheme in effect; AppTheme provides it, and outside a theme it is the light base scheme. */
    public static final F.C0_2<ColorScheme> LocalColorScheme = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(ThemeColors::lightBaseColors);

    public static final F.C0_2<ColorScheme> getLocalColorScheme() {
        return LocalColorScheme;
    }

    /** The neutral light scheme that an app's theme derives its own from. */
    public static final ColorScheme lightBaseColors() {
        return new ColorScheme(-14575885, -14575885, -1, -1641217, -16760745, -10011977, -1762269, -4342339, -14606047, -11513776, -7829368, -3355444, -1118482, -328966, -1, -986896, null, null, null);
    }

    /** The neutral dark scheme that an app's theme derives its own from. */
    public static final ColorScheme darkBaseColors() {
        return new ColorScheme(-7288071, -7288071, -16777216, -15061667, -2557441, -5005861, -1074534, -10197916, -1118482, -4342339, -7829368, -12434878, -13421773, -15592942, -14935012, -14277082, null, null, null);
    }

    /** Icon tints per category on light backgrounds, in IconColorTokens' constructor order. */
    public static final IconColorTokens lightBaseIconColors() {
        return new IconColorTokens(-12434878, -14575885, -14575885, -14575885, -14575885, -7829368, -12434878, -12434878);
    }

    /** Icon tints per category on dark backgrounds, in IconColorTokens' constructor order. */
    public static final IconColorTokens darkBaseIconColors() {
        return new IconColorTokens(-4342339, -7288071, -7288071, -7288071, -7288071, -7829368, -4342339, -4342339);
    }

    // Colors with a luminance below one half get the dark scheme.
    public static final VipColorSet colorsFor(int color) {
        return ColorKt.i(ColorKt.Color(color)) < 0.5f ? DarkSchemeColors : LightSchemeColors;
    }
}
