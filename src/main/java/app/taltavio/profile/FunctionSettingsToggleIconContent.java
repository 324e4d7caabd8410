/*
 * Draws the help icon from Icons, tinted with $tint. FunctionSettingsToggleItemContent wraps it
 * under key -2113411426 as the precise-timing chip's icon content.
 */
package app.taltavio.profile;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.Icons;
import app.ui.IconDefinition;
import app.ui.ToolLabel;

public final class FunctionSettingsToggleIconContent implements Function2 {
    /**
     * Tint copied from FunctionSettingsToggleItemContent when it builds this lambda.
     */
    public final long $tint;

    public FunctionSettingsToggleIconContent(long tint) {
        this.$tint = tint;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With changed 2 the check gives 2 & 3 = 2, so the icon can be skipped if the composer
        // allows.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace key -2113411426 matches the key the owning item gives composableLambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2113411426, changed, -1, "example.app.taltavio.profile.TaltaVioFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:319)");
            }
            ToolLabel.Icon(Icons.INSTANCE.getHelp(), null, 0.0f, this.$tint, null, null, composer, IconDefinition.Default, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
