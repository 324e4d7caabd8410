/*
 * Keeps the search screen's editable state: the text field value, an optional kind filter and
 * pending, stale and appending flags, each in a Compose MutableState so reads during composition
 * see changes. It also caches one SearchPager per kind for the current query, plus a separate
 * browse pager. beginBrowse saves the input and filter and switches to an empty browse request,
 * and resumeBrowse restores them. replaceInput leaves browse mode and drops cached pagers when the
 * trimmed query changes.
 */
package app.search;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt__SnapshotStateKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.search3.SearchRanker;

import com.drarinex.fire.search.api.SearchKind;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchState {

    /**
     * Input and filter saved by beginBrowse so resumeBrowse can put them back.
     */
    public static final class BrowseOrigin {
        @Nullable
        public final SearchKind filter;
        @NotNull
        public final TextFieldValue input;

        public BrowseOrigin(@NotNull TextFieldValue input, @Nullable SearchKind filter) {
            Intrinsics.checkNotNullParameter(input, "input");
            this.input = input;
            this.filter = filter;
        }

        @Nullable
        public final SearchKind getFilter() {
            return this.filter;
        }

        @NotNull
        public final TextFieldValue getInput() {
            return this.input;
        }

        @NotNull
        public String toString() {
            TextFieldValue searchInput = this.input;
            SearchKind searchKind = this.filter;
            return "BrowseOrigin(input=" + searchInput + ", filter=" + searchKind + ")";
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BrowseOrigin)) {
                return false;
            }
            BrowseOrigin browseOrigin = (BrowseOrigin) other;
            if (!Intrinsics.areEqual(this.input, browseOrigin.input) || this.filter != browseOrigin.filter) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = this.input.hashCode() * 31;
            SearchKind searchKind = this.filter;
            return hashCode + (searchKind == null ? 0 : searchKind.hashCode());
        }
    }

    @NotNull
    public final MutableState appending$delegate;
    @NotNull
    public final MutableState input$delegate;

    @NotNull
    public final MutableState kind$delegate;

    /**
     * Set only by beginBrowse; cleared by resumeBrowse and replaceInput.
     */
    @Nullable
    public BrowseOrigin pendingOrigin;

    @NotNull
    public final MutableState pending$delegate;
    /**
     * Filled lazily by pagerFor, one pager per kind, with a null key for no filter. Each pager
     * keeps the query it was built with, so replaceInput clears the map when the trimmed query
     * changes.
     */
    @NotNull
    public final Map<SearchKind, SearchPager> pagersByKind;

    /**
     * The browse pager, returned by pagerFor for every kind while pending is set; beginBrowse
     * replaces it so each browse starts fresh.
     */
    @NotNull
    public SearchPager pager;

    /**
     * A plain field, so Compose does not observe it. It starts as the negation of restore, so the
     * default restore of true gives false.
     */
    public boolean restoring;

    @NotNull
    public final MutableState stale$delegate;

    public SearchState(@NotNull String initialQuery, @Nullable SearchKind initialKind, boolean restore) {
        Intrinsics.checkNotNullParameter(initialQuery, "initialQuery");
        // The query is trimmed and capped at 120 characters, with the cursor at its end.
        String text = StringsKt.take(StringsKt.trim(initialQuery).toString(), 120);
        this.input$delegate = SnapshotStateKt__SnapshotStateKt.mutableStateOf$default(new TextFieldValue(text, TextRangeKt.TextRange(text.length()), null, 4, null), null, 2, null);
        // Reads getQuery, so input must be assigned first. When removeSpaces reduces the query to
        // nothing, kind starts null whatever initialKind is.
        this.kind$delegate = SnapshotStateKt__SnapshotStateKt.mutableStateOf$default(SearchRanker.INSTANCE.removeSpaces(getQuery()).length() <= 0 ? null : initialKind, null, 2, null);
        this.pending$delegate = SnapshotStateKt__SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
        this.pagersByKind = new LinkedHashMap();
        this.pager = new SearchPager(new SearchRequest("", SearchKind.Function, true));
        this.restoring = !restore;
        this.appending$delegate = SnapshotStateKt__SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
        this.stale$delegate = SnapshotStateKt__SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public SearchState(String initialQuery, SearchKind initialKind, boolean restore, int mask, DefaultConstructorMarker marker) {
        // Defaults are an empty query, no kind and restore true; mask 7 therefore yields an empty
        // state with restoring false.
        this((mask & 1) != 0 ? "" : initialQuery, (mask & 2) != 0 ? null : initialKind, (mask & 4) != 0 ? true : restore);
    }

    /**
     * Bit 1 swaps the passed kind for the current kind.
     */
    public static SearchPager pagerFor$default(SearchState searchState, SearchKind searchKind, int mask, Object obj) {
        if ((mask & 1) != 0) {
            searchKind = searchState.getKind();
        }
        return searchState.pagerFor(searchKind);
    }

    /**
     * Returns true when it handled the event. A set stale flag is cleared and wins without
     * touching browse state. Otherwise, only while pending, it leaves browse mode and restores the
     * saved input and filter, or an empty input and no filter if none was saved. It uses setInput
     * rather than replaceInput, so the per-kind pager cache survives the browse round trip.
     */
    public final boolean resumeBrowse() {
        if (isStale()) {
            setStale(false);
            return true;
        }
        if (!isPending()) {
            return false;
        }
        BrowseOrigin origin = this.pendingOrigin;
        setPending(false);
        this.pendingOrigin = null;
        setInput(origin != null ? origin.getInput() : new TextFieldValue((String) null, 0L, (TextRange) null, 7, (DefaultConstructorMarker) null));
        setKind(origin != null ? origin.getFilter() : null);
        return true;
    }

    public final void beginBrowse() {
        SearchKind kind = getKind();
        // The origin must be captured before the input and kind are overwritten below.
        this.pendingOrigin = new BrowseOrigin(getInput(), kind);
        SearchKind searchKind = SearchKind.Function;
        // A new browse pager discards earlier browse results; pagersByKind is left intact here.
        this.pager = new SearchPager(new SearchRequest("", searchKind, true));
        setInput(new TextFieldValue((String) null, 0L, (TextRange) null, 7, (DefaultConstructorMarker) null));
        setKind(searchKind);
        setPending(true);
        setStale(false);
    }

    /**
     * Goes through replaceInput, so browse mode ends and the pager cache clears if the trimmed
     * query was non-empty or browsing was pending.
     */
    public final void clearInput() {
        replaceInput(new TextFieldValue((String) null, 0L, (TextRange) null, 7, (DefaultConstructorMarker) null));
        setKind(null);
    }

    @Nullable
    public final SearchKind getKind() {
        return (SearchKind) this.kind$delegate.getValue();
    }

    @NotNull
    public final TextFieldValue getInput() {
        return (TextFieldValue) this.input$delegate.getValue();
    }

    public final boolean hasQuery() {
        return SearchRanker.INSTANCE.removeSpaces(getQuery()).length() > 0;
    }

    public final boolean isAppending() {
        return ((Boolean) this.appending$delegate.getValue()).booleanValue();
    }

    public final boolean isPending() {
        return ((Boolean) this.pending$delegate.getValue()).booleanValue();
    }

    public final boolean isRestoring() {
        return this.restoring;
    }

    public final boolean isStale() {
        return ((Boolean) this.stale$delegate.getValue()).booleanValue();
    }

    @NotNull
    public final String getQuery() {
        return getInput().getText();
    }

    /**
     * Uses the trimmed query and takes browse from pending. Right after beginBrowse this equals
     * the browse pager's request, since the input is empty and kind is Function.
     */
    @NotNull
    public final SearchRequest currentRequest() {
        return new SearchRequest(StringsKt.trim(getQuery()).toString(), getKind(), isPending());
    }

    @NotNull
    public final SearchPager pagerFor(@Nullable SearchKind kind) {
        if (isPending()) {
            return this.pager;
        }
        Map<SearchKind, SearchPager> map = this.pagersByKind;
        SearchPager searchPager = map.get(kind);
        if (searchPager == null) {
            // New pagers take the trimmed query as it stands now; a later query change needs
            // replaceInput to clear the map.
            searchPager = new SearchPager(new SearchRequest(StringsKt.trim(getQuery()).toString(), kind, false));
            map.put(kind, searchPager);
        }
        return searchPager;
    }

    public final void replaceInput(@NotNull TextFieldValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Text is cut to at most 120 characters before it is compared and stored.
        TextFieldValue input = TextFieldValue.c(value, StringsKt.take(value.getText(), 120), 0L, null, 6, null);
        // Only a change in trimmed text clears the cache: cat to cat with a trailing space keeps
        // it, cat to cats clears it. Leaving browse mode always clears it.
        if (!Intrinsics.areEqual(StringsKt.trim(input.getText()).toString(), StringsKt.trim(getQuery()).toString()) || isPending()) {
            this.pagersByKind.clear();
        }
        // Any edit ends browse mode and drops the saved origin and the stale flag.
        setInput(input);
        setPending(false);
        this.pendingOrigin = null;
        setStale(false);
        // A blank query drops the kind filter; a non-blank one keeps it.
        if (!hasQuery()) {
            setKind(null);
        }
    }

    public final void setAppending(boolean appending) {
        this.appending$delegate.setValue(Boolean.valueOf(appending));
    }

    public final void setInput(@NotNull TextFieldValue searchInput) {
        this.input$delegate.setValue(searchInput);
    }

    public final void setKind(@Nullable SearchKind searchKind) {
        this.kind$delegate.setValue(searchKind);
    }

    public final void setPending(boolean pending) {
        this.pending$delegate.setValue(Boolean.valueOf(pending));
    }

    public final void setRestoring(boolean restoring) {
        this.restoring = restoring;
    }

    public final void setStale(boolean stale) {
        this.stale$delegate.setValue(Boolean.valueOf(stale));
    }

    /**
     * Trims and caps the text like the constructor and puts the cursor at its end. Unlike
     * replaceInput, it always clears the kind filter, even for a non-blank query.
     */
    public final void updateQuery(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String text = StringsKt.take(StringsKt.trim(value).toString(), 120);
        replaceInput(new TextFieldValue(text, TextRangeKt.TextRange(text.length()), null, 4, null));
        setKind(null);
    }
}
