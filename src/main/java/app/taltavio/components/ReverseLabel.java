/*
 * Chooses the reverse picker's button text: the reverse-preview string for true and the play-over
 * string for false.
 */
package app.taltavio.components;

import F.Composer;
import F.ComposerKt;

import kotlin.jvm.functions.Function3;

import app.taltavio.strings.TaltaVioStrings;

public final class ReverseLabel
implements Function3 {
    public static final ReverseLabel INSTANCE = new ReverseLabel();

    public final String label(boolean reversed, Composer composer, int changed) {
        composer.startReplaceableGroup(63082132);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(63082132, changed, -1, "com.example.fire.taltavio.components.GifReverseControls.<anonymous> (GifTransformControls.kt:20)");
        }
        String string;
        // Each branch opens a replaceable group with a different key, so flipping the value swaps
        // the group instead of reusing slots laid out for the other string.
        if (reversed) {
            composer.startReplaceableGroup(1811666959);
            string = TaltaVioStrings.INSTANCE.getReversePreviewButton(composer, 6);
        } else {
            composer.startReplaceableGroup(1811668368);
            string = TaltaVioStrings.INSTANCE.getPlayOverPreviewButton(composer, 6);
        }
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    @Override
    public Object invoke(Object reversed, Object composer, Object changed) {
        // The cast requires a boxed Boolean; any other type throws ClassCastException.
        return this.label((Boolean)reversed, (Composer)composer, ((Number)changed).intValue());
    }
}
