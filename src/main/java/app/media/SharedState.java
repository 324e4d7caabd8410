/*
 * Both mutexes are created unlocked and countFlow starts at 0; nothing here locks them or writes
 * the flow, so callers decide the lock order and the updates.
 */
package app.media;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Process-wide mutexes and a shared long-valued state flow. */
public abstract class SharedState {

    public static final Mutex cacheMutex = MutexKt.Mutex(false);
    public static final Mutex storeMutex = MutexKt.Mutex(false);
    public static final MutableStateFlow<Long> countFlow = StateFlowKt.MutableStateFlow(0L);

    public static final Mutex getStoreMutex() {
        return storeMutex;
    }

    public static final MutableStateFlow<Long> getCountFlow() {
        return countFlow;
    }

    public static final Mutex getCacheMutex() {
        return cacheMutex;
    }
}
