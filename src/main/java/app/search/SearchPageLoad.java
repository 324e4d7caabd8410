/*
 * Holds one immutable record of a search page load: the request it answers, a revision number, its
 * phase, the results gathered, a page count, the load-more state and a duration in milliseconds.
 * Every field is final, so callers build it through either constructor and get changed versions
 * through copy or copy$default. SearchScreenResolver reads its result items and phase to pick a
 * screen. equals and hashCode cover all seven fields, so two loads match only when every field
 * matches.
 */
package app.search;

import app.search2.SearchResults;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchPageLoad {
    @NotNull
    public final SearchRequest request;
    public final long revision;
    @NotNull
    public final SearchPhase phase;
    @NotNull
    public final SearchResults results;
    /**
     * Page count; the defaulting constructor fills in 1 when bit 16 is set.
     */
    public final int pages;
    @NotNull
    public final LoadMoreState more;
    public final long durationMs;

    public SearchPageLoad(@NotNull SearchRequest request, long revision, @NotNull SearchPhase phase, @NotNull SearchResults results, int pages, @NotNull LoadMoreState more, long durationMs) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(more, "more");
        this.request = request;
        this.revision = revision;
        this.phase = phase;
        this.results = results;
        this.pages = pages;
        this.more = more;
        this.durationMs = durationMs;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public SearchPageLoad(SearchRequest request, long revision, SearchPhase phase, SearchResults results, int pages, LoadMoreState more, long durationMs, int mask, DefaultConstructorMarker marker) {
        // Bits 8, 16, 32 and 64 default results to an empty item list, pages to 1, more to Idle
        // and durationMs to 0; request, revision and phase have no default and are always taken as
        // passed. For example, mask 48 keeps the given results and duration but yields pages 1 and
        // more Idle.
        this(request, revision, phase, (mask & 8) != 0 ? new SearchResults(CollectionsKt.emptyList(), null, 2, null) : results, (mask & 16) != 0 ? 1 : pages, (mask & 32) != 0 ? LoadMoreState.Idle : more, (mask & 64) != 0 ? 0L : durationMs);
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    @NotNull
    public final LoadMoreState getMore() {
        return this.more;
    }

    public final int getPages() {
        return this.pages;
    }

    @NotNull
    public final SearchPhase getPhase() {
        return this.phase;
    }

    @NotNull
    public final SearchRequest getRequest() {
        return this.request;
    }

    @NotNull
    public final SearchResults getResults() {
        return this.results;
    }

    public final long getRevision() {
        return this.revision;
    }

    @NotNull
    public String toString() {
        return "SearchPageLoad(request=" + this.request + ", revision=" + this.revision + ", phase=" + this.phase + ", results=" + this.results + ", pages=" + this.pages + ", more=" + this.more + ", durationMs=" + this.durationMs + ")";
    }

    @NotNull
    public final SearchPageLoad copy(@NotNull SearchRequest request, long revision, @NotNull SearchPhase phase, @NotNull SearchResults results, int pages, @NotNull LoadMoreState more, long durationMs) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(more, "more");
        return new SearchPageLoad(request, revision, phase, results, pages, more, durationMs);
    }

    /**
     * Each set bit keeps that field from the source load instead of the passed argument: 1
     * request, 2 revision, 4 phase, 8 results, 16 pages, 32 more, 64 durationMs. For example, mask
     * 119 (all seven bits except 8) returns a copy that differs only in results. The final object
     * argument is not read.
     */
    public static SearchPageLoad copy$default(SearchPageLoad searchPageLoad, SearchRequest searchRequest, long revision, SearchPhase searchPhase, SearchResults searchResults, int pages, LoadMoreState loadMoreState, long durationMs, int mask, Object obj) {
        if ((mask & 1) != 0) {
            searchRequest = searchPageLoad.request;
        }
        if ((mask & 2) != 0) {
            revision = searchPageLoad.revision;
        }
        long resolvedRevision = revision;
        if ((mask & 4) != 0) {
            searchPhase = searchPageLoad.phase;
        }
        SearchPhase resolvedPhase = searchPhase;
        if ((mask & 8) != 0) {
            searchResults = searchPageLoad.results;
        }
        SearchResults resolvedResults = searchResults;
        if ((mask & 16) != 0) {
            pages = searchPageLoad.pages;
        }
        int resolvedPages = pages;
        if ((mask & 32) != 0) {
            loadMoreState = searchPageLoad.more;
        }
        LoadMoreState resolvedMore = loadMoreState;
        if ((mask & 64) != 0) {
            durationMs = searchPageLoad.durationMs;
        }
        return searchPageLoad.copy(searchRequest, resolvedRevision, resolvedPhase, resolvedResults, resolvedPages, resolvedMore, durationMs);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchPageLoad)) {
            return false;
        }
        SearchPageLoad searchPageLoad = (SearchPageLoad) other;
        // Request and results compare by equals, phase and more by identity, and the three numbers
        // by value; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.request, searchPageLoad.request) || this.revision != searchPageLoad.revision || this.phase != searchPageLoad.phase || !Intrinsics.areEqual(this.results, searchPageLoad.results) || this.pages != searchPageLoad.pages || this.more != searchPageLoad.more || this.durationMs != searchPageLoad.durationMs) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the seven field hashes with multiplier 31 in field order, using the same fields as
        // equals so equal loads hash alike.
        return (((((((((((this.request.hashCode() * 31) + Long.hashCode(this.revision)) * 31) + this.phase.hashCode()) * 31) + this.results.hashCode()) * 31) + Integer.hashCode(this.pages)) * 31) + this.more.hashCode()) * 31) + Long.hashCode(this.durationMs);
    }
}
