/*
 * Orders pending records by event timestamp, earliest first. selectRecentRecords wraps it with an
 * id tie-break.
 */
package app.crash;

import com.drarinex.fire.crash.CrashPendingRecord;

import java.util.Comparator;

public final class CrashStore$RecordTimeComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        // Equal timestamps give 0, which leaves the order to the wrapping comparator.
        return kotlin.comparisons.ComparisonsKt.compareValues(Long.valueOf(((CrashPendingRecord) left).getEvent().getTimestamp()), Long.valueOf(((CrashPendingRecord) right).getEvent().getTimestamp()));
    }
}
