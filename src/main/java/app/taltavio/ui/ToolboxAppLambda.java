/*
 * Renders an action button bound to the home handler from the composition local, as the body of a
 * shared lambda keyed -2141121063 in ComposableSingletons.
 */
package app.taltavio.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.ActionButton;
import app.ui.ToolboxLocals;

public final class ToolboxAppLambda implements Function2 {
    public static final ToolboxAppLambda INSTANCE = new ToolboxAppLambda();

    public final void render(Composer composer, int changed) {
        // The whole group is skipped when the low two change bits equal 2 and the composer is
        // skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2141121063, changed, -1, "com.example.fire.taltavio.ComposableSingletons$TaltaVioAppKt.lambda-1.<anonymous> (TaltaVioApp.kt:2309)");
        }
        // The handler is read from the composition local during render, not captured, so the
        // button uses the current provider's value.
        ActionButton.show((Function0) composer.consume(ToolboxLocals.getLocalHomeAction()), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
