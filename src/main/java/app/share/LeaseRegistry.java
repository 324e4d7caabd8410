/*
 * Tracks cancelable leases for each request ID and cancels them only once the request is both
 * released and no longer held. addLeases attaches leases, acquire hands out a one-shot hold that
 * raises a per-request count, and release or onOutcome marks the entry closed. The entry is
 * removed and its leases are cancelled only when the count is zero, either at release time or from
 * the last hold's releaseOnce. All methods share the leasesByRequest map and the LeaseEntry
 * objects in it.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LeaseRegistry {

    /**
     * Insertion-ordered, so releaseAll visits requests in the order their entries were first
     * created.
     */
    public final Map<String, LeaseEntry> leasesByRequest = new LinkedHashMap<>();

    public final void onOutcome(String requestId, ShareOutcome outcome) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        // Launched keeps the leases in place; every other outcome releases them, which still waits
        // for any outstanding holds.
        if (!Intrinsics.areEqual(outcome, ShareOutcome.Launched.INSTANCE)) {
            release(requestId);
        }
    }

    public final void addLeases(String requestId, Iterable<? extends ShareCancelable> leases) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(leases, "leases");
        // Copying first lets an empty input return before any entry is created.
        List list = kotlin.collections.CollectionsKt.toList(leases);
        if (list.isEmpty()) {
            return;
        }
        Map<String, LeaseEntry> map = this.leasesByRequest;
        LeaseEntry leaseEntry = map.get(requestId);
        if (leaseEntry == null) {
            leaseEntry = new LeaseEntry();
            map.put(requestId, leaseEntry);
        }
        // Leases accumulate with no duplicate check; leases added after release has marked the
        // entry closed are cancelled with the rest once the count reaches zero.
        leaseEntry.getLeases().addAll(list);
    }

    public final void release(String requestId) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        // Unknown request IDs are ignored.
        LeaseEntry leaseEntry = this.leasesByRequest.get(requestId);
        if (leaseEntry == null) {
            return;
        }
        // Closing before the count check lets the last releaseOnce call finish the release later.
        leaseEntry.setClosed(true);
        if (leaseEntry.getCount() > 0) {
            return;
        }
        // Removing the entry before cancelling means a repeated release for the same ID, even one
        // triggered from inside a lease's cancel, finds nothing and returns.
        this.leasesByRequest.remove(requestId);
        // Cancel every lease; a failing lease does not stop the others.
        for (ShareCancelable lease : leaseEntry.getLeases()) {
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                lease.cancel();
                F4.Result.b(kotlin.Unit.INSTANCE);
            } catch (Throwable failure) {
                kotlin.Result.Companion companion2 = kotlin.Result.Companion;
                F4.Result.b(kotlin.ResultKt.createFailure(failure));
            }
        }
    }

    public final void releaseAll() {
        // The keys are snapshotted because release removes entries while the loop runs; entries
        // that still have holds are only marked closed and stay in the map.
        Iterator it = kotlin.collections.CollectionsKt.toList(this.leasesByRequest.keySet()).iterator();
        while (it.hasNext()) {
            release((String) it.next());
        }
    }

    /**
     * Creates the entry if needed and counts one hold. Example: two acquires give count 2; release
     * then marks the entry closed and returns; the first cancel leaves 1, the second reaches 0
     * and, since the entry is closed, calls release, which now cancels the leases.
     */
    public final ShareCancelable acquire(String requestId) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Map<String, LeaseEntry> map = this.leasesByRequest;
        LeaseEntry existingEntry = map.get(requestId);
        if (existingEntry == null) {
            existingEntry = new LeaseEntry();
            map.put(requestId, existingEntry);
        }
        LeaseEntry leaseEntry = existingEntry;
        leaseEntry.setCount(leaseEntry.getCount() + 1);
        // One flag per returned handle, captured by the cancelable, so calling cancel twice on the
        // same handle drops only one hold.
        kotlin.jvm.internal.Ref.BooleanRef flag = new kotlin.jvm.internal.Ref.BooleanRef();
        flag.element = true;
        final LeaseRegistry leaseRegistry = this;
        return new ShareCancelable() {
            @Override
            public final void cancel() {
                LeaseRegistry.releaseOnce(flag, leaseEntry, leaseRegistry, requestId);
            }
        };
    }

    // Drops one acquired hold at most once; releases the request when no hold is left.
    public static final void releaseOnce(kotlin.jvm.internal.Ref.BooleanRef flag, LeaseEntry leaseEntry, LeaseRegistry leaseRegistry, String requestId) {
        if (flag.element) {
            flag.element = false;
            leaseEntry.setCount(leaseEntry.getCount() - 1);
            // Without a release, a count of zero still releases when no leases were ever added,
            // which removes the empty entry acquire created; an entry with leases that is not
            // closed stays until release.
            if (leaseEntry.getCount() == 0 && (leaseEntry.isClosed() || leaseEntry.getLeases().isEmpty())) {
                leaseRegistry.release(requestId);
            }
        }
    }

    /**
     * Per-request state: closed records that release was requested, count is the number of
     * outstanding acquire holds, and leases are cancelled together once both allow it.
     */
    public static final class LeaseEntry {
        public boolean closed;
        public int count;
        public final List<ShareCancelable> leases = new ArrayList();

        public final List<ShareCancelable> getLeases() {
            return this.leases;
        }

        public final int getCount() {
            return this.count;
        }

        public final boolean isClosed() {
            return this.closed;
        }

        public final void setCount(int count) {
            this.count = count;
        }

        public final void setClosed(boolean closed) {
            this.closed = closed;
        }
    }
}
