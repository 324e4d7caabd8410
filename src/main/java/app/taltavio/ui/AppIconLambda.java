/*
 * Renders the toolbox icon as the body of a shared, stateless lambda, exposed through INSTANCE and
 * wrapped by ComposableSingletons under key -446691020.
 */
package app.taltavio.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ColorValues;

import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.ToolLabel;

public final class AppIconLambda implements Function2 {
    public static final AppIconLambda INSTANCE = new AppIconLambda();

    public final void render(Composer composer, int changed) {
        // Low two change bits equal to 2 mean no input changed; if the composer is also skipping,
        // the group's earlier output is reused and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-446691020, changed, -1, "com.example.fire.taltavio.ComposableSingletons$TaltaVioAppKt.lambda-3.<anonymous> (TaltaVioApp.kt:3079)");
        }
        // Mask 54 sets bits 1, 2, 4 and 5, which line up with the null and 0.0f placeholder
        // arguments; the default tint in slot 3 is passed explicitly.
        ToolLabel.icon(Icons.INSTANCE.getToolboxIcon(), null, 0.0f, ColorValues.Companion.getDefaultTint(), null, null, composer, IconDefinition.$stable | 3072, 54);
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
