/*
 * Pairs a Glide target with two memory-budget reservations so that one call to releaseFrom gives
 * all three back.
 */
package app.ui;

import app.media.MemoryBudget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.RequestManager;

public final class ImagePreloadTarget {
    public final Target target;
    public final MemoryBudget.Reservation lease;
    public final MemoryBudget.Reservation preloadLease;

    public ImagePreloadTarget(Target target, MemoryBudget.Reservation lease, MemoryBudget.Reservation preloadLease) {
        // All three parts must be non-null, so a null argument fails here rather than at release
        // time.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lease, "lease");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preloadLease, "preloadLease");
        this.target = target;
        this.lease = lease;
        this.preloadLease = preloadLease;
    }

    public final void releaseFrom(RequestManager manager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        // The target goes to the manager before either reservation is released, and each call
        // repeats all three steps, including both release calls.
        manager.i(this.target);
        this.lease.release();
        this.preloadLease.release();
    }
}
