/*
 * Holds one shared wrapped instance of each SearchPage lambda, created once in the static
 * initializer when the class is first used. Each wrapper comes from
 * ComposableLambdaKt.composableLambdaInstance, given the lambda's singleton and the same key that
 * lambda passes to traceEventStart. The getters hand out those shared instances.
 */
package app.search;

import composable.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public final class SearchPageSingletons {
    public static final SearchPageSingletons INSTANCE;
    public static Function2 lambda1;
    public static Function3 lambda2;
    public static Function2 lambda3;
    public static Function2 lambda4;
    public static Function2 lambda5;
    public static Function2 lambda6;
    public static Function2 lambda7;

    static {
        SearchPageSingletons searchPageSingletons = new SearchPageSingletons();
        // INSTANCE is set before the lambdas are wrapped; the getters read only the static fields.
        INSTANCE = searchPageSingletons;
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-482503673, false, SearchPageLambda1.INSTANCE);
        // lambda2 is the only three-argument wrapper, since its content also takes a SearchItem.
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-256360864, false, SearchPageLambda2.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(1281199987, false, SearchPageLambda3.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-1484184289, false, SearchPageLambda4.INSTANCE);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-1938286549, false, SearchPageLambda5.INSTANCE);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(-1892543892, false, SearchPageLambda6.INSTANCE);
        lambda7 = ComposableLambdaKt.composableLambdaInstance(1806938215, false, SearchPageLambda7.INSTANCE);
    }

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }

    public final Function2 getLambda7() {
        return lambda7;
    }
}
