package app.search;

import java.util.Comparator;

import app.search2.SearchResult;

/**
 * Last tie-breaker, key item id ascending, consulted only when tier, score, title and source id
 * all match.
 */
public final class QuaternaryComparator implements Comparator {
    public final Comparator delegate;

    public QuaternaryComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object searchResult, Object searchResult2) {
        int result = this.delegate.compare(searchResult, searchResult2);
        return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((SearchResult) searchResult).getKey().getItemId(), ((SearchResult) searchResult2).getKey().getItemId()) : result;
    }
}
