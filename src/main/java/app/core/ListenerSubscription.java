/*
 * Subscription handle whose cancel removes its listener from the AppUpdateManager listener set; a
 * second cancel is harmless, since removing an absent element changes nothing.
 */
package app.core;

import Q3.ForegroundTracker.Subscription;

import U4.l_2;

public final class ListenerSubscription implements Subscription {
    public final l_2 listener;

    public ListenerSubscription(l_2 listener) {
        this.listener = listener;
    }

    @Override // Q3.ForegroundTracker.Subscription
    public void cancel() {
        AppUpdateManager.getListeners().remove(this.listener);
    }
}
