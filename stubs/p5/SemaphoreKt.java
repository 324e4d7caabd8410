/* Stand-in for kotlinx.coroutines.sync.SemaphoreKt under the package p5: Semaphore$default (Semaphore with defaults),
 * which the library compiles as a synthetic method that Java source cannot call. */
package p5;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreKt {
    private SemaphoreKt() {
    }

    public static Semaphore Semaphore$default(int permits, int acquiredPermits, int mask, Object marker) {
        return kotlinx.coroutines.sync.SemaphoreKt.Semaphore(permits, (mask & 2) != 0 ? 0 : acquiredPermits);
    }
}
