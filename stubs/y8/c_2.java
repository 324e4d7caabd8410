// Stand-in for org.greenrobot.eventbus.EventBus under the old app's shrunk name y8.c_2
// (c = getDefault, o = register, q = unregister, k = post); hands every call on to the real default bus.
package y8;

import org.greenrobot.eventbus.EventBus;

public class c_2 {
    static final c_2 DEFAULT = new c_2();

    public static c_2 c() {
        return DEFAULT;
    }

    public void o(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void q(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void k(Object event) {
        EventBus.getDefault().post(event);
    }
}
