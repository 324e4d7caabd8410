package app.search;

import java.util.Comparator;

import app.search2.SearchResult;

/**
 * Last tie-breaker, key priority ascending, consulted only when tier, score, title and sort index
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
        return result == 0 ? I4.b_2.d(((SearchResult) searchResult).getKey().getPriority(), ((SearchResult) searchResult2).getKey().getPriority()) : result;
    }
}
