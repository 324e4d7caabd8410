/*
 * Delegates to the wrapped comparator and, only when it returns 0, compares event ids.
 * sortedRecordSequence and listEvents use it so equal timestamps still sort predictably.
 */
package app.crash;

import com.drarinex.fire.crash.CrashPendingRecord;

import java.util.Comparator;

public final class CrashStore$TieBreakSorter implements Comparator {
    public final Comparator comparator;

    public CrashStore$TieBreakSorter(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        int compare = this.comparator.compare(left, right);
        // Ids are compared as strings: at equal times, id "a" sorts before id "b".
        return compare != 0 ? compare : kotlin.comparisons.ComparisonsKt.compareValues(((CrashPendingRecord) left).getEvent().getId(), ((CrashPendingRecord) right).getEvent().getId());
    }
}
