/*
 * Keeps one static Function2, built at class load by handing SearchPageComponentsLambda's
 * singleton to N.c_2.c with that lambda's trace key.
 */
package app.search;

public final class SearchComposables {
    public static final SearchComposables INSTANCE = new SearchComposables();
    public static kotlin.jvm.functions.Function2 searchPageComponents = N.c_2.c(1784671220, false, SearchPageComponentsLambda.INSTANCE);

    public final kotlin.jvm.functions.Function2 getSearchPageComponents() {
        return searchPageComponents;
    }
}
