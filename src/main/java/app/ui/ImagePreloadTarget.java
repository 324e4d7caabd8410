package app.ui;

import app.media.MemoryBudget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.RequestManager;

public final class ImagePreloadTarget {
    public final Target target;
    public final MemoryBudget.Reservation lease;
    public final MemoryBudget.Reservation preloadLease;

    public ImagePreloadTarget(Target target, MemoryBudget.Reservation lease, MemoryBudget.Reservation preloadLease) {
        V4.t_2.h(target, "target");
        V4.t_2.h(lease, "lease");
        V4.t_2.h(preloadLease, "preloadLease");
        this.target = target;
        this.lease = lease;
        this.preloadLease = preloadLease;
    }

    /**
     * Hands the target back to the manager before returning both reservations. Nothing records
     * that this ran, so a second call repeats every step.
     */
    public final void releaseFrom(RequestManager manager) {
        V4.t_2.h(manager, "manager");
        manager.i(this.target);
        this.lease.release();
        this.preloadLease.release();
    }
}
