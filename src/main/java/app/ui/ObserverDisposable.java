/*
 * Undoes a ReducedMotionObserver registration on dispose. It calls unregisterContentObserver on
 * the stored resolver only when observerRegistered is true, so an observer whose registration
 * threw is never unregistered.
 */
package app.ui;

import android.content.ContentResolver;

public final class ObserverDisposable implements F.I_2 {

    public final boolean observerRegistered;

    public final ContentResolver resolver;

    public final ReducedMotionObserver observer;

    public ObserverDisposable(final boolean observerRegistered, final ContentResolver resolver, final ReducedMotionObserver observer) {
        this.observerRegistered = observerRegistered;
        this.resolver = resolver;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        if (this.observerRegistered) {
            this.resolver.unregisterContentObserver(this.observer);
        }
    }
}
