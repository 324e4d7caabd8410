// Stand-in for EventBus under the shrunk name org.greenrobot.eventbus.c_2 (a() = getDefault, c = post);
// hands on to the real default bus.
package org.greenrobot.eventbus;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2();

    public static c_2 a() {
        return DEFAULT;
    }

    public void c(Object event) {
        EventBus.getDefault().post(event);
    }
}
