/*
 * Adapts the static analytics mapper in TaltaVioSearchKt into a Kotlin one-argument function
 * object, so a search config can hold it as a value; one shared INSTANCE is used.
 */
package app.toolbox.job;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.search.api.SearchItem;

public final class TaltaVioSearchAnalyticsElement extends FunctionReferenceImpl implements Function1 {

    public static final TaltaVioSearchAnalyticsElement INSTANCE = new TaltaVioSearchAnalyticsElement();

    public TaltaVioSearchAnalyticsElement() {
        super(1, TaltaVioSearchKt.class, "taltaVioSearchAnalyticsElement", "taltaVioSearchAnalyticsElement(Lcom/drarinex/fire/search/api/SearchItem;)Ljava/lang/String;", 1);
    }

    @Override
    public Object invoke(Object searchItem) {
        // Casts the untyped argument to SearchItem, so an argument of any other type fails with
        // ClassCastException before the mapper runs.
        return analyticsElement((SearchItem) searchItem);
    }

    public final String analyticsElement(SearchItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TaltaVioSearchKt.taltaVioSearchAnalyticsElement(p0);
    }
}
