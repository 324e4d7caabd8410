/*
 * Third level of the result ordering. When the wrapped comparator (tier, then score) ties, it
 * compares item titles ascending with compareValues, which puts a null title before any non-null
 * one.
 */
package app.search;

import java.util.Comparator;

import app.search2.SearchResult;

public final class SecondaryComparator implements Comparator {
    public final Comparator delegate;

    public SecondaryComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object searchResult, Object searchResult2) {
        int result = this.delegate.compare(searchResult, searchResult2);
        return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((SearchResult) searchResult).getItem().getTitle(), ((SearchResult) searchResult2).getItem().getTitle()) : result;
    }
}
