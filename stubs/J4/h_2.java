/* Stand-in for kotlin.coroutines.EmptyCoroutineContext under the shrunk name J4.h_2 (a = INSTANCE). */
package J4;

import kotlin.coroutines.CoroutineContext;

public final class h_2 {
    public static final CoroutineContext a = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private h_2() {
    }
}
