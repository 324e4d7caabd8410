package app.search;

import java.util.Comparator;

import app.search2.SearchResult;

/**
 * Breaks the ties left after tier, score and title by the key's source id, ascending.
 */
public final class TertiaryComparator implements Comparator {
    public final Comparator delegate;

    public TertiaryComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object searchResult, Object searchResult2) {
        int result = this.delegate.compare(searchResult, searchResult2);
        return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((SearchResult) searchResult).getKey().getSourceId(), ((SearchResult) searchResult2).getKey().getSourceId()) : result;
    }
}
