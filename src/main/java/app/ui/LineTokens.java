/*
 * Exposes the theme's line widths and alpha values to composable code through one shared instance.
 * Each getter opens a replaceable group on the passed Composer, reads the current LineSpec from
 * the ThemeLocals line-spec local, and closes the group before returning one float from it. Trace
 * events are emitted only while a trace is in progress. The alias getters forward to getBorder and
 * getMaskAlpha, while the static Dp fields hold fixed numbers that do not follow the LineSpec in
 * scope.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

public final class LineTokens {
    /**
     * All four int constants are 0, so code reading any of these names gets the same value.
     */
    public static final int $stable = 0;
    public static final int STABILITY = 0;
    /** The changed flag under the other names the compiled screens pass it by. */
    public static final int groupKey = 0;
    public static final int Zero = 0;
    /**
     * instance and INSTANCE refer to the same object; the class has no instance fields, so sharing
     * it carries no state.
     */
    public static final LineTokens instance = new LineTokens();
    public static final LineTokens INSTANCE = instance;
    /** The stroke around a selected item (LineSpec's indicator), for Kotlin screens. */
    public static final androidx.compose.ui.unit.Dp selectionStroke = new androidx.compose.ui.unit.Dp(2f);
    /** A divider's thickness (LineSpec's border), for Kotlin screens. */
    public static final androidx.compose.ui.unit.Dp thickness = new androidx.compose.ui.unit.Dp(1f);

    /**
     * Returns LineSpec's border for the LineSpec provided at this point of the composition.
     * startReplaceableGroup and endReplaceableGroup must stay paired around the read, so the value
     * is held in a local and returned only after the group closes. Each getter here uses its own
     * distinct group key.
     */
    public final float getBorder(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1069612883);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1069612883, $changed, -1, "com.drarinex.fire.ui.MmLine.<get-Border> (MmTheme.kt:849)");
        }
        // The cast assumes the local holds a LineSpec; any other value makes it throw
        // ClassCastException.
        float strokeBase = ((LineSpec) $composer.consume(ThemeLocals.getLocalLineSpec())).getBorder();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strokeBase;
    }

    /**
     * Same group-and-read pattern as getBorder, returning LineSpec's hairline width.
     */
    public final float getHairline(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1050633791);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1050633791, $changed, -1, "com.drarinex.fire.ui.MmLine.<get-Hairline> (MmTheme.kt:848)");
        }
        float strokeBase = ((LineSpec) $composer.consume(ThemeLocals.getLocalLineSpec())).getHairline();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strokeBase;
    }

    /**
     * Same pattern, returning LineSpec's inactive alpha.
     */
    public final float getInactiveAlpha(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-597590529);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-597590529, $changed, -1, "com.drarinex.fire.ui.MmLine.<get-InactiveAlpha> (MmTheme.kt:853)");
        }
        float strokeBase = ((LineSpec) $composer.consume(ThemeLocals.getLocalLineSpec())).getInactiveAlpha();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strokeBase;
    }

    /**
     * Same pattern, returning LineSpec's indicator width; the fixed selectionStroke constant does
     * not change with it.
     */
    public final float getIndicator(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-957326031);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-957326031, $changed, -1, "com.drarinex.fire.ui.MmLine.<get-Indicator> (MmTheme.kt:851)");
        }
        float strokeBase = ((LineSpec) $composer.consume(ThemeLocals.getLocalLineSpec())).getIndicator();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strokeBase;
    }

    /**
     * Same pattern, returning LineSpec's mask alpha, which getAlpha forwards to.
     */
    public final float getMaskAlpha(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(689553473);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(689553473, $changed, -1, "com.drarinex.fire.ui.MmLine.<get-MaskAlpha> (MmTheme.kt:856)");
        }
        float strokeBase = ((LineSpec) $composer.consume(ThemeLocals.getLocalLineSpec())).getMaskAlpha();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strokeBase;
    }

    /**
     * Same pattern, returning LineSpec's range alpha.
     */
    public final float getRangeAlpha(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-909832725);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-909832725, $changed, -1, "com.drarinex.fire.ui.MmLine.<get-RangeAlpha> (MmTheme.kt:854)");
        }
        float strokeBase = ((LineSpec) $composer.consume(ThemeLocals.getLocalLineSpec())).getRangeAlpha();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strokeBase;
    }

    /**
     * Same pattern, returning LineSpec's selection fill alpha.
     */
    public final float getSelectionFillAlpha(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-508548437);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-508548437, $changed, -1, "com.drarinex.fire.ui.MmLine.<get-SelectionFillAlpha> (MmTheme.kt:855)");
        }
        float strokeBase = ((LineSpec) $composer.consume(ThemeLocals.getLocalLineSpec())).getSelectionFillAlpha();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strokeBase;
    }

    /**
     * Same pattern, returning LineSpec's thumb border width.
     */
    public final float getThumbBorder(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1887037487);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1887037487, $changed, -1, "com.drarinex.fire.ui.MmLine.<get-ThumbBorder> (MmTheme.kt:852)");
        }
        float strokeBase = ((LineSpec) $composer.consume(ThemeLocals.getLocalLineSpec())).getThumbBorder();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return strokeBase;
    }

    // The widths and alpha under the names the compiled parts read them by.
    public final float getBorderWidth(Composer composer, int changed) { return getBorder(composer, changed); }

    /**
     * Forwards to getBorder, so the group, its key and any trace event belong to getBorder; this
     * method opens no group of its own.
     */
    public final float getStrokeWidth(Composer composer, int changed) { return getBorder(composer, changed); }

    /**
     * A third name for the border value; getBorderWidth, getStrokeWidth and borderWidth return
     * what getBorder returns for the same Composer.
     */
    public final float borderWidth(Composer composer, int changed) { return getBorder(composer, changed); }

    /** The alpha of a surface laid over a preview. */
    public final float getAlpha(Composer composer, int changed) { return getMaskAlpha(composer, changed); }
}
