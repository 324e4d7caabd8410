// Stand-in for Compose Material's RippleTheme: nothing is drawn, but the theme's colors and alphas are kept.
package androidx.compose.material.ripple;

public interface RippleTheme {
    long defaultColor(app.frame.Composer composer, int changed);
    RippleAlpha rippleAlpha(app.frame.Composer composer, int changed);

    final class Companion {
        /** The content color, as the ripple of a light or dark theme would take it. */
        public long defaultRippleColor(long contentColor, boolean lightTheme) { return contentColor; }
        public RippleAlpha defaultRippleAlpha(long contentColor, boolean lightTheme) { return new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f); }
    }
    Companion Companion = new Companion();
}
