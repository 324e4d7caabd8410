package app.share;

import kotlin.jvm.internal.Intrinsics;

import app.core.GifSnapshotCheck;

public abstract class LeaseAdapters {
    /**
     * Every cancel forwards to closeAsync; repeated cancels are not filtered here.
     */
    public static final ShareCancelable toLease(final GifSnapshotCheck gifSnapshotCheck) {
        Intrinsics.checkNotNullParameter(gifSnapshotCheck, "<this>");
        return new ShareCancelable() {
            @Override
            public void cancel() {
                gifSnapshotCheck.closeAsync();
            }
        };
    }
}
