/*
 * Holds an ordered list of NamedMatcher strategies and, at construction, rejects any list in which
 * two strategies share a name.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StrategySet {
    /**
     * Keeps the caller's list as given, in its original order.
     */
    public final List strategies;

    public StrategySet(List<NamedMatcher> strategies) {
        this.strategies = strategies;
        List names = this.strategies;
        Collection collectionNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(names, 10));
        Iterator iterator = names.iterator();
        while (iterator.hasNext()) {
            NamedMatcher it = (NamedMatcher) iterator.next();
            collectionNames.add(it.getName());
        }
        // Strategy names must be unique
        Collection uniqueNames = kotlin.collections.CollectionsKt.distinct(collectionNames);
        // The names are compared using distinct. For example, names a, b, a give 2 distinct for 3
        // strategies, which throws IllegalArgumentException.
        if (uniqueNames.size() != this.strategies.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final List<NamedMatcher> getStrategies() {
        return this.strategies;
    }
}
