/*
 * Merges a page of search results into the ones already held and keeps them in the single order
 * set by the comparator chain.
 */
package app.search;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.search2.SearchResult;
import app.search2.SearchResults;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class SearchResultOrdering {
    /**
     * Order is tier descending, then score descending, title, key source id and key item id.
     * Each wrapper only breaks ties left by the comparator inside it.
     */
    public static final Comparator comparator = new QuaternaryComparator(new TertiaryComparator(new SecondaryComparator(new WeightComparator(new ScoreComparator()))));

    public static final Comparator getComparator() {
        return comparator;
    }

    /**
     * Puts the current items before next's items and keeps only the first result for each key. It
     * then sorts what is left and takes next's offset. For [A k1, B k2] plus [C k1, D k3], it
     * keeps A, B and D.
     */
    public static final SearchResults mergeResults(SearchResults searchResults, SearchResults next) {
        Intrinsics.checkNotNullParameter(searchResults, "<this>");
        Intrinsics.checkNotNullParameter(next, "next");
        Iterable concatLists = CollectionsKt.plus(searchResults.getItems(), next.getItems());
        HashSet seen = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator it = concatLists.iterator();
        while (it.hasNext()) {
            Object next2 = it.next();
            // HashSet.add returns false for a repeated key, so an earlier entry beats a later one
            // that has the same key.
            if (seen.add(((SearchResult) next2).getKey())) {
                arrayList.add(next2);
            }
        }
        List sorted = CollectionsKt.sortedWith(arrayList, comparator);
        // The current offset is dropped, and a null nextOffset in next carries through as null.
        Integer nextOffset = next.getNextOffset();
        return new SearchResults(sorted, nextOffset);
    }
}
