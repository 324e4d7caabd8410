/* Stand-in for kotlinx.coroutines.sync.SemaphoreKt under the shrunk name p5.k_2 (b = Semaphore with defaults). */
package p5;

public final class k_2 {
    private k_2() {
    }

    public static h_2 b(int permits, int acquiredPermits, int mask, Object marker) {
        return h_2.of(kotlinx.coroutines.sync.SemaphoreKt.Semaphore(permits, (mask & 2) != 0 ? 0 : acquiredPermits));
    }
}
