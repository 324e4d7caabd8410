// Stand-in for androidx.lifecycle:lifecycle-runtime (an AAR on Google Maven): the Lifecycle an owner drives.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver adapter = Lifecycling.lifecycleEventObserver(observer);
        // Adding the same observer twice replaces its adapter and replays its events here, while
        // the real registry ignores the second add.
        observers.put(observer, adapter);
        // A late observer is brought up to the current state, one event at a time.
        State reached = State.INITIALIZED;
        while (reached.compareTo(state) < 0 && observers.containsKey(observer)) {
            Event up = Event.upTo(reached.compareTo(State.INITIALIZED) == 0 ? State.CREATED : next(reached));
            adapter.onStateChanged(owner, up);
            reached = up.getTargetState();
        }
    }

    private static State next(State s) {
        return s == State.CREATED ? State.STARTED : State.RESUMED;
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        // Unlike the real registry, a move to the current state is dispatched again.
        state = event.getTargetState();
        List<Map.Entry<LifecycleObserver, LifecycleEventObserver>> copy = new ArrayList<>(observers.entrySet());
        for (Map.Entry<LifecycleObserver, LifecycleEventObserver> e : copy) {
            if (observers.containsKey(e.getKey())) e.getValue().onStateChanged(owner, event);
        }
    }
}
