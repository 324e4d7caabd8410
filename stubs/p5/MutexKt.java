/* Stand-in for kotlinx.coroutines.sync.MutexKt under the package p5: Mutex$default (Mutex with defaults), which the
 * library compiles as a synthetic method that Java source cannot call. */
package p5;

import kotlinx.coroutines.sync.Mutex;

public final class MutexKt {
    private MutexKt() {
    }

    public static Mutex Mutex$default(boolean locked, int mask, Object marker) {
        return kotlinx.coroutines.sync.MutexKt.Mutex((mask & 1) == 0 && locked);
    }
}
