package app.ui;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
    /**
     * Must stay above both schemes: static fields initialize in textual order, and both schemes
     * read this value.
     */
    public static final long ACCENT_COLOR = ColorKt.Color(4294955392L);
    public static final ColorScheme DarkSchemeColors = new ColorScheme(-11904, Color.o(ACCENT_COLOR, 0.12f, 0.0f, 0.0f, 0.0f, 14, null), Color.o(ACCENT_COLOR, 0.2f, 0.0f, 0.0f, 0.0f, 14, null), null);
    public static final ColorScheme LightSchemeColors;

    static {
        long accent = ACCENT_COLOR;
        LightSchemeColors = new ColorScheme(-7710208, Color.o(accent, 0.08f, 0.0f, 0.0f, 0.0f, 14, null), Color.o(accent, 0.14f, 0.0f, 0.0f, 0.0f, 14, null), null);
    }

    // Colors with a luminance below one half get the dark scheme.
    public static final ColorScheme colorsFor(int color) {
        return ColorKt.i(ColorKt.Color(color)) < 0.5f ? DarkSchemeColors : LightSchemeColors;
    }
}
