/*
 * Carries fourteen values captured at construction. Each call of r with an item and its index
 * forwards them to SearchPageBody.resultItem, with the item cast to SearchResult and the index to
 * Integer, and returns that call's result. It holds no other state, so every call of r uses the
 * same captured values.
 */
package app.search;

import F.r1_2;

import U4.l_2;

import V.f_2;

import app.search2.SearchController;
import app.search2.SearchOpenHandler;
import app.search2.SearchResult;

import g5.U_2;

import java.util.List;

public final class SearchPageFunction implements U4.p_2 {
    public final SearchConfig $options;
    public final SearchController $plugins;
    public final f_2 $resultCache;
    public final U_2 $scope;
    public final SearchState $state;
    public final List $allCapsules;
    public final boolean $canLoadMore;
    public final F.m0_2 $error;
    public final r1_2 $navigator;
    public final boolean $pager;
    /**
     * Field names don't follow their types: $results holds the history capsules state, $plugins
     * the SearchController, $store the SearchOpenHandler and $workInfo the SearchStrings2.
     */
    public final SearchHistoryCapsulesState $results;
    public final SearchOpenHandler $store;
    public final l_2 $strings;
    public final SearchStrings2 $workInfo;

    /**
     * Arguments are stored in the order r passes them on, so adding a value to resultItem means
     * changing the constructor, the fields and r together.
     */
    public SearchPageFunction(SearchHistoryCapsulesState searchHistoryCapsulesState, SearchState state, SearchConfig searchConfig, boolean pager, boolean canLoadMore, SearchController searchController, f_2 resultCache, U_2 scope, F.m0_2 error, r1_2 navigator, List list, SearchOpenHandler searchOpenHandler, l_2 strings, SearchStrings2 searchStrings2) {
        this.$results = searchHistoryCapsulesState;
        this.$state = state;
        this.$options = searchConfig;
        this.$pager = pager;
        this.$canLoadMore = canLoadMore;
        this.$plugins = searchController;
        this.$resultCache = resultCache;
        this.$scope = scope;
        this.$error = error;
        this.$navigator = navigator;
        this.$allCapsules = list;
        this.$store = searchOpenHandler;
        this.$strings = strings;
        this.$workInfo = searchStrings2;
    }

    @Override
    public final Object r(Object item, Object index) {
        // A null index passes through as null, while an item that is not a SearchResult throws
        // ClassCastException.
        return SearchPageBody.resultItem(this.$results, this.$state, this.$options, this.$pager, this.$canLoadMore, this.$plugins, this.$resultCache, this.$scope, this.$error, this.$navigator, this.$allCapsules, this.$store, this.$strings, this.$workInfo, (SearchResult) item, (Integer) index);
    }
}
