package app.ui;

/** A section header's measures, for the compiled screens' (composer, changed) calls. */
public final class HeaderTokens {
    public static final HeaderTokens INSTANCE = new HeaderTokens();
    public static final int $stable = 0;

    /** A header row's least height. */
    public final float minHeight(app.frame.Composer composer, int $changed) {
        return 48.0F;
    }
}
