// Stand-in for org.greenrobot.eventbus.EventBus under the shrunk package y8, with real and shrunk member names
// (o = register, q = unregister); hands on to the real default bus through y8.c_2.
package y8;

public final class EventBus extends c_2 {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        k(event);
    }
}
