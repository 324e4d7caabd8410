/*
 * Implements an empty composable body as a plain Function2: the generic invoke unboxes the
 * composer and the change flags, and the typed invoke either skips its group or wraps nothing in a
 * pair of trace events.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppearanceSettingsLambda1 implements Function2 {
    public static final AppearanceSettingsLambda1 INSTANCE = new AppearanceSettingsLambda1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Empty content: only emits the trace events
    public final void invoke(Composer composer, int changed) {
        // When the low two flag bits equal 2 and the composer is skipping, nothing needs
        // recomposing, so the whole group is skipped and no trace event is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1577883909, changed, -1, "com.drarinex.fire.ui.ComposableSingletons$MmAppearanceSettingsPageKt.lambda-1.<anonymous> (MmAppearanceSettingsPage.kt:66)");
        }
        // The end event is emitted under the same tracing check as the start, so each start gets
        // its end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
