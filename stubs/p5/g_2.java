/* Stand-in for kotlinx.coroutines.sync.MutexKt under the shrunk name p5.g_2 (b = Mutex with defaults). */
package p5;

import kotlinx.coroutines.sync.Mutex;

public final class g_2 {
    private g_2() {
    }

    public static Mutex b(boolean locked, int mask, Object marker) {
        return kotlinx.coroutines.sync.MutexKt.Mutex((mask & 1) == 0 && locked);
    }
}
