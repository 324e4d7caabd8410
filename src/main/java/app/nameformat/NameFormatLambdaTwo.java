/*
 * Draws the second name-format icon, tinted from the app theme's colors, as a composable body;
 * NameFormatComposables wraps this singleton under the same key used here for tracing.
 */
package app.nameformat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import graphics.ColorOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.AppTheme;
import app.ui.IconDefinition;
import ui.Icons;
import app.ui.ToolLabel;

public final class NameFormatLambdaTwo implements Function2 {

    public static final NameFormatLambdaTwo INSTANCE = new NameFormatLambdaTwo();

	public NameFormatLambdaTwo() {
	}

    public final void render(Composer composer, int i) {
        // Same skip rule as the first icon: skipped only when the low two changed bits equal 2 and
        // the composer permits skipping; otherwise the icon is emitted.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(152722767, i, -1, "com.drarinex.fire.nameformat.ComposableSingletons$NameFormatScreenKt.lambda-2.<anonymous> (NameFormatScreen.kt:506)");
            }
            ToolLabel.icon(Icons.INSTANCE.getIconTwo(), null, 0.0f, ColorOps.tint(AppTheme.INSTANCE.getColors(composer, AppTheme.colorsIndex)), null, null, composer, IconDefinition.defaultMask, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Adapts the generic Function2 call, so p1 must be a Composer and p2 a Number.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
