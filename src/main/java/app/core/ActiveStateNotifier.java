/*
 * Tracks an on/off flag and broadcasts Activated or Deactivated events to registered callbacks.
 * addListener stores each callback under an increasing id and returns a subscription that removes
 * that id through removeListener when disposed. activate and deactivate set the flag before
 * notifying, so a listener that calls isActive sees the new value.
 */
package app.core;

import app.api.ActiveStateSource;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveStateNotifier implements ActiveStateSource {

    /**
     * Counter for the next listener id. Ids start at 0 and each call takes a new one, so a stale
     * subscription cannot remove a listener added later.
     */
    public long nextListenerId;
    public boolean active;
    /**
     * Insertion-ordered, so callbacks run in registration order.
     */
    public final Map listeners = new LinkedHashMap();

    public static final void removeListener(ActiveStateNotifier notifier, long id) {
        notifier.listeners.remove(Long.valueOf(id));
    }

    @Override
    public void activate() {
        this.active = true;
        notifyListeners(ActiveStateSource.Event.Activated.instance);
    }

    @Override
    public void deactivate() {
        this.active = false;
        notifyListeners(ActiveStateSource.Event.Deactivated.instance);
    }

    @Override
    public ActiveStateSource.Subscription addListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        final long id = this.nextListenerId++;
        this.listeners.put(Long.valueOf(id), listener);
        ActiveStateNotifier notifier = this;
        return () -> removeListener(notifier, id);
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    // Iterates a copy so listeners may unsubscribe while being notified
    public final void notifyListeners(ActiveStateSource.Event state) {
        Iterator it = kotlin.collections.CollectionsKt.toList((Iterable) this.listeners.values()).iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(state);
        }
    }
}
