/*
 * Second level of the result ordering. After equal tiers, it compares scores with rhs first so
 * higher scores come first; 0.9 sorts ahead of 0.4.
 */
package app.search;

import java.util.Comparator;

import app.search2.SearchResult;

public final class WeightComparator implements Comparator {
    public final Comparator delegate;

    public WeightComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        int result = this.delegate.compare(lhs, rhs);
        return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(Double.valueOf(((SearchResult) rhs).getScore()), Double.valueOf(((SearchResult) lhs).getScore())) : result;
    }
}
