/*
 * Creates two lambda wrappers once at class load for the search debug page: a three-argument one
 * that renders a search item's icon and a two-argument one for the debug icon. Each is keyed with
 * the number its body passes to traceEventStart.
 */
package app.taltavio.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableLambdaKt;

public final class SearchDebugComposables {
    public static final SearchDebugComposables INSTANCE = new SearchDebugComposables();

    public static Function3 searchItemLambda = ComposableLambdaKt.composableLambdaInstance(1045078088, false, SearchItemLambda.INSTANCE);

    public static Function2 debugIconLambda = ComposableLambdaKt.composableLambdaInstance(380202736, false, SearchDebugIconLambda.INSTANCE);

    public final Function3 getSearchItemLambda() {
        return searchItemLambda;
    }

    public final Function2 getDebugIconLambda() {
        return debugIconLambda;
    }
}
