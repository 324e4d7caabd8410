/*
 * Immutable search result pairing a SearchDocument with its tier, numeric score, title ranges and
 * the term that matched, which may be null. The second constructor fills titleRanges and
 * matchedTerm from a bit mask, and equals, hashCode and toString cover all five fields.
 */
package app.search3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.search.index.SearchDocument;

import java.util.List;

public final class SearchMatch {

    public final SearchDocument document;
    public final int tier;
    public final List titleRanges;
    public final double score;
    public final String matchedTerm;

    /**
     * titleRanges must not be null while matchedTerm may be; the list is stored as given.
     */
    public SearchMatch(SearchDocument searchDocument, int i, double d, List list, String str) {
        Intrinsics.checkNotNullParameter(searchDocument, "document");
        Intrinsics.checkNotNullParameter(list, "titleRanges");
        this.document = searchDocument;
        this.tier = i;
        this.score = d;
        this.titleRanges = list;
        this.matchedTerm = str;
    }

    public SearchMatch(SearchDocument searchDocument, int i, double d, List list, String str, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0x8 replaces titleRanges with CollectionsKt.emptyList(), and bit 0x10 sets matchedTerm to null;
        // document, tier and score are always given.
        this(searchDocument, i, d, (n & 8) != 0 ? CollectionsKt.emptyList() : list, (n & 0x10) != 0 ? null : str);
    }

    public final String getMatchedTerm() {
        return this.matchedTerm;
    }

    public final double getScore() {
        return this.score;
    }

    public final int getTier() {
        return this.tier;
    }

    public final List getTitleRanges() {
        return this.titleRanges;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchMatch)) {
            return false;
        }
        SearchMatch searchMatch = (SearchMatch) other;
        if (!Intrinsics.areEqual(this.document, searchMatch.document)) {
            return false;
        }
        if (this.tier != searchMatch.tier) {
            return false;
        }
        // Double.compare treats two NaN scores as equal and tells 0.0 from -0.0, unlike ==.
        if (Double.compare(this.score, searchMatch.score) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleRanges, searchMatch.titleRanges)) {
            return false;
        }
        return Intrinsics.areEqual(this.matchedTerm, searchMatch.matchedTerm);
    }

    public int hashCode() {
        // Fields are combined in equals order with factor 31; a null matchedTerm adds 0.
        int i = ((((((this.document.hashCode() * 31) + Integer.hashCode(this.tier)) * 31) + Double.hashCode(this.score)) * 31) + this.titleRanges.hashCode()) * 31;
        String str = this.matchedTerm;
        return i + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "SearchMatch(document=" + this.document + ", tier=" + this.tier + ", score=" + this.score + ", titleRanges=" + this.titleRanges + ", matchedTerm=" + this.matchedTerm + ")";
    }
}
