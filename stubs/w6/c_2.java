// Stand-in for org.greenrobot.eventbus.EventBus under the shrunk name w6.c_2 (c = getDefault, k = post);
// hands on to the real default bus.
package w6;

public final class c_2 extends y8.c_2 {
    private static final c_2 DEFAULT = new c_2();

    public static c_2 c() {
        return DEFAULT;
    }
}
