/* Stand-in for kotlinx.coroutines.sync.Semaphore under the shrunk name p5.h_2; of() wraps a real semaphore. */
package p5;

import kotlinx.coroutines.sync.Semaphore;

public interface h_2 extends Semaphore {
    static h_2 of(Semaphore semaphore) {
        return new h_2() {
            @Override
            public int getAvailablePermits() {
                return semaphore.getAvailablePermits();
            }

            @Override
            public Object acquire(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                return semaphore.acquire(continuation);
            }

            @Override
            public boolean tryAcquire() {
                return semaphore.tryAcquire();
            }

            @Override
            public void release() {
                semaphore.release();
            }
        };
    }
}
