package Q3;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class ForegroundTracker {
    public volatile boolean foreground;
    private final CopyOnWriteArrayList<Function1<Boolean, ?>> listeners = new CopyOnWriteArrayList<>();

    public void onForeground() {
        foreground = true;
        notifyListeners(true);
    }

    public void onBackground() {
        foreground = false;
        notifyListeners(false);
    }

    public boolean isForeground() {
        return foreground;
    }

    /** Calls listener with the new state on every change until the subscription is cancelled. */
    public Subscription subscribe(Function1<Boolean, ?> listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    private void notifyListeners(boolean nowForeground) {
        for (Function1<Boolean, ?> listener : listeners) {
            listener.invoke(nowForeground);
        }
    }

    /** A listener registration; cancel stops further calls. */
    public interface Subscription {
        void cancel();
    }
}
