/*
 * Wraps another comparator and, only when it reports a tie, orders MediaFileEntry values by name
 * lower-cased with Locale.ROOT. Names that differ only in case still compare as equal.
 */
package app.core;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

public final class NameTieBreakComparator implements Comparator {
    public final Comparator comparator;

    public NameTieBreakComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        int result = this.comparator.compare(a, b);
        return result != 0 ? result : ComparisonsKt.compareValues(((MediaFileEntry) a).getName().toLowerCase(Locale.ROOT), ((MediaFileEntry) b).getName().toLowerCase(Locale.ROOT));
    }
}
