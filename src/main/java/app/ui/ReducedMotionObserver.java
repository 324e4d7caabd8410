/*
 * Reacts to each change of the observed setting by rereading whether animations are disabled and
 * writing the result into the shared state. selfChange is ignored, and the handler passed to super
 * decides which thread runs onChange.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

public final class ReducedMotionObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final F.m0_2 state;

    public ReducedMotionObserver(final ContentResolver resolver, final F.m0_2 state, final Handler handler) {
        super(handler);
        this.resolver = resolver;
        this.state = state;
    }

    @Override
    public void onChange(final boolean selfChange) {
        final F.m0_2 currentState = this.state;
        final ContentResolver currentResolver = this.resolver;
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentResolver);
        ReducedMotionKt.updateReducedMotion(currentState, ReducedMotionKt.readAnimationDisabled(currentResolver));
    }
}
