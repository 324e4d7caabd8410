/*
 * Describes one search to run: a query string, an optional kind filter and a browse flag.
 * SearchState builds these from its trimmed query for each SearchPager it creates and for
 * currentRequest, setting browse true only for its browse pager and while browsing is pending.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.search.api.SearchKind;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchRequest {
    public final boolean browse;
    @Nullable
    public final SearchKind kind;
    @NotNull
    public final String query;

    public SearchRequest(@NotNull String query, @Nullable SearchKind kind, boolean browse) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.kind = kind;
        this.browse = browse;
    }

    public final boolean getBrowse() {
        return this.browse;
    }

    @Nullable
    public final SearchKind getKind() {
        return this.kind;
    }

    @NotNull
    public final String getQuery() {
        return this.query;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchRequest)) {
            return false;
        }
        SearchRequest searchRequest = (SearchRequest) other;
        // The query compares by content, kind by identity and browse directly, so a null kind
        // equals only another null kind.
        if (!Intrinsics.areEqual(this.query, searchRequest.query) || this.kind != searchRequest.kind || this.browse != searchRequest.browse) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int queryHash = this.query.hashCode() * 31;
        SearchKind searchKind = this.kind;
        // A null kind adds 0 instead of calling hashCode, keeping hashing consistent with equals
        // when no kind filter is set.
        return ((queryHash + (searchKind == null ? 0 : searchKind.hashCode())) * 31) + Boolean.hashCode(this.browse);
    }

    @NotNull
    public String toString() {
        String query = this.query;
        SearchKind searchKind = this.kind;
        boolean browse = this.browse;
        StringBuilder builder = new StringBuilder();
        builder.append("SearchRequest(query=");
        builder.append(query);
        builder.append(", kind=");
        builder.append(searchKind);
        builder.append(", browse=");
        builder.append(browse);
        builder.append(")");
        return builder.toString();
    }
}
