/*
 * Limits how often work keyed by a string may start. A key is refused while its previous run is
 * pending or within 10 minutes of its last acceptance, and at most four runs may be pending at
 * once. tryAcquire accepts or refuses a key and counts refusals per key; release ends a pending
 * run and hands back that count. Only release lowers activeCount, so each successful tryAcquire
 * needs one release. The class uses no locking.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RateLimiter {
    private static final RateLimiterCompanion Companion = new RateLimiterCompanion(null);
    private static final long WINDOW_MILLIS = 600000;
    /**
     * Number of pending entries. tryAcquire raises it and release lowers it.
     */
    public int activeCount;
    /**
     * Insertion order is kept, so iteration starts at the key accepted longest ago.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    public static final class Entry {
        public long acceptedAt;
        public boolean pending;
        /**
         * Refusals counted since the last release. The count is carried into the new Entry when
         * the key is accepted again.
         */
        public int suppressed;

        public Entry(long acceptedAt, boolean pending, int suppressed) {
            this.acceptedAt = acceptedAt;
            this.pending = pending;
            this.suppressed = suppressed;
        }

        public final long getAcceptedAt() {
            return this.acceptedAt;
        }

        public final boolean isPending() {
            return this.pending;
        }

        public final int getSuppressed() {
            return this.suppressed;
        }

        public final void setPending(boolean z) {
            this.pending = z;
        }

        public final void setSuppressed(int i) {
            this.suppressed = i;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) other;
            if (this.acceptedAt != entry.acceptedAt) {
                return false;
            }
            if (this.pending != entry.pending) {
                return false;
            }
            return this.suppressed == entry.suppressed;
        }

        public int hashCode() {
            return (((Long.hashCode(this.acceptedAt) * 31) + Boolean.hashCode(this.pending)) * 31) + Integer.hashCode(this.suppressed);
        }

        public String toString() {
            return "Entry(acceptedAt=" + this.acceptedAt + ", pending=" + this.pending + ", suppressed=" + this.suppressed + ')';
        }
    }

    public static final class RateLimiterCompanion {
        public RateLimiterCompanion() {
        }

        public RateLimiterCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final int release(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        Entry collector = (Entry) this.entries.get(str);
        if (collector == null) {
            return 0;
        }
        // A key that is unknown or already released yields 0 and leaves activeCount alone, so a
        // double release cannot lower it twice.
        if (!collector.isPending()) {
            return 0;
        }
        collector.setPending(false);
        this.activeCount--;
        int suppressed = collector.getSuppressed();
        collector.setSuppressed(0);
        return suppressed;
    }

    public final boolean tryAcquire(String str, long acceptedAt) {
        Intrinsics.checkNotNullParameter(str, "key");
        Entry collector = (Entry) this.entries.get(str);
        int i = 0;
        // A key is refused while pending or within WINDOW_MILLIS of its last acceptance. Example:
        // a key accepted at 0 and then released is refused and counted at 500000; at 600000 it
        // passes, because the gap is no longer below 600000.
        if (collector != null && (collector.isPending() || acceptedAt - collector.getAcceptedAt() < WINDOW_MILLIS)) {
            // The cap keeps repeated refusals from overflowing the counter.
            collector.setSuppressed(kotlin.ranges.RangesKt.coerceAtMost(collector.getSuppressed() + 1, Integer.MAX_VALUE - 1));
            return false;
        }
        // A refusal for lack of a free slot is not counted in suppressed.
        if (this.activeCount >= 4) {
            return false;
        }
        if (this.entries.size() >= 64 && !this.entries.containsKey(str)) {
            Set setEntrySet = this.entries.entrySet();
            Intrinsics.checkNotNullExpressionValue(setEntrySet, "<get-entries>(...)");
            Iterator it = setEntrySet.iterator();
            // Evict the oldest entry that is not pending.
            Object candidate;
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (!((Entry) ((Map.Entry) candidate).getValue()).isPending()) {
                    break;
                }
            }
            Map.Entry entry = (Map.Entry) candidate;
            String str2 = entry != null ? (String) entry.getKey() : null;
            if (str2 == null) {
                return false;
            }
            this.entries.remove(str2);
        }
        // Removing the key first makes put append it at the end of the order, instead of keeping
        // its old place, so eviction keeps finding the oldest key first.
        this.entries.remove(str);
        if (collector != null) {
            i = collector.getSuppressed();
        }
        this.entries.put(str, new Entry(acceptedAt, true, i));
        this.activeCount++;
        return true;
    }
}
