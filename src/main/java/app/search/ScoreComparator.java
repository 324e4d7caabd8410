/*
 * Innermost comparator of the result ordering. It passes rhs's tier first, reversing the natural
 * order, and returns 0 on equal tiers.
 */
package app.search;

import java.util.Comparator;

import app.search2.SearchResult;

// Higher tier first
public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((SearchResult) rhs).getTier(), ((SearchResult) lhs).getTier());
    }
}
