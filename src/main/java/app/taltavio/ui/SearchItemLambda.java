/*
 * Draws the icon for one search result, as the body of a three-argument shared lambda that
 * SearchDebugComposables wraps under key 1045078088.
 */
package app.taltavio.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.search.api.SearchItem;

public final class SearchItemLambda implements Function3 {

    public static final SearchItemLambda INSTANCE = new SearchItemLambda();

    public final void render(SearchItem item, Composer composer, int changed) {

        // A null item fails here, reported with the parameter name "it".
        Intrinsics.checkNotNullParameter(item, "it");

        // This body has no skip check, so the icon call runs on every invocation.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1045078088,
                    changed,
                    -1,
                    "com.example.fire.taltavio.ComposableSingletons$TaltaVioSearchDebugPageKt.lambda-1.<anonymous> (TaltaVioSearchDebugPage.kt:93)"
            );
        }

        // changed & 14 keeps bits 1 to 3, the change slot of the first argument, so the item's
        // change state passes straight through; the trailing 2 sets bit 1, matching the null
        // second argument.
        TaltaVioSearchKt.SearchIcon(
                item,
                null,
                composer,
                changed & 14,
                2
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {

        render(
                (SearchItem) item,
                (Composer) composer,
                ((Number) changed).intValue()
        );

        return Unit.INSTANCE;
    }

}
