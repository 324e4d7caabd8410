/*
 * Bundles the twenty-five arguments that SearchResultPageKt.addResultItemsEntry needs into a
 * one-argument function object. The constructor fixes them once. Each call of invoke receives an
 * ItemListScope and passes it, after every stored value in declaration order, to
 * addResultItemsEntry, so one instance can be invoked many times with different scopes while the
 * stored values stay the same.
 */
package app.search;

import app.frame.MutableState;
import app.frame.State;

import app.core.AppLocale;

import app.lazy.ItemListScope;

import app.search2.SearchCatalog;
import app.search2.SearchController;

import app.task.TaskScope;

import com.drarinex.fire.search.api.SearchKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Map;

/**
 * Implements Function1 so it can go wherever a single-argument callback is expected; every field
 * is public and final and is set only in the constructor.
 */
public final class SearchHistoryContentLambda implements Function1 {
    public final boolean enabled;
    public final boolean active;
    public final SearchScreen searchScreen;
    public final Map resultMap;
    public final Function2 onEvent;
    public final SearchPageLoad pageLoad;
    public final SearchHistoryCallbacks callbacks;
    public final List kinds;
    /**
     * Only the reference to the mutable holder is stored, so values written into it elsewhere are
     * visible to later invocations.
     */
    public final MutableState loadingState;
    public final List historyItems;
    public final String query;
    public final SearchStrings2 strings;
    public final SearchCatalog catalog;
    /**
     * Like loadingState, the holder itself is kept, not the value it held at construction.
     */
    public final State requestHolder;
    public final AppLocale locale;
    public final SearchPager pager;
    public final Map sourceStates;
    public final SearchController controller;
    public final Function0 onRetry;
    public final Function3 materializer;
    public final SearchKey searchKey;
    public final Function2 onOpen;
    public final Function1 onClick;
    public final Function0 onClose;
    public final TaskScope scope;

    /**
     * Assigns each parameter to the field of the same name, in the same order invoke later reads
     * them back.
     */
    public SearchHistoryContentLambda(final boolean enabled, final boolean active, final SearchScreen searchScreen, final Map resultMap, final Function2 onEvent, final SearchPageLoad pageLoad, final SearchHistoryCallbacks callbacks, final List kinds, final MutableState loadingState, final List historyItems, final String query, final SearchStrings2 strings, final SearchCatalog catalog, final State requestHolder, final AppLocale locale, final SearchPager pager, final Map sourceStates, final SearchController controller, final Function0 onRetry, final Function3 materializer, final SearchKey searchKey, final Function2 onOpen, final Function1 onClick, final Function0 onClose, final TaskScope scope) {
        this.enabled = enabled;
        this.active = active;
        this.searchScreen = searchScreen;
        this.resultMap = resultMap;
        this.onEvent = onEvent;
        this.pageLoad = pageLoad;
        this.callbacks = callbacks;
        this.kinds = kinds;
        this.loadingState = loadingState;
        this.historyItems = historyItems;
        this.query = query;
        this.strings = strings;
        this.catalog = catalog;
        this.requestHolder = requestHolder;
        this.locale = locale;
        this.pager = pager;
        this.sourceStates = sourceStates;
        this.controller = controller;
        this.onRetry = onRetry;
        this.materializer = materializer;
        this.searchKey = searchKey;
        this.onOpen = onOpen;
        this.onClick = onClick;
        this.onClose = onClose;
        this.scope = scope;
    }

    /**
     * Casts the argument to ItemListScope, throwing ClassCastException for any other type, and
     * returns whatever addResultItemsEntry returns.
     */
    @Override
    public final Object invoke(final Object o) {
        return SearchResultPageKt.addResultItemsEntry(this.enabled, this.active, this.searchScreen, this.resultMap, this.onEvent, this.pageLoad, this.callbacks, this.kinds, this.loadingState, this.historyItems, this.query, this.strings, this.catalog, this.requestHolder, this.locale, this.pager, this.sourceStates, this.controller, this.onRetry, this.materializer, this.searchKey, this.onOpen, this.onClick, this.onClose, this.scope, (ItemListScope) o);
    }
}
