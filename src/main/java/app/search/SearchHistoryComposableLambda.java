/*
 * Packages fifteen search-page arguments into a two-argument function object so they can be handed
 * on as one value. The constructor stores each value in a public final field. invoke adds the two
 * runtime arguments it receives and passes everything, in declaration order, to
 * SearchResultPageKt.SearchResultPage.
 */
package app.search;

import app.frame.Composer;

import app.search2.SearchCatalog;
import app.search2.SearchController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.drarinex.fire.search.api.SearchKey;

import java.util.List;

public final class SearchHistoryComposableLambda implements Function2 {
    public final SearchController controller;
    public final SearchPager pager;
    public final SearchCatalog catalog;
    public final List kinds;
    public final boolean enabled;
    public final SearchConfig config;
    public final SearchKey searchKey;
    public final Function3 materializer;
    public final Function2 onSearch;
    public final Function1 onQuery;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function2 onThird;
    /**
     * Integer flags stored as given and forwarded to SearchResultPage beside the Integer that
     * invoke receives.
     */
    public final int changed;
    public final int defaults;

    public SearchHistoryComposableLambda(final SearchController controller, final SearchPager pager, final SearchCatalog catalog, final List kinds, final boolean enabled, final SearchConfig config, final SearchKey searchKey, final Function3 materializer, final Function2 onSearch, final Function1 onQuery, final Function0 onFirst, final Function0 onSecond, final Function2 onThird, final int changed, final int defaults) {
        this.controller = controller;
        this.pager = pager;
        this.catalog = catalog;
        this.kinds = kinds;
        this.enabled = enabled;
        this.config = config;
        this.searchKey = searchKey;
        this.materializer = materializer;
        this.onSearch = onSearch;
        this.onQuery = onQuery;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Casts the first argument to Composer and the second to Integer, so a call with other types
     * fails with ClassCastException; whatever SearchResultPage returns is returned unchanged.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return SearchResultPageKt.SearchResultPage(this.controller, this.pager, this.catalog, this.kinds, this.enabled, this.config, this.searchKey, this.materializer, this.onSearch, this.onQuery, this.onFirst, this.onSecond, this.onThird, this.changed, this.defaults, (Composer) o, (Integer) o2);
    }
}
