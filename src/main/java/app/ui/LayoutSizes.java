/*
 * Exposes layout sizes to composable code. getContainerS reads the container size from the theme's
 * layout local inside a traced composer group, and workbenchSize forwards to it.
 * getDialogMaxHeight returns a fixed 640 dp without using the composer.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

public final class LayoutSizes {
    public static final int DEFAULT_VALUE = 0;
    public static final int $stable = 0;
    public static final LayoutSizes INSTANCE = new LayoutSizes();

    public final float getContainerS(Composer composer, int i) {
        composer.startGroup(1070507005);
        if (ComposerKt.isTracing()) {
            ComposerKt.traceStart(1070507005, i, -1, "com.example.app.ui.MmLayout.<get-ContainerS> (MmTheme.kt:765)");
        }
        float value = ((MmLayoutValues) composer.current(ThemeLocals.localLayout())).getContainerS();
        if (ComposerKt.isTracing()) {
            ComposerKt.traceEnd();
        }
        composer.endGroup();
        return value;
    }

    /** The editor workbench's widest size: a small container's. */
    /** The tallest a dialog's body grows before it scrolls (dp). */
    public final float getDialogMaxHeight(Composer composer, int changed) {
        // This is a constant, so it ignores the theme and the composer and opens no group.
        return 640f;
    }

    public final float workbenchSize(Composer composer, int i) {
        return getContainerS(composer, i);
    }
}
