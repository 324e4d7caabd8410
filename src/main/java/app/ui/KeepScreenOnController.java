/*
 * Wraps a View's keep-screen-on flag in a WakeLockHandle. Its first action turns the flag on, and
 * its second puts back the value read at construction. The view is held through a WeakReference,
 * so both actions do nothing once the view has been collected.
 */
package app.ui;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class KeepScreenOnController {
    public KeepScreenOnController(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewRef = new WeakReference<>(view);
        // Captured once, so any change other code makes to the flag later is overwritten when
        // restoreKeepScreenOn runs.
        this.keepScreenOn = view.getKeepScreenOn();
        this.wakeLock = new WakeLockHandle(
                () -> KeepScreenOnController.enableKeepScreenOn(this),
                () -> KeepScreenOnController.restoreKeepScreenOn(this)
        );
    }

    public static final Unit enableKeepScreenOn(KeepScreenOnController controller) {
        View view = controller.viewRef.get();
        if (view != null) {
            view.setKeepScreenOn(true);
        }
        return Unit.INSTANCE;
    }

    // Puts back the flag the view had when this controller was created.
    public static final Unit restoreKeepScreenOn(KeepScreenOnController controller) {
        View view = controller.viewRef.get();
        if (view != null) {
            view.setKeepScreenOn(controller.keepScreenOn);
        }
        return Unit.INSTANCE;
    }

    public final WakeLockHandle getWakeLock() {
        return this.wakeLock;
    }

    public final WeakReference<View> viewRef;
    public final boolean keepScreenOn;
    public final WakeLockHandle wakeLock;
}
