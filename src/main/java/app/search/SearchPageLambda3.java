/*
 * Composable content that draws nothing: it only applies the skip check and the optional tracing.
 * SearchPageSingletons wraps its INSTANCE.
 */
package app.search;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class SearchPageLambda3 implements Function2 {
    public static final SearchPageLambda3 INSTANCE = new SearchPageLambda3();

    public SearchPageLambda3() {
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1281199987, changed, -1, "com.drarinex.fire.search.ComposableSingletons$SearchPageKt.lambda-3.<anonymous> (SearchPage.kt:48)");
        }
        // Nothing is emitted between the trace start and the trace end.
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
