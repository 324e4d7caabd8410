/*
 * Draws the rename icon from IconCatalog, tinted with $tint; it adds nothing else and reads no
 * state beyond the tint.
 */
package app.taltavio.profile;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.IconDefinition;
import app.ui.ToolLabel;

import app.taltavio.ui.IconCatalog;

public final class FunctionSettingsIconContent implements Function2 {
    /**
     * Tint fixed at construction; a different tint needs a new instance.
     */
    public final long $tint;

    public FunctionSettingsIconContent(long tint) {
        this.$tint = tint;
    }

    /**
     * Bridge for callers holding only a raw Function2: it unboxes changed with Number.intValue and
     * always returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed 10 gives 10 & 3 = 2, so the icon can be skipped if the composer agrees.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1611102566, changed, -1, "example.app.taltavio.profile.TaltaVioFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:347)");
            }
            ToolLabel.Icon(IconCatalog.INSTANCE.getRename(), null, 0.0f, this.$tint, null, null, composer, IconDefinition.Default, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
