/*
 * Wraps a TempWorkspace as a ShareCancelable whose cancel closes that workspace, so a temporary
 * workspace can be registered and released as a lease.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import app.core.TempWorkspace;

public abstract class LeaseAdapters {
    public static final ShareCancelable toLease(final TempWorkspace gifSnapshotCheck) {
        Intrinsics.checkNotNullParameter(gifSnapshotCheck, "<this>");
        // The anonymous cancelable keeps a reference to the workspace, and every cancel call
        // forwards to close.
        return new ShareCancelable() {
            @Override
            public void cancel() {
                gifSnapshotCheck.close();
            }
        };
    }
}
