/*
 * Holds one process-wide coroutine Semaphore, built once and returned by getConfig.
 */
package app.media;

import p5.SemaphoreKt;

public abstract class SharedConfig {
    public static final kotlinx.coroutines.sync.Semaphore config = SemaphoreKt.Semaphore$default(2, 0, 2, null);

    public static final kotlinx.coroutines.sync.Semaphore getConfig() {
        return config;
    }
}
