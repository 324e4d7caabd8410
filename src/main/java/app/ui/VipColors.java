/*
 * Reads the VIP colour pair for the current palette and folds it into a ColorScheme. The getters
 * take the palette from AppTheme through the composer and map it with ThemeColors.colorsFor. The
 * with methods map a scheme's own palette the same way and return a copy with two fields replaced.
 */
package app.ui;

import F.l_2;

import X.x0_2;

public final class VipColors {
    public static final int Zero = 0;
    public static final VipColors Instance = new VipColors();
    public static final VipColors INSTANCE = Instance;
    public static final int $stable = 0;

    public final long getContainer(l_2 composer, int $changed) {
        // The read is bracketed by e and a matching P, with tracing only when I() is true; the
        // container value is returned as a long.
        composer.e(207695399);
        if (F.o_2.I()) {
            F.o_2.U(207695399, $changed, -1, "com.drarinex.fire.ui.MmVipColors.<get-Container> (MmVipColors.kt:11)");
        }
        long container = ThemeColors.colorsFor(AppTheme.INSTANCE.getPalette(composer, AppTheme.$stable)).getContainer();
        if (F.o_2.I()) {
            F.o_2.T();
        }
        composer.P();
        return container;
    }

    public final int getForeground(l_2 composer, int $changed) {
        composer.e(-546587803);
        if (F.o_2.I()) {
            F.o_2.U(-546587803, $changed, -1, "com.drarinex.fire.ui.MmVipColors.<get-Foreground> (MmVipColors.kt:10)");
        }
        int foreground = ThemeColors.colorsFor(AppTheme.INSTANCE.getPalette(composer, AppTheme.$stable)).getForeground();
        if (F.o_2.I()) {
            F.o_2.T();
        }
        composer.P();
        return foreground;
    }

    public final ColorScheme withContainerColors(ColorScheme scheme) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheme, "scheme");
        VipColorSet colors = ThemeColors.colorsFor(scheme.getPalette());
        // 524281 is 0x7FFF9: all nineteen mask bits are set except bits 1 and 2. So only the
        // second and third arguments, the accent through x0_2.k and the foreground, are applied,
        // and every other field comes from scheme.
        return ColorScheme.copy$default(scheme, 0, x0_2.k(colors.getAccent()), colors.getForeground(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, null, 524281, null);
    }

    public final ColorScheme withForegroundColors(ColorScheme scheme) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheme, "scheme");
        VipColorSet colors = ThemeColors.colorsFor(scheme.getPalette());
        // 131071 is 0x1FFFF, leaving bits 17 and 18 clear. So only the last two arguments, the
        // container through x0_2.k and the foreground, replace fields.
        return ColorScheme.copy$default(scheme, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, x0_2.k(colors.getContainer()), colors.getForeground(), 131071, null);
    }

    /** The colour role of an action that opens the paywall (LocalActionColors under VIP): the accent. */
    public static ButtonTone accent(ButtonTone base) {
        // base is ignored; the result is always Accent.
        return ButtonTone.Accent;
    }
}
