/*
 * Draws the feedback icon from Icons, tinted with the $tint that FunctionSettingsButtonContent
 * copies in when it builds this lambda.
 */
package app.taltavio.profile;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.Icons;
import app.ui.IconDefinition;
import app.ui.ToolLabel;

public final class FunctionSettingsButtonIconContent implements Function2 {
    /**
     * Tint captured at construction and forwarded unchanged as the fourth argument of
     * ToolLabel.Icon.
     */
    public final long $tint;

    public FunctionSettingsButtonIconContent(long tint) {
        this.$tint = tint;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // On a skippable pass, such as changed 2 (2 & 3 = 2), the composer jumps to the group end
        // and no icon is emitted.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and end calls are both guarded by isTraceInProgress, so nothing is
            // traced when tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1986739129, changed, -1, "example.app.taltavio.profile.TaltaVioFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:338)");
            }
            ToolLabel.Icon(Icons.INSTANCE.getFeedback(), null, 0.0f, this.$tint, null, null, composer, IconDefinition.Default, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
