/*
 * Draws the home-online-sticker icon from IconCatalog, tinted with $tint.
 * FunctionSettingsFirstItemContent wraps an instance under key -676647897 and passes it to its
 * chip as icon content.
 */
package app.taltavio.profile;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.IconDefinition;
import app.ui.ToolLabel;

import app.taltavio.ui.IconCatalog;

public final class FunctionSettingsFirstIconContent implements Function2 {
    /**
     * Tint copied from FunctionSettingsFirstItemContent's own $tint.
     */
    public final long $tint;

    public FunctionSettingsFirstIconContent(long tint) {
        this.$tint = tint;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With changed 1 the check gives 1 & 3 = 1, so the icon is drawn even if the composer
        // could skip.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-676647897, changed, -1, "example.app.taltavio.profile.TaltaVioFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioProfilePages.kt:274)");
            }
            // The vector, tint and IconDefinition.Default are the only values that vary between
            // the icon lambdas here; the other arguments are constants.
            ToolLabel.Icon(IconCatalog.INSTANCE.getHomeOnlineSticker(), null, 0.0f, this.$tint, null, null, composer, IconDefinition.Default, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
