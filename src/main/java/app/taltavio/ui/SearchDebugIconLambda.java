/*
 * Draws the debug icon for the search debug page, as the body of a shared lambda that
 * SearchDebugComposables wraps under key 380202736.
 */
package app.taltavio.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.ToolLabel;

public final class SearchDebugIconLambda implements Function2 {

    public static final SearchDebugIconLambda INSTANCE = new SearchDebugIconLambda();

    public final void render(Composer composer, int changed) {

        // Reuses the previous output when the low two change bits equal 2 and the composer is
        // skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {

            composer.skipToGroupEnd();

        } else {

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventStart(
                        380202736,
                        changed,
                        -1,
                        "com.example.fire.taltavio.ComposableSingletons$TaltaVioSearchDebugPageKt.lambda-2.<anonymous> (TaltaVioSearchDebugPage.kt:189)"
                );

            }

            // Only the icon is given; mask 62 sets bits 1 to 5, one for each of the five
            // placeholder arguments that follow it (null, 0.0f, 0L, null, null).
            ToolLabel.icon(
                    Icons.INSTANCE.getDebugIcon(),
                    null,
                    0.0f,
                    0L,
                    null,
                    null,
                    composer,
                    IconDefinition.$stable,
                    62
            );

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventEnd();

            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {

        // Unboxes the change flags from the untyped call and returns Unit, as the two-argument
        // function interface requires.
        render((Composer) composer, ((Number) changed).intValue());

        return Unit.INSTANCE;
    }
}
