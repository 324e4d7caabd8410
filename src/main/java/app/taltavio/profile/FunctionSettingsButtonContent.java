/*
 * Draws one chip labelled with the MmStrings color-picker-settings text, with a
 * FunctionSettingsButtonIconContent tinted with $tint as its icon content and $onClick as its
 * click handler. Nothing is drawn on a pass the composer lets it skip.
 */
package app.taltavio.profile;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import composables.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.MmStrings;
import app.ui.ResultChip;

public final class FunctionSettingsButtonContent implements Function2 {
    /**
     * Click listener handed to the chip unchanged; this class never calls it itself.
     */
    public final Function0 $onClick;
    public final long $tint;

    public FunctionSettingsButtonContent(Function0 onClick, long tint) {
        this.$onClick = onClick;
        this.$tint = tint;
    }

    /**
     * Untyped Function2 entry point: casts the arguments to Composer and int, which throws
     * ClassCastException for other types, then returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed 6 gives 6 & 3 = 2 and may skip, while changed 0 gives 0 and always
        // draws.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-108750008, changed, -1, "example.app.taltavio.profile.TaltaVioFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:334)");
            }
            // The key -1986739129 given to composableLambda is the same key
            // FunctionSettingsButtonIconContent passes to traceEventStart.
            ResultChip.Chip(MmStrings.INSTANCE.getColorPickerSettings(composer, MmStrings.$stable), null, null, ComposableLambdas.composableLambda(composer, -1986739129, true, new FunctionSettingsButtonIconContent(this.$tint)), null, true, null, null, null, this.$onClick, null, composer, 199680, 0, 1494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
