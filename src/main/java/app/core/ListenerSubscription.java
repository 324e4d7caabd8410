package app.core;

import shared.Subscription;

import U4.l_2;

public final class ListenerSubscription implements Subscription {
    public final l_2 listener;

    public ListenerSubscription(l_2 listener) {
        this.listener = listener;
    }

    @Override // shared.Subscription
    public void cancel() {
        AppUpdateManager.getListeners().remove(this.listener);
    }
}
