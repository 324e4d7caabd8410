package app.api;

import kotlin.jvm.functions.Function1;

/**
 * A switch that is on (active) or off, whose listeners hear each activation and deactivation as an Event
 * (ActiveStateNotifier holds one); a listener's Subscription ends its calls.
 */
public interface ActiveStateSource {
    void activate();

    void deactivate();

    Subscription addListener(Function1 listener);

    boolean isActive();

    interface Subscription {
        void cancel();
    }

    interface Event {
        final class Activated implements Event {
            public static final Activated instance = new Activated();
        }

        final class Deactivated implements Event {
            public static final Deactivated instance = new Deactivated();
        }
    }
}
