/*
 * Composable content that draws the search icon at the small icon size in the theme's on-surface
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
public final class SearchPageLambda1 implements Function2 {
    public static final SearchPageLambda1 INSTANCE = new SearchPageLambda1();

    public SearchPageLambda1() {
    }

    public final void content(Composer composer, int changed) {
        // Skips drawing only when the low two bits of changed equal 2 and the composer is
        // skipping: changed = 2 may skip, changed = 3 always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-482503673, changed, -1, "com.drarinex.fire.search.ComposableSingletons$SearchPageKt.lambda-1.<anonymous> (SearchPage.kt:32)");
        }
        ToolLabel.Label(Icons.INSTANCE.getSearch(), null, MmIconSize.INSTANCE.getSmall(composer, MmIconSize.CHANGED_FLAGS), ColorOps.toColor(AppTheme.INSTANCE.getOnSurfaceColor(composer, AppTheme.CHANGED_FLAGS)), null, null, composer, IconDefinition.CHANGED_FLAGS, 50);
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
