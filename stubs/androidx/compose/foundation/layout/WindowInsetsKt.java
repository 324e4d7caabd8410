// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsets_androidKt, under the name androidx.compose.foundation.layout.WindowInsetsKt.
package androidx.compose.foundation.layout;

/** No window insets under this stand-in. */
public class WindowInsetsKt {
    /**
     * Every getter here returns NONE whatever the window holds, unlike Compose, which reports the
     * current system bar, navigation bar and keyboard sizes.
     */
    protected WindowInsetsKt() {}
    static final androidx.compose.foundation.layout.WindowInsets NONE = androidx.compose.foundation.layout.WindowInsets.Companion;
    public static androidx.compose.foundation.layout.WindowInsets c(Object companion, app.frame.Composer composer, int changed) { return NONE; }
    public static androidx.compose.foundation.layout.WindowInsets d(Object companion, app.frame.Composer composer, int changed) { return NONE; }
    public static androidx.compose.foundation.layout.WindowInsets e(Object companion, app.frame.Composer composer, int changed) { return NONE; }
    public static androidx.compose.foundation.layout.WindowInsets getNavigationBars(Object companion, app.frame.Composer composer, int changed) { return NONE; }
    public static androidx.compose.foundation.layout.WindowInsets getStatusBars(Object companion, app.frame.Composer composer, int changed) { return NONE; }
    public static androidx.compose.foundation.layout.WindowInsets getSystemBars(Object companion, app.frame.Composer composer, int changed) { return NONE; }
    public static androidx.compose.foundation.layout.WindowInsets getIme(Object companion, app.frame.Composer composer, int changed) { return NONE; }
    /**
     * Compose keeps just the given sides of the insets, but this drops both arguments and gives
     * NONE.
     */
    public static androidx.compose.foundation.layout.WindowInsets only(Object insets, int sides) { return NONE; }
    public static androidx.compose.foundation.layout.WindowInsets d(Object insets, int sides) { return NONE; }
    public static androidx.compose.foundation.layout.PaddingValuesAll asPaddingValues(Object insets, app.frame.Composer composer, int changed) { return androidx.compose.foundation.layout.PaddingValuesAll.INSTANCE; }
}
