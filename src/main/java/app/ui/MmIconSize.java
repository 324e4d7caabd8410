/*
 * Provides icon sizes to composable code in two ways: five getters that read the MmIconSizeTokens
 * current at the call site, and fixed Dp constants for code running outside composition. Two more
 * methods delegate to those getters. Every reading getter follows one pattern: it calls e with a
 * key unique to that getter, starts a trace event only while tracing is active, consumes the
 * tokens, ends the trace, calls P and returns the float. The int constants are all 0 and carry no
 * state.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Stateless singleton. Each getter reads one size from the MmIconSizeTokens supplied through
 * ThemeLocals.iconSizes() at the calling point of the composition, so the nearest provider decides
 * the value.
 */
public final class MmIconSize {
    public static final int $stable = 0;
    public static final int STABILITY = 0;
    /** The changed flag under the other names the compiled screens pass it by. */
    public static final int VERSION = 0;
    public static final int CHANGED_FLAGS = 0;
    public static final int groupKey = 0;
    public static final int Zero = 0;
    /**
     * The shared instance; the class has no mutable fields, so one instance serves every caller.
     */
    public static final MmIconSize INSTANCE = new MmIconSize();
    /** The size of a function icon (24 dp), for Kotlin screens that read it outside composition. */
    public static final androidx.compose.ui.unit.Dp medium = new androidx.compose.ui.unit.Dp(24f);
    /**
     * Like medium, a fixed value that does not follow the theme's tokens.
     */
    public static final androidx.compose.ui.unit.Dp small = new androidx.compose.ui.unit.Dp(16f);
    /**
     * Refers to the same Dp object as medium, so it is 24 as well.
     */
    public static final androidx.compose.ui.unit.Dp function = medium;

    public final float getNav(Composer $composer, int $changed) {
        $composer.e(32557271);
        // Tracing is optional: the start call and the end call each run only while
        // ComposerKt.isTraceInProgress() is true, and they use the same key as e.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(32557271, $changed, -1, "com.drarinex.fire.ui.MmIconSize.<get-Nav> (MmTheme.kt:783)");
        }
        // consume returns the value of the iconSizes composition local nearest this call. The cast
        // assumes an MmIconSizeTokens is provided there and throws ClassCastException otherwise.
        float value = ((MmIconSizeTokens) $composer.consume(ThemeLocals.iconSizes())).getNav();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Sits on the only path to the return, after the trace has ended, so it follows the e call
        // of this getter on every run.
        $composer.P();
        return value;
    }

    public final float getTitleBack(Composer $composer, int $changed) {
        $composer.e(-1909998761);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1909998761, $changed, -1, "com.drarinex.fire.ui.MmIconSize.<get-TitleBack> (MmTheme.kt:784)");
        }
        float value = ((MmIconSizeTokens) $composer.consume(ThemeLocals.iconSizes())).getTitleBack();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.P();
        return value;
    }

    public final float getFunction(Composer $composer, int $changed) {
        $composer.e(-350150303);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-350150303, $changed, -1, "com.drarinex.fire.ui.MmIconSize.<get-Function> (MmTheme.kt:785)");
        }
        float value = ((MmIconSizeTokens) $composer.consume(ThemeLocals.iconSizes())).getFunction();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.P();
        return value;
    }

    public final float getPlayback(Composer $composer, int $changed) {
        $composer.e(-824745765);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-824745765, $changed, -1, "com.drarinex.fire.ui.MmIconSize.<get-Playback> (MmTheme.kt:786)");
        }
        float value = ((MmIconSizeTokens) $composer.consume(ThemeLocals.iconSizes())).getPlayback();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.P();
        return value;
    }

    // A section header's icon: the function icons' size.
    public final float getComfortable(Composer $composer, int $changed) {
        // Shares the function token's value instead of having a token of its own, so changing that
        // token changes both.
        return getFunction($composer, $changed);
    }

    // The same for a caller that holds its composer under another spelling.
    public final float getSmall(app.frame.Composer $composer, int $changed) {
        // The cast succeeds only if the object also implements androidx.compose.runtime.Composer;
        // otherwise ClassCastException is thrown before any read.
        return getSmall((Composer) $composer, $changed);
    }

    public final float getSmall(Composer $composer, int $changed) {
        $composer.e(-1424818089);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1424818089, $changed, -1, "com.drarinex.fire.ui.MmIconSize.<get-Small> (MmTheme.kt:787)");
        }
        float value = ((MmIconSizeTokens) $composer.consume(ThemeLocals.iconSizes())).getSmall();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.P();
        return value;
    }
}
