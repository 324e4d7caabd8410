/*
 * Draws the share icon from Icons, tinted with $tint. ProfilePageListContent wraps it under key
 * 328911117 as the second chip's icon content.
 */
package app.taltavio.profile;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.Icons;
import app.ui.IconDefinition;
import app.ui.ToolLabel;

public final class ProfilePageSecondIconContent implements Function2 {
    /**
     * Same tint value the list gives to the first chip's icon.
     */
    public final long $tint;

    public ProfilePageSecondIconContent(long tint) {
        this.$tint = tint;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Example: changed 6 gives 6 & 3 = 2, so the icon may be skipped when the composer allows
        // it.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(328911117, changed, -1, "example.app.taltavio.profile.TaltaVioProfilePage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:160)");
            }
            // Only the vector differs from ProfilePageIconContent; the tint and other arguments
            // are the same.
            ToolLabel.Icon(Icons.INSTANCE.getShare(), null, 0.0f, this.$tint, null, null, composer, IconDefinition.Default, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
