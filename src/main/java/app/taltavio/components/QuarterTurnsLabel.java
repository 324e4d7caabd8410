/*
 * Turns a quarter-turn count into a degree label for the rotation picker, reading the text from
 * TaltaVioStrings inside its own replaceable group.
 */
package app.taltavio.components;

import F.Composer;
import F.ComposerKt;

import kotlin.jvm.functions.Function3;

import app.taltavio.strings.TaltaVioStrings;

public final class QuarterTurnsLabel
implements Function3 {
    public static final QuarterTurnsLabel INSTANCE = new QuarterTurnsLabel();

    public final String label(int quarterTurns, Composer composer, int changed) {
        composer.startReplaceableGroup(1897996054);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1897996054, changed, -1, "com.example.fire.taltavio.components.GifRotateControls.<anonymous>.<anonymous> (GifTransformControls.kt:56)");
        }
        // Multiplies by 90 before formatting, so option 3 is labeled with 270; the flags passed
        // are a fixed 48, not derived from changed.
        String string = TaltaVioStrings.INSTANCE.degrees(quarterTurns * 90, composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    @Override
    public Object invoke(Object quarterTurns, Object composer, Object changed) {
        return this.label(((Number)quarterTurns).intValue(), (Composer)composer, ((Number)changed).intValue());
    }
}
