/*
 * Draws the cloud icon, sized and tinted from the current theme, as the body of a shared lambda
 * that CloudExamplesComposables wraps under key -1215672774.
 */
package app.taltavio.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ColorOps;

import app.ui.AppTheme;
import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.MmIconSize;
import app.ui.ToolLabel;

public final class CloudExamplesLambda implements Function2 {

    public static final CloudExamplesLambda INSTANCE = new CloudExamplesLambda();

    public final void render(Composer composer, int changed) {

        // Low two change bits equal to 2 mean no input changed; if the composer is also skipping,
        // the group's previous output is reused and the icon is not redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {

            composer.skipToGroupEnd();

        } else {

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventStart(
                        -1215672774,
                        changed,
                        -1,
                        "com.example.fire.taltavio.ComposableSingletons$TaltaVioCloudExamplesKt.lambda-1.<anonymous> (TaltaVioCloudExamples.kt:190)"
                );

            }

            // Size and content color are read from the theme during composition, so the icon
            // follows theme changes; the color goes through fromArgb first. Mask 50 sets bits 1, 4
            // and 5, matching the three null placeholders, while size and tint are given
            // explicitly.
            ToolLabel.icon(
                    Icons.INSTANCE.getCloudIcon(),
                    null,
                    MmIconSize.INSTANCE.getSize(composer, MmIconSize.$stable),
                    ColorOps.fromArgb(
                            AppTheme.INSTANCE.getContentColor(composer, AppTheme.$stable)
                    ),
                    null,
                    null,
                    composer,
                    IconDefinition.$stable,
                    50
            );

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventEnd();

            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {

        render((Composer) composer, ((Number) changed).intValue());

        return Unit.INSTANCE;
    }
}
