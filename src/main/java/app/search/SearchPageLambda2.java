/*
 * Composable content that takes a SearchItem and draws the search icon; the item is only
 * null-checked, never read.
 */
package app.search;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.search.api.SearchItem;

import app.ui.Icons;
import app.ui.IconDefinition;
import app.ui.ToolLabel;

public final class SearchPageLambda2 implements Function3 {
    public static final SearchPageLambda2 INSTANCE = new SearchPageLambda2();

    public SearchPageLambda2() {
    }

    public final void content(SearchItem it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-256360864, changed, -1, "com.drarinex.fire.search.ComposableSingletons$SearchPageKt.lambda-2.<anonymous> (SearchPage.kt:47)");
        }
        // Size and colour are passed as zeros; there is no skip check here, so it draws on every
        // call.
        ToolLabel.Label(Icons.INSTANCE.getSearch(), null, 0.0f, 0L, null, null, composer, IconDefinition.CHANGED_FLAGS, 62);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        content((SearchItem) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
