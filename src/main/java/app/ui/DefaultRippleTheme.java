/*
 * Supplies the ripple styling to Compose Material as a stateless singleton. The ripple color is
 * derived from two composition locals, and the alpha set is fixed.
 */
package app.ui;

import androidx.compose.material.ripple.RippleAlpha;

import androidx.compose.material.ripple.RippleTheme;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import X.v0_2;

public final class DefaultRippleTheme implements RippleTheme {
    public static final DefaultRippleTheme INSTANCE = new DefaultRippleTheme();

    @Override
    public long defaultColor(Composer composer, int i) {
        // Each startReplaceableGroup is closed by endReplaceableGroup before the method returns.
        // The trace calls run only while a composition trace is recording.
        composer.startReplaceableGroup(1385535626);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1385535626, i, -1, "com.drarinex.fire.ui.MmRippleTheme.defaultColor (MmTheme.kt:332)");
        }
        // The value from y() on the object read through D.o_2.a() goes in as the content color.
        // The light-theme flag is the inverse of the dark-theme local, so dark mode gets the
        // dark-theme ripple color.
        long jDefaultRippleColor = RippleTheme.Companion.defaultRippleColor(((v0_2) composer.consume(D.o_2.a())).y(), !((Boolean) composer.consume(ThemeLocals.getLocalDarkTheme())).booleanValue());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return jDefaultRippleColor;
    }

    @Override
    public RippleAlpha rippleAlpha(Composer composer, int i) {
        composer.startReplaceableGroup(246553957);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(246553957, i, -1, "com.drarinex.fire.ui.MmRippleTheme.rippleAlpha (MmTheme.kt:340)");
        }
        // In RippleAlpha's parameter order the values are dragged 0.06, focused 0.05, hovered 0.03
        // and pressed 0.05, the same for every theme.
        RippleAlpha rippleAlpha = new RippleAlpha(0.06f, 0.05f, 0.03f, 0.05f);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return rippleAlpha;
    }
}
