/*
 * Pairs a mutable int count with a coroutine Mutex that callers can use to guard it. No method
 * here acquires the mutex, so any locking around getCount and setCount is up to the caller.
 */
package app.media;

import kotlinx.coroutines.sync.Mutex;
import p5.MutexKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LockedCounter {
    public int count;
    public final Mutex mutex;

    public LockedCounter(Mutex mutex, int count) {
        Intrinsics.checkNotNullParameter(mutex, "mutex");
        this.mutex = mutex;
        this.count = count;
    }

    /**
     * Default-argument constructor: bit 1 of mask swaps in a mutex from MutexKt.Mutex$default, and
     * bit 2 makes the count 0.
     */
    public LockedCounter(Mutex mutex, int count, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? MutexKt.Mutex$default(false, 1, (Object) null) : mutex, (mask & 2) != 0 ? 0 : count);
    }

    public final Mutex getMutex() {
        return this.mutex;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
