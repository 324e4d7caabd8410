/*
 * Composable content that draws the plus icon at the small icon size in the theme's surface
 * colour; SearchPageSingletons wraps its INSTANCE.
 */
package app.search;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import app.color.ColorOps;

import app.ui.Icons;
import app.ui.AppTheme;
import app.ui.IconDefinition;
import app.ui.MmIconSize;
import app.ui.ToolLabel;

import kotlin.jvm.functions.Function2;
public final class SearchPageLambda7 implements Function2 {
    public static final SearchPageLambda7 INSTANCE = new SearchPageLambda7();

    public SearchPageLambda7() {
    }

    public final void content(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping;
        // otherwise the icon is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1806938215, changed, -1, "com.drarinex.fire.search.ComposableSingletons$SearchPageKt.lambda-7.<anonymous> (SearchPage.kt:162)");
        }
        ToolLabel.Label(Icons.INSTANCE.getPlus(), null, MmIconSize.INSTANCE.getSmall(composer, MmIconSize.CHANGED_FLAGS), ColorOps.toColor(AppTheme.INSTANCE.getSurfaceColor(composer, AppTheme.CHANGED_FLAGS)), null, null, composer, IconDefinition.CHANGED_FLAGS, 50);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
