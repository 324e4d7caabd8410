/* Stand-in for kotlin.coroutines.jvm.internal.DebugProbesKt under the shrunk name L4.h_2 (c = probeCoroutineSuspended). */
package L4;

import kotlin.coroutines.Continuation;

public final class h_2 {
    private h_2() {
    }

    public static void c(Continuation<?> frame) {
        kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(frame);
    }
}
