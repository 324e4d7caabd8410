package app.ui;

import androidx.compose.runtime.CompositionLocalKt;

/** A composition-wide flag, off unless a screen provides it; MmBackHandler stops handling back while it is on. */
public final class LocalThemeFlag {
    private static final F.C0_2<Boolean> current = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    private LocalThemeFlag() {
    }

    private static final F.C0_2<Boolean> animationsEnabled = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.TRUE);

    /** Whether previews animate; on unless a screen turns it off. */
    public static F.C0_2<Boolean> getLocalAnimationsEnabled() {
        return animationsEnabled;
    }

    public static F.C0_2<Boolean> getCurrent() {
        return current;
    }
}
