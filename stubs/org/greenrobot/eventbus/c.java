// Stand-in for EventBus under the shrunk name org.greenrobot.eventbus.c (a() = getDefault, a = register,
// b = unregister); hands on to the real default bus.
package org.greenrobot.eventbus;

public final class c {
    private static final c DEFAULT = new c();

    public static c a() {
        return DEFAULT;
    }

    public void a(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void b(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
