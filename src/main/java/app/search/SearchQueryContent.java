/*
 * Captures everything the search results body needs and forwards it, together with the layout
 * scope and the current page load, to SearchPageBody.buildSearchResults. The 21 values are set
 * once in the constructor and are final. invoke adds only its two arguments, so each call reuses
 * the same captured states, holders and callbacks.
 */
package app.search;

import app.frame.LazyHolder;
import app.frame.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import view.FrameRange;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;

import app.search2.SearchController;
import app.search2.SearchOpenHandler;

import layout.ComposeScope;

/**
 * The first argument must be a ComposeScope and the second a SearchPageLoad, or the casts in
 * invoke throw ClassCastException.
 */
public final class SearchQueryContent implements Function2 {
    public final SearchController pagingSource;
    public final boolean isActive;
    public final boolean isEnabled;
    public final SearchConfig config;
    public final LazyHolder pageLoader;
    public final LazyHolder pagingState;
    public final List sourceStatuses;
    public final CoroutineScope coroutineScope;
    public final SearchPager clickHandler;
    public final SearchOpenHandler analyticsSink;
    public final MutableState queryState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final Function1 errorHandler;
    public final MutableState queryInput;
    public final LazyHolder lastResult;
    public final LazyHolder state;
    public final SearchStrings2 searchParams;
    public final SearchState searchSession;
    public final FrameRange resultsCache;
    public final Function3 onResult;

    /**
     * Parameters are stored in the same order invoke passes them on; if either list is reordered,
     * the other must change too to keep the arguments lined up.
     */
    public SearchQueryContent(LazyHolder state, SearchStrings2 searchParams, SearchState searchSession, FrameRange resultsCache, MutableState queryState, MutableState filterState, MutableState sortState, SearchController pagingSource, CoroutineScope coroutineScope, Function1 errorHandler, LazyHolder pageLoader, Function3 onResult, LazyHolder pagingState, SearchConfig config, boolean isActive, boolean isEnabled, List sourceStatuses, SearchOpenHandler analyticsSink, SearchPager clickHandler, MutableState queryInput, LazyHolder lastResult) {
        this.state = state;
        this.searchParams = searchParams;
        this.searchSession = searchSession;
        this.resultsCache = resultsCache;
        this.queryState = queryState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.pagingSource = pagingSource;
        this.coroutineScope = coroutineScope;
        this.errorHandler = errorHandler;
        this.pageLoader = pageLoader;
        this.onResult = onResult;
        this.pagingState = pagingState;
        this.config = config;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.sourceStatuses = sourceStatuses;
        this.analyticsSink = analyticsSink;
        this.clickHandler = clickHandler;
        this.queryInput = queryInput;
        this.lastResult = lastResult;
    }

    @Override
    public final Object invoke(Object scope, Object load) {
        // Returns whatever buildSearchResults returns, unchanged.
        return SearchPageBody.buildSearchResults(this.state, this.searchParams, this.searchSession, this.resultsCache, this.queryState, this.filterState, this.sortState, this.pagingSource, this.coroutineScope, this.errorHandler, this.pageLoader, this.onResult, this.pagingState, this.config, this.isActive, this.isEnabled, this.sourceStatuses, this.analyticsSink, this.clickHandler, this.queryInput, this.lastResult, (ComposeScope) scope, (SearchPageLoad) load);
    }
}
