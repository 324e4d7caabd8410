/*
 * Shows the "home_fixed" chrome action wired to the home handler provided higher in the tree, as
 * the body of a shared lambda keyed 761365557 in ComposableSingletons.
 */
package app.taltavio.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import chrome.ChromeAction;

import app.ui.ToolboxLocals;

public final class HomeFixedLambda implements Function2 {
    public static final HomeFixedLambda INSTANCE = new HomeFixedLambda();

    public final void render(Composer composer, int changed) {
        // The whole group is skipped when the low two change bits equal 2 and the composer is
        // skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(761365557, changed, -1, "com.example.fire.taltavio.ComposableSingletons$TaltaVioAppKt.lambda-2.<anonymous> (TaltaVioApp.kt:2318)");
        }
        // The handler is looked up from the composition local on each render, so a new provider
        // value reaches the action; mask 60 sets bits 2 to 5, covering the four placeholders after
        // the handler.
        ChromeAction.show("home_fixed", (Function0) composer.consume(ToolboxLocals.getLocalHomeAction()), null, null, 0, null, composer, 6, 60);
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
