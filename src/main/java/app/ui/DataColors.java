/*
 * Each of the three getters opens a replaceable group under its own fixed key, consumes the
 * MmDataColorTokens provided through ThemeLocals.localDataColors(), takes one series color and
 * closes the group, so each call needs a live Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable getters for the data series colors, read from ThemeLocals.localDataColors() through the
 * composer, so each value follows the nearest provided tokens.
 */
public final class DataColors {
    public static final int DEFAULT_CHANGED = 0;
    /**
     * Single shared instance; the class holds no state of its own, so every caller reads the same
     * composition local through it.
     */
    public static final DataColors INSTANCE = new DataColors();

    /**
     * The start and end group calls must stay paired and in this order around consume. changed
     * only feeds the trace event, and that event runs only while tracing is on.
     */
    public final int getSeries1(Composer composer, int changed) {
        composer.startReplaceableGroup(515627701);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(515627701, changed, -1, "com.drarinex.fire.ui.MmDataColor.<get-Series1> (MmTheme.kt:804)");
        }
        int series1 = ((MmDataColorTokens) composer.consume(ThemeLocals.localDataColors())).getSeries1();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return series1;
    }

    /**
     * Same steps as getSeries1 under a different group key, so the three getters' groups stay
     * distinct when they are called from one scope.
     */
    public final int getSeries2(Composer composer, int changed) {
        composer.startReplaceableGroup(1222553207);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1222553207, changed, -1, "com.drarinex.fire.ui.MmDataColor.<get-Series2> (MmTheme.kt:805)");
        }
        int series2 = ((MmDataColorTokens) composer.consume(ThemeLocals.localDataColors())).getSeries2();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return series2;
    }

    public final int getSeries3(Composer composer, int changed) {
        composer.startReplaceableGroup(1929478713);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1929478713, changed, -1, "com.drarinex.fire.ui.MmDataColor.<get-Series3> (MmTheme.kt:806)");
        }
        int series3 = ((MmDataColorTokens) composer.consume(ThemeLocals.localDataColors())).getSeries3();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return series3;
    }
}
