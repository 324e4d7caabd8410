package app.ui;

/** The search page's measures: its side padding and its result icons' size, for the compiled rows' (composer, changed) calls. */
public final class SearchThemeTokens {
    public static final SearchThemeTokens INSTANCE = new SearchThemeTokens();
    public static final int $stable = 0;
    /** The padding at the page's sides, for the Kotlin rows. */
    public static final androidx.compose.ui.unit.Dp contentPadding = new androidx.compose.ui.unit.Dp(16f);

    /** The padding at the page's sides. */
    public final float pagePadding(app.frame.Composer composer, int $changed) {
        return 16.0F;
    }

    /** A result row's icon box. */
    public final float iconSize(app.frame.Composer composer, int $changed) {
        return 40.0F;
    }
}
