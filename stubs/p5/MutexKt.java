/* Stand-in for kotlinx.coroutines.sync.MutexKt under the package p5 (Mutex$default = Mutex with defaults). */
package p5;

import kotlinx.coroutines.sync.Mutex;

public final class MutexKt {
    private MutexKt() {
    }

    public static Mutex Mutex(boolean locked) {
        return kotlinx.coroutines.sync.MutexKt.Mutex(locked);
    }

    public static Mutex Mutex$default(boolean locked, int mask, Object marker) {
        return kotlinx.coroutines.sync.MutexKt.Mutex((mask & 1) == 0 && locked);
    }
}
